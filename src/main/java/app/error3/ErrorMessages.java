/*
 * Turns integer status codes into English messages using one static map that is filled once, when
 * the class initializes. getMessage looks a code up. When the code is absent it builds a fallback
 * that shows the code in hex, so callers always get a string. toString only forwards to
 * getMessage. The map is written only in the static block and only read afterwards, so a new code
 * needs just one more put line there. A second put with a key that already exists would silently
 * replace the earlier message.
 */
package app.error3;

import java.util.HashMap;

public class ErrorMessages {
    /**
     * Keys are the int status codes boxed to Integer, and getMessage boxes the caller's int the
     * same way, so a lookup matches whenever the int values are equal. Every value put here is a
     * non-null string, which is why a null from get can only mean that the code has no entry.
     */
    private static HashMap<Integer, String> messages = new HashMap<>();

    static {
        // Code 0 is the success code. The keys that follow mostly rise, but a HashMap ignores
        // insertion order, so where a put sits in this block never affects lookups.
        messages.put(0x0000, "Success.");
        messages.put(0x0001, "Invalid parameter.");
        messages.put(0x0002, "The object doesn't exist.");
        messages.put(0x0003, "The object already exists.");
        messages.put(0x0004, "Unknown error.");
        messages.put(0x0005, "System internal error.");
        messages.put(0x0006, "Function not implemented.");
        messages.put(0x0007, "Out of space.");
        messages.put(0x0008, "The application has expired.");
        messages.put(0x0009, "There is also data available.");
        messages.put(0x000A, "The current transaction cannot be performed, try to use IC interface.");
        messages.put(0x000B, "This step is not included in the current kernel and can be treated as ERR_SUCCESS.");
        messages.put(0x000C, "The current transaction cannot be performed, try to use MAG interface.");
        messages.put(0x000D, "No cardholder verification was performed.");
        messages.put(0x000E, "The transaction cannot take place for this Combination (Amex).");
        messages.put(0x000F, "Cannot go online.");
        messages.put(0x0010, "CDA failed.");
        messages.put(0x0011, " No more data items.");
        messages.put(0x0012, "An error in the data.");
        messages.put(0x0013, "The data exceeds the limit.");
        messages.put(0x0014, "Operation cancelled by user.");
        messages.put(0x0015, "Function not supported.");
        messages.put(0x0016, "No supported applications found in the card.");
        messages.put(0x0017, "The current transaction cannot be performed, try to use another interface.");
        messages.put(0x0018, "The applications in the terminal does not match the applications in the card.");
        messages.put(0x0019, "Invalid FCI data format(Select App).");
        messages.put(0x001A, "For contactless transaction, the candidate list is empty.");
        messages.put(0x001B, " TLV repeated.");
        messages.put(0x001C, "Need to use contact card, magnetic stripe card, or another contactless card.");
        messages.put(0x001D, "The length of a card data element is invalid.");
        messages.put(0x001E, "Script syntax error.");
        messages.put(0x001F, "The script executed is more than 128 bytes.");
        messages.put(0x0020, "A mandatory card data element is missing.");
        messages.put(0x0021, "Invalid card data.");

        messages.put(0x0022, "A mandatory terminal data element is missing.");
        messages.put(0x0023, "Invalid terminal data element (exist but incorrect).");
        messages.put(0x0024, "Card data element is ignored (not defined by the standard).");
        messages.put(0x0025, "CID is not consistent in the card response data.");
        messages.put(0x0026, "Invalid card response data.");
        messages.put(0x0027, "The card is locked.");
        messages.put(0x0028, "The application usage condition is not satisfied.");
        messages.put(0x0029, "The CA public key does not exist.");
        messages.put(0x002A, "The certificate has been revoked");
        messages.put(0x002B, "The application parameters are not downloaded");
        messages.put(0x002C, "DDA failed, transaction will be terminated.");
        messages.put(0x002D, "For contactless card, transaction type not supported.");
        // 0x002E has no entry between 0x002D and 0x002F, so getMessage(0x2E) returns "Unknown
        // error(0x2e)".
        messages.put(0x002F, "Application not yet in effect.");
        messages.put(0x0030, "Uncompleted transaction.");
        messages.put(0x0031, "The transaction was rejected due to AUC restrictions.");
        messages.put(0x0032, "The cardholder need to enter an online PIN.");
        // 0x0033 and 0x0034 are skipped, so both fall back to the hex form.
        messages.put(0x0035, "Request for Online Processing");
        messages.put(0x0036, "The PayWave kernel executes a Refund or Credit transaction and the AAC returns, Application layer requires its own online processing");
        messages.put(0x0037, "A IC card was detected during the processing of an contactless transaction.");
        messages.put(0x0038, "Transaction approved.");
        messages.put(0x0039, "The transaction has been declined.");
        messages.put(0x003A, "Processing error.");
        messages.put(0x003B, "Service is not allowed, need to terminate the transaction.");
        messages.put(0x003C, "Cannot perform the advice.");
        messages.put(0x003D, "The card request for ARQC, but CDA failed.");

        messages.put(0x003E, "The kernel has determined that the transaction must be sent online and that the card can be re-presented.");
        messages.put(0x003F, "The kernel has determined that the transaction must be sent online while the card remains in the field.");
        messages.put(0x0040, "The last transaction record needs to be displayed, only for qUICS.");
        messages.put(0x0041, "The next transaction record needs to be displayed, only for qUICS.");
        messages.put(0x0042, "Online transaction approval.");
        messages.put(0x0043, "Online transaction declined.");
        messages.put(0x0045, "Offline transaction approval.");
        messages.put(0x0046, "Offline transaction declined.");
        messages.put(0x0047, "The online card issuing bank approved the transaction, but the card declined.");
        // 0x0044 is put after 0x0047; because the map is hashed, this placement changes nothing.
        messages.put(0x0044, "GPO returned '6985' and need to reselect the next application in the candidate list.");
        messages.put(0x0048, "Error occurred when generating random number.");
        messages.put(0x0049, "When CID in Generate AC response Data is AAC, and Transaction Type is not any one of cash withdrawal,cash disbursement, purchase or purchase with cashback (PayPass)");
        messages.put(0x004A, "For J/Speedy, the Refund transaction was declined.");
        // 0x004B is absent between 0x004A and 0x004C.
        messages.put(0x004C, "See Phone.");
        messages.put(0x004D, "Something wrong but the card can be re-presented.");
        messages.put(0x004E, "The kernel has determined that the selected combination is unsuitable and the next combination (if any) should be tried.");
        messages.put(0x004F, "The current transaction has ended and wait the user to start a new transaction again.");
        messages.put(0x0050, "The card has been removed.");
        messages.put(0x0051, "The IC card not respond to reset.");
        messages.put(0x0052, "The ATR cannot be recognized.");
        messages.put(0x0053, "Keyboard error.");

        messages.put(0x0054, "A hardware error associated with the display.");
        messages.put(0x0055, "A hardware error associated with the IC reader.");
        messages.put(0x0056, "A hardware error associated with the RF reader.");
        messages.put(0x0057, "Error occurred during writing flash.");
        messages.put(0x0058, "A hardware error associated with the Mag reader.");
        messages.put(0x0059, "Operation time out.");
        messages.put(0x005A, " Hardware error.");
        messages.put(0x005B, "RF collision (multiple CARDS with different protocols in the field).");
        messages.put(0x005C, "PIN verification bypassed.");
        messages.put(0x005D, "PIN length Error.");
        messages.put(0x005E, "PIN verification is too frequent, hardware has refused to service.");
        // 0x005F is skipped here, and 0x0064 is skipped a few lines below, so both produce the
        // fallback text.
        messages.put(0x0060, "Communication time out.");
        messages.put(0x0061, "Communication check error.");
        messages.put(0x0062, "Communication protocol error.");
        messages.put(0x0063, "Padding error.");
        messages.put(0x0065, "Transactions are too frequent and operations are rejected.");
        messages.put(0x0066, "Dual-control password verification failed.");
        messages.put(0x0067, "Bluetooth PIN error.");
        messages.put(0x0068, "The Bluetooth is disconnected.");
        messages.put(0x0069, "Cert not found.");
        // Lowercase hex digits give the same values as uppercase ones, so 0x006a is 0x006A, which
        // is 106.
        messages.put(0x006a, "Cert not valid.");
        messages.put(0x006b, "Authentication failed.");
        messages.put(0x006c, "Incorrect order of instruction.");
        messages.put(0x006d, "Sensitive services execute too frequently and request is denied.");
        messages.put(0x006e, "The key value is all 0.");
        messages.put(0x006f, "Duplicate key values.");
        messages.put(0x0070, "Can't find the protective key.");
        messages.put(0x0071, "The specified key doesn't exist.");
        messages.put(0x0072, "Verification failed.");
        messages.put(0x0073, "The printer is out of paper.");
        messages.put(0x0074, "The printer temperature is too high.");
        messages.put(0x0075, "The root key doesn't exist.");
        messages.put(0x0076, "Module needs to be reopened");
        messages.put(0x0077, "Security mechanism is locked");
        // From here the keys leave rising order: 0x0107, 0x0105 and 0x0088 come before 0x0100, and
        // 0x0104 appears much further down. 0x0106 is never put.
        messages.put(0x0107, " Device is busy.");
        messages.put(0x0105, "Temporary error application exception exit");
        messages.put(0x0088, "Card application locked..");
        messages.put(0x0100, "Bad instruction class in communication.");
        messages.put(0x0101, "Bad instruction code in communication.");
        messages.put(0x0102, "Bad data length in communication.");
        messages.put(0x0103, "Bad parameter in communication.");
        // Hex literals above 0x7FFFFFFF are still int literals in Java and denote negative values,
        // so 0xE0010001 is stored as a negative Integer key. A caller passing the same int
        // constant still finds it.
        messages.put(0xE0010001, "Invalid parameter in JNI library.");
        messages.put(0xE0010007, "Out of memory in JNI library.");
        messages.put(0xE0010013, "Data exceed limit in JNI library.");
        messages.put(0xE0010012, "Bad data in JNI library.");

        // Keys starting 0xE002 are mixed with the 0xE003 keys and 0x0104 below. Only each key's
        // int value matters for lookup.
        messages.put(0xE0020001, "Failed to activate license.");
        messages.put(0xE0020002, "License file not found.");
        messages.put(0xE0020003, "License file is expired.");
        messages.put(0xE0020004, "No permission.");
        messages.put(0xE0020005, "Execution sequence error");
        messages.put(0xE0020006, " The key group name does not exist. Set the key group name");
        messages.put(0xE0030001, "Service not connected");
        messages.put(0xE0030002, "SDK Remote Exception");
        messages.put(0xE0030003, "Invalid parameter in SDK.");
        messages.put(0xE0020007, "The waiting time set by the interface exceeds the timeout period of the EMV thread.");
        messages.put(0xE0020012, "No secure firmware installed.");
        messages.put(0xE0020013, "The same version number is not allowed to upgrade.");
        messages.put(0x0104, "Low battery.");
        messages.put(0xE0010014, "Screen is Off.");
        messages.put(0xE0020008, "Device type does not match.");
        messages.put(0xE0020009, "The customer type does not match.");
        messages.put(0xE002000A, "The version is lower.");
        messages.put(0xE002000B, "The callback is called abnormally.");
        messages.put(0xE002000C, "Waiting for the response of the security chip to time out.");
        messages.put(0xE002000D, "The handshake fails again.");
        messages.put(0xE002000E, " The version number before and after the upgrade is inconsistent.");
        messages.put(0xE002000F, "The analysis execution is abnormal.");
        messages.put(0xE0020010, "The gpio status is abnormal.");
        messages.put(0xE0020011, "Upgrade data or length error.");
        // 0xE0020014 and 0xE0020015 have no entries between 0xE0020013 and 0xE0020016, so they
        // produce the hex fallback.
        messages.put(0xE0020016, "System module disabled.");


    }

    /**
     * Returns the mapped message. For any code without an entry it returns "Unknown error(0x…)"
     * with the code in lowercase hex and no leading zeros, so the result is never null.
     */
    public static String getMessage(int status) {
        String message = messages.get(status);
        // %x prints a negative int as its two's-complement bits, so an unmapped 0xE0019999 gives
        // "Unknown error(0xe0019999)" rather than a minus sign, and 0x5 would never reach here
        // because it is mapped.
        if (message == null) return String.format("Unknown error(0x%x)", status);
        else return message;
    }

    /** The message for a status code, as getMessage gives it. */
    public static String toString(int status) {
        return getMessage(status);
    }
}
