/*
 * Turns a JSON message held in a byte array into a Message2 whose fields are filled from the JSON
 * keys. A static block first fills two tables that give each request or response field key its
 * JSON name, then registers an encoder and a decoder for each key. decode parses the text, reads
 * the version and message_id, builds a message of that type, and walks its request or response
 * field list, handing each value found in the JSON to that field's registered decoder. The
 * decoders are small static adapters: most cast the message to TransactionMessage and call one
 * typed helper that converts the raw value and calls one setter.
 */
package app.binding;

import util.HexCodec;
import util.HostPayload;
import org.json.JSONException;
import org.json.JSONObject;
import app.ttk.message.Message2;
import app.ttk.message.Protocol;
import app.ttk.message.TransactionMessage;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * All registries and name tables are static and shared by every instance. The only instance member
 * is the constant versionKey, so one instance can decode any number of messages.
 */
public class TtkJsonProtocol extends Protocol
{
    /**
     * Declares no methods. registerEncoder stores implementations of it in fieldEncoders, keyed by
     * field.
     */
    interface FieldEncoder
    {
    }
    /**
     * Receives the message being built and the raw value that JSONObject.get returned for the
     * field's JSON name. That value may be a String, a boxed number or a nested JSONObject.
     * Implementations cast it to the type they expect, and any exception they throw makes decode
     * return null.
     */
    interface FieldDecoder
    {
        void decode(Message2 transaction, Object value);
    }

    /**
     * Created in the static block just before the first registerEncoder call, which puts into it
     * and needs it non-null.
     */
    private static HashMap<Protocol.FieldKey, FieldEncoder> fieldEncoders;
    private static HashMap<Protocol.FieldKey, FieldEncoder> secondaryFieldEncoders;
    /**
     * decode looks up every field of the message here. A key with no entry fails the whole decode,
     * so each field a message type lists needs a registered decoder.
     */
    private static HashMap<Protocol.FieldKey, FieldDecoder> fieldDecoders;

    /**
     * JSON key that holds the protocol version. It is an instance field, so the instance method
     * readVersionOrDefault can read it.
     */
    public final String versionKey = "ttk_version";

    /**
     * decode uses this table when receive is true. It is also used for the message_id lookup
     * whichever direction is decoded. It is public and mutable, so entries put here from elsewhere
     * change which JSON keys are read.
     */
    public static HashMap<Protocol.FieldKey, String> requestFieldNames = new HashMap<>();
    /**
     * decode uses this table when receive is false. Several names repeat from the request table,
     * such as message_id, ecr, ern and pan, because one JSON key maps to a request or a response
     * field depending on direction.
     */
    public static HashMap<Protocol.FieldKey, String> responseFieldNames = new HashMap<>();

    static
    {
        requestFieldNames.put(RequestField.MessageID, "message_id");
        requestFieldNames.put(RequestField.ECRNumber, "ecr");
        requestFieldNames.put(RequestField.ERN, "ern");
        requestFieldNames.put(RequestField.TransactionAmount, "transaction_amount");
        requestFieldNames.put(RequestField.TransactionMode, "transaction_mode");
        requestFieldNames.put(RequestField.PAN, "pan");
        requestFieldNames.put(RequestField.InvoiceNumber, "invoice_number");
        requestFieldNames.put(RequestField.AuthorizationID, "authorization_id");
        requestFieldNames.put(RequestField.OrderDetails, "order_details");
        requestFieldNames.put(RequestField.CommodityCode, "commodity_code");
        requestFieldNames.put(RequestField.RRN, "rrn");
        requestFieldNames.put(RequestField.SRVSubFunction, "srv_subfunction");
        requestFieldNames.put(RequestField.Currency, "currency");
        requestFieldNames.put(RequestField.InterfaceLanguage, "interface_language");
        requestFieldNames.put(RequestField.ReaderCommand, "reader_command");
        requestFieldNames.put(RequestField.LocalTime, "local_time");
        requestFieldNames.put(RequestField.InputCode, "input_code");
        requestFieldNames.put(RequestField.InputData, "input_data");

        // ExternalTrack2 and ExternalPIN have names, encoders and decoders only on the request
        // side.
        requestFieldNames.put(RequestField.ExternalTrack2, "track2");
        requestFieldNames.put(RequestField.ExternalPIN, "pin");

        responseFieldNames.put(ResponseField.MessageID, "message_id");
        responseFieldNames.put(ResponseField.ECRNumber, "ecr");
        responseFieldNames.put(ResponseField.ERN, "ern");
        responseFieldNames.put(ResponseField.ResponseCode, "response_code");
        responseFieldNames.put(ResponseField.TransactionAmount, "transaction_amount");
        responseFieldNames.put(ResponseField.PAN, "pan");
        responseFieldNames.put(ResponseField.InvoiceNumber, "invoice_number");
        responseFieldNames.put(ResponseField.AuthorizationID, "authorization_id");
        responseFieldNames.put(ResponseField.Date, "date");
        responseFieldNames.put(ResponseField.Time, "time");
        responseFieldNames.put(ResponseField.IssuerName, "issuer_name");
        responseFieldNames.put(ResponseField.MerchantNo, "merchant_no");
        responseFieldNames.put(ResponseField.ProcessingCode, "processing_code");
        responseFieldNames.put(ResponseField.POSEntryMode, "pos_entry_mode");
        responseFieldNames.put(ResponseField.POSConditionCode, "pos_condition_code");
        responseFieldNames.put(ResponseField.CardholderVerificationCharacter, "cvc");
        responseFieldNames.put(ResponseField.TVR, "tvr");
        responseFieldNames.put(ResponseField.RRN, "rrn");
        responseFieldNames.put(ResponseField.BatchNo, "batch_no");
        responseFieldNames.put(ResponseField.Receipt, "receipt");
        responseFieldNames.put(ResponseField.TerminalID, "terminal_id");
        responseFieldNames.put(ResponseField.ReceiptPDS, "receipt_pds");
        responseFieldNames.put(ResponseField.ReceiptSecondPDS, "receipt_pds2");
        responseFieldNames.put(ResponseField.ApplicationID, "application_id");
        responseFieldNames.put(ResponseField.TC, "tc");
        responseFieldNames.put(ResponseField.VisualHostResponse, "visual_host_response");
        responseFieldNames.put(ResponseField.Approve, "approve");
        responseFieldNames.put(ResponseField.TransactionAmount2, "transaction_amount2");
        responseFieldNames.put(ResponseField.ApplicationLabel, "application_label");
        responseFieldNames.put(ResponseField.CurrencyAlpha, "currency_alpha");
        responseFieldNames.put(ResponseField.CurrencyDecimalPoint, "currency_decimal_point");
        responseFieldNames.put(ResponseField.ReaderCommandResult, "reader_cmd_result");
        responseFieldNames.put(ResponseField.LocalTime, "local_time");
        responseFieldNames.put(ResponseField.StatusID, "status_id");
        responseFieldNames.put(ResponseField.StatusText, "status_text");
        responseFieldNames.put(ResponseField.InputTemplateID, "input_template_id");
        responseFieldNames.put(ResponseField.InputMinLength, "input_min_length");
        responseFieldNames.put(ResponseField.InputMaxLength, "input_max_length");
        responseFieldNames.put(ResponseField.InputFormat, "input_format");
        responseFieldNames.put(ResponseField.InputCaption, "input_caption");
        responseFieldNames.put(ResponseField.InputText, "input_text");
        responseFieldNames.put(ResponseField.InputDefaultValue, "input_default_value");
        responseFieldNames.put(ResponseField.InputCurrency, "input_currency");
        responseFieldNames.put(ResponseField.InputDecimalPoint, "input_decimal_point");
        responseFieldNames.put(ResponseField.InputItems, "input_items");
        responseFieldNames.put(ResponseField.Timeout, "timeout");

        // The three registries are created here rather than at their declarations. They must exist
        // before the first registerEncoder or registerDecoder call below. Moving these lines after
        // those calls would throw a NullPointerException while the class initialises.
        fieldEncoders = new HashMap<>();
        secondaryFieldEncoders = new HashMap<>();
        fieldDecoders = new HashMap<>();

        // Each key is paired with an EmptyBinding encoder. Registering the same key again replaces
        // the earlier entry, as HashMap.put does.
        registerEncoder(ResponseField.MessageID, new EmptyBinding());
        registerEncoder(ResponseField.ECRNumber, new EmptyBinding());
        registerEncoder(ResponseField.ERN, new EmptyBinding());
        registerEncoder(RequestField.MessageID, new EmptyBinding());
        registerEncoder(RequestField.ECRNumber, new EmptyBinding());
        registerEncoder(RequestField.ERN, new EmptyBinding());

        // ECRNumber, ERN and MessageID get decoders in both directions. Both ERN decoders store
        // the number through setMessageId, and both ECRNumber decoders store the string through
        // setReference.
        registerDecoder(ResponseField.ECRNumber, TtkJsonProtocol::decodeEcrNumber);
        registerDecoder(ResponseField.ERN, TtkJsonProtocol::decodeErn);
        registerDecoder(ResponseField.MessageID, TtkJsonProtocol::decodeMessageId);
        registerDecoder(RequestField.ECRNumber, TtkJsonProtocol::decodeRequestEcr);
        registerDecoder(RequestField.ERN, TtkJsonProtocol::decodeRequestErn);
        registerDecoder(RequestField.MessageID, TtkJsonProtocol::decodeRequestMessageId);

        // These input keys get encoders only. The only decoders registered in this group are for
        // RequestField.InputCode and RequestField.InputData. A message type that lists one of
        // these response keys therefore fails decode at the decoder lookup.
        registerEncoder(ResponseField.InputTemplateID, new EmptyBinding());
        registerEncoder(ResponseField.InputMinLength, new EmptyBinding());
        registerEncoder(ResponseField.InputMaxLength, new EmptyBinding());
        registerEncoder(ResponseField.InputFormat, new EmptyBinding());
        registerEncoder(ResponseField.InputCaption, new EmptyBinding());
        registerEncoder(ResponseField.InputText, new EmptyBinding());
        registerEncoder(ResponseField.InputDefaultValue, new EmptyBinding());
        registerEncoder(ResponseField.InputCurrency, new EmptyBinding());
        registerEncoder(ResponseField.InputDecimalPoint, new EmptyBinding());
        registerEncoder(ResponseField.InputItems, new EmptyBinding());
        registerEncoder(ResponseField.Timeout, new EmptyBinding());

        // Both decoders accept the value and store nothing, so these keys are read without
        // changing the message.
        registerDecoder(RequestField.InputCode, TtkJsonProtocol::decodeInputCode);
        registerDecoder(RequestField.InputData, TtkJsonProtocol::decodeInputData);

        registerEncoder(ResponseField.StatusID, new EmptyBinding());
        registerEncoder(ResponseField.StatusText, new EmptyBinding());
        // Timeout was already registered above, so this put replaces that entry with another
        // EmptyBinding.
        registerEncoder(ResponseField.Timeout, new EmptyBinding());

        registerEncoder(ResponseField.TransactionAmount, new EmptyBinding());
        registerEncoder(ResponseField.InvoiceNumber, new EmptyBinding());
        registerEncoder(ResponseField.AuthorizationID, new EmptyBinding());
        registerEncoder(ResponseField.ResponseCode, new EmptyBinding());
        registerEncoder(ResponseField.PAN, new EmptyBinding());
        registerEncoder(ResponseField.Date, new EmptyBinding());
        registerEncoder(ResponseField.Time, new EmptyBinding());
        registerEncoder(ResponseField.IssuerName, new EmptyBinding());
        registerEncoder(ResponseField.MerchantNo, new EmptyBinding());
        registerEncoder(ResponseField.ProcessingCode, new EmptyBinding());
        registerEncoder(ResponseField.POSEntryMode, new EmptyBinding());
        registerEncoder(ResponseField.POSConditionCode, new EmptyBinding());
        registerEncoder(ResponseField.CardholderVerificationCharacter, new EmptyBinding());
        registerEncoder(ResponseField.TVR, new EmptyBinding());
        registerEncoder(ResponseField.RRN, new EmptyBinding());
        registerEncoder(ResponseField.BatchNo, new EmptyBinding());
        registerEncoder(ResponseField.Receipt, new EmptyBinding());
        registerEncoder(ResponseField.TerminalID, new EmptyBinding());
        registerEncoder(ResponseField.ReceiptPDS, new EmptyBinding());
        registerEncoder(ResponseField.ReceiptSecondPDS, new EmptyBinding());
        registerEncoder(ResponseField.ApplicationID, new EmptyBinding());
        registerEncoder(ResponseField.TC, new EmptyBinding());
        registerEncoder(ResponseField.VisualHostResponse, new EmptyBinding());
        registerEncoder(ResponseField.Approve, new EmptyBinding());
        registerEncoder(ResponseField.TransactionAmount2, new EmptyBinding());
        registerEncoder(ResponseField.ApplicationLabel, new EmptyBinding());
        registerEncoder(ResponseField.ReaderCommandResult, new EmptyBinding());
        registerEncoder(ResponseField.LocalTime, new EmptyBinding());
        registerEncoder(ResponseField.CurrencyAlpha, new EmptyBinding());
        registerEncoder(ResponseField.CurrencyDecimalPoint, new EmptyBinding());

        registerEncoder(RequestField.TransactionAmount, new EmptyBinding());
        registerEncoder(RequestField.TransactionMode, new EmptyBinding());
        registerEncoder(RequestField.InvoiceNumber, new EmptyBinding());
        registerEncoder(RequestField.AuthorizationID, new EmptyBinding());
        registerEncoder(RequestField.SRVSubFunction, new EmptyBinding());
        registerEncoder(RequestField.Currency, new EmptyBinding());
        registerEncoder(RequestField.InterfaceLanguage, new EmptyBinding());
        registerEncoder(RequestField.ReaderCommand, new EmptyBinding());
        registerEncoder(RequestField.LocalTime, new EmptyBinding());
        registerEncoder(RequestField.RRN, new EmptyBinding());
        registerEncoder(RequestField.OrderDetails, new EmptyBinding());
        registerEncoder(RequestField.PAN, new EmptyBinding());
        registerEncoder(RequestField.CommodityCode, new EmptyBinding());

        registerEncoder(RequestField.ExternalTrack2, new EmptyBinding());
        registerEncoder(RequestField.ExternalPIN, new EmptyBinding());
        // Every response decoder below casts to TransactionMessage before calling its helper. The
        // object from Message2.create must therefore be a TransactionMessage, or the cast throws
        // and decode returns null.
        registerDecoder(ResponseField.TransactionAmount, TtkJsonProtocol::decodeResponseAmount);
        registerDecoder(ResponseField.InvoiceNumber, TtkJsonProtocol::decodeInvoiceNumber);
        registerDecoder(ResponseField.AuthorizationID, TtkJsonProtocol::decodeAuthorizationId);
        registerDecoder(ResponseField.ResponseCode, TtkJsonProtocol::decodeResponseCode);
        registerDecoder(ResponseField.PAN, TtkJsonProtocol::decodeResponsePan);
        registerDecoder(ResponseField.Date, TtkJsonProtocol::decodeResponseDate);
        registerDecoder(ResponseField.Time, TtkJsonProtocol::decodeResponseTime);
        registerDecoder(ResponseField.IssuerName, TtkJsonProtocol::decodeIssuerName);
        registerDecoder(ResponseField.MerchantNo, TtkJsonProtocol::decodeMerchantNo);
        registerDecoder(ResponseField.ProcessingCode, TtkJsonProtocol::decodeProcessingCode);
        registerDecoder(ResponseField.POSEntryMode, TtkJsonProtocol::decodePosEntryMode);
        registerDecoder(ResponseField.POSConditionCode, TtkJsonProtocol::decodePosConditionCode);
        registerDecoder(ResponseField.CardholderVerificationCharacter, TtkJsonProtocol::decodeCardholderVerification);
        registerDecoder(ResponseField.TVR, TtkJsonProtocol::decodeTvr);
        registerDecoder(ResponseField.RRN, TtkJsonProtocol::decodeRrn);
        registerDecoder(ResponseField.BatchNo, TtkJsonProtocol::decodeBatchNo);
        registerDecoder(ResponseField.Receipt, TtkJsonProtocol::decodeReceipt);
        registerDecoder(ResponseField.TerminalID, TtkJsonProtocol::decodeTerminalId);
        registerDecoder(ResponseField.ReceiptPDS, TtkJsonProtocol::decodeReceiptPds);
        registerDecoder(ResponseField.ReceiptSecondPDS, TtkJsonProtocol::decodeReceiptSecondPds);
        registerDecoder(ResponseField.ApplicationID, TtkJsonProtocol::decodeApplicationId);
        registerDecoder(ResponseField.TC, TtkJsonProtocol::decodeTc);
        registerDecoder(ResponseField.VisualHostResponse, TtkJsonProtocol::decodeVisualHostResponse);
        registerDecoder(ResponseField.Approve, TtkJsonProtocol::decodeApprove);
        registerDecoder(ResponseField.TransactionAmount2, TtkJsonProtocol::decodeTransactionAmount2);
        registerDecoder(ResponseField.ApplicationLabel, TtkJsonProtocol::decodeApplicationLabel);
        registerDecoder(ResponseField.ReaderCommandResult, TtkJsonProtocol::decodeReaderCommandResult);
        registerDecoder(ResponseField.LocalTime, TtkJsonProtocol::decodeLocalTime);
        registerDecoder(ResponseField.CurrencyAlpha, TtkJsonProtocol::decodeCurrencyAlpha);
        registerDecoder(ResponseField.CurrencyDecimalPoint, TtkJsonProtocol::decodeCurrencyDecimalPoint);

        // Several helpers are shared with the response side: TransactionAmount, InvoiceNumber,
        // AuthorizationID, LocalTime, RRN and PAN are decoded the same way in both directions.
        registerDecoder(RequestField.TransactionAmount, TtkJsonProtocol::decodeRequestAmount);
        registerDecoder(RequestField.TransactionMode, TtkJsonProtocol::decodeTransactionMode);
        registerDecoder(RequestField.InvoiceNumber, TtkJsonProtocol::decodeRequestInvoiceNumber);
        registerDecoder(RequestField.AuthorizationID, TtkJsonProtocol::decodeRequestAuthorizationId);
        registerDecoder(RequestField.SRVSubFunction, TtkJsonProtocol::decodeSrvSubFunction);
        registerDecoder(RequestField.Currency, TtkJsonProtocol::decodeCurrency);
        registerDecoder(RequestField.InterfaceLanguage, TtkJsonProtocol::decodeInterfaceLanguage);
        registerDecoder(RequestField.ReaderCommand, TtkJsonProtocol::decodeReaderCommand);
        registerDecoder(RequestField.LocalTime, TtkJsonProtocol::decodeRequestLocalTime);
        registerDecoder(RequestField.RRN, TtkJsonProtocol::decodeRequestRrn);
        registerDecoder(RequestField.OrderDetails, TtkJsonProtocol::decodeOrderDetails);
        registerDecoder(RequestField.PAN, TtkJsonProtocol::decodeRequestPan);
        registerDecoder(RequestField.CommodityCode, TtkJsonProtocol::decodeCommodityCode);

        // Track2 and PIN values are stored as plain strings through setExternalTrack2 and
        // setExternalPin.
        registerDecoder(RequestField.ExternalTrack2, TtkJsonProtocol::decodeTrack2);
        registerDecoder(RequestField.ExternalPIN, TtkJsonProtocol::decodePin);
    }

    // Always reads the versionKey entry, whatever key is passed
    private int readVersionOrDefault(JSONObject json, String key, int defValue)
    {
        int value = defValue;
        // A missing entry, or one that cannot be read as an int, throws JSONException and leaves
        // defValue. decode passes 1.
        try {
            value = json.getInt(versionKey);
        } catch (JSONException e)
        {
        }
        return value;
    }
    /**
     * Any JSONException from the lookup, such as one for a missing key, yields defValue.
     */
    private String readStringOrDefault(JSONObject json, String key, String defValue)
    {
        String value = defValue;
        try {
            value = json.getString(key);
        } catch (JSONException e)
        {
        }
        return value;
    }
    /**
     * This is static because the static decodeProcessingFlags uses it. Any JSONException from the
     * lookup yields defValue.
     */
    private static boolean readBooleanOrDefault(JSONObject json, String key, boolean defValue)
    {
        boolean value = defValue;
        try {
            value = json.getBoolean(key);
        } catch (JSONException e)
        {
        }
        return value;
    }

    /**
     * Returns null instead of throwing when the text is not a JSON object, after printing the
     * trace. decode relies on that null to log and stop.
     */
    private JSONObject parseJson(String message)
    {
        JSONObject json = null;
        try {
            json = new JSONObject(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public Message2 decode(byte[] buf, boolean receive)
    {
        // new String(byte[]) decodes with the platform default charset.
        String jsonMessage = new String(buf);
        JSONObject json = parseJson(jsonMessage);
        if (json == null) {
            Log.e("TTKJSONProtocol", "Bad JSON data to parse!");
            return null;
        }

        // A message without ttk_version gets version 1. The key argument has no effect here,
        // because readVersionOrDefault always reads versionKey.
        int version = readVersionOrDefault(json, versionKey, 1);
        // The message_id name is taken from the request table for both directions. The response
        // table maps MessageID to the same name, so either table would give the same key.
        String messageIdKey = requestFieldNames.get(RequestField.MessageID);
        // A null default makes a missing message_id detectable by the check below.
        String messageId = readStringOrDefault(json, messageIdKey, null);
        if (messageId == null)
        {
            Log.e("TTKJSONProtocol", "No message_id key in data");
            return null;
        }

        // An id with no matching type ends decoding with null before any message object is
        // created.
        MessageType messageType = findMessageType(messageId);
        if (messageType == null)
        {
            Log.e("TTKJSONProtocol", "Unknown messageId [" + messageId + "]");
            return null;
        }

        Message2 transaction = Message2.create(messageType);
        if (transaction == null)
        {
            Log.e("TTKJSONProtocol", "Cant create message for msgid [" + messageId + "]");
            return null;
        }
        // Version and protocol are set on the message before any field is filled.
        transaction.setVersion(version);
        transaction.setProtocol(this);

        // receive true reads the message's request fields with request names; false reads its
        // response fields with response names. For example, with receive false,
        // ResponseField.BatchNo is looked up under "batch_no".
        ArrayList<? extends FieldKey> fieldKeys = receive ? transaction.getRequestFields() : transaction.getResponseFields();
        HashMap<Protocol.FieldKey, String> names = receive ? requestFieldNames : responseFieldNames;

        for (FieldKey fieldKey: fieldKeys)
        {
            String fieldName = names.get(fieldKey);
            // The decoder check comes before the JSON lookup. A listed field with no registered
            // decoder therefore fails the decode even when the JSON does not carry that field.
            FieldDecoder fieldDecoder = fieldDecoders.get(fieldKey);
            if (fieldDecoder == null)
            {
                Log.e("TTKJSONProtocol", "parseMessage: unknown decoder for " + fieldKey.toString());
                return null;
            }

            // A JSONException from get is treated as an absent field and skipped, so optional
            // fields are tolerated. Only a decoder that throws ends the decode.
            try {
                Object valueObject = json.get(fieldName);
                if (valueObject != null)
                {
                    try {
                        // Any exception from a decoder discards the whole message, including
                        // fields already decoded. A ClassCastException from a wrongly typed value
                        // counts too: for example, "batch_no":"12" reaches decodeIntegerField as a
                        // String.
                        fieldDecoder.decode(transaction, valueObject);
                        Log.e("TTKJSONProtocol", "Decoded " + fieldKey.toString());
                    }
                    catch (Exception e)
                    {
                        Log.e("TTKJSONProtocol", "Can't decode field " + fieldKey.toString());
                        e.printStackTrace();
                        return null;
                    }
                }
            } catch (JSONException e) {
                continue;
            }
        }

        // Fields absent from the JSON are left untouched by this method.
        return transaction;
    }

    /**
     * Expects a JSON object with a boolean "offline" and a string "card_input". The entry mode is
     * card_input followed by "9" when offline is true, else "8":
     * {"card_input":"05","offline":true} gives "059". A missing or unreadable key is logged and
     * sets the entry mode to null. A value that is not a JSONObject throws ClassCastException
     * outside the try, so decode drops the message.
     */
    static void decodeCardInputFlags(TransactionMessage message, Object value)
    {
        try {
            boolean offline_card = ((JSONObject) value).getBoolean("offline");
            String cardInput = ((JSONObject) value).getString("card_input");
            message.setPosEntryMode(cardInput + (offline_card ? "9" : "8"));
        } catch (JSONException e) {
            Log.e("TTKJSONProtocol", "Wrong json '" + value.toString() + "'");
            message.setPosEntryMode(null);
        }
    }

    /**
     * Repeats the type lookup that decode already did, applied when MessageID is in the response
     * field list. A non-string value throws ClassCastException here.
     */
    private static void decodeMessageId(Message2 message, Object value)
    {
        message.setMessageType(Protocol.findMessageType((String) value));
    }

    /**
     * Stores the string as the processing code. It is reached through decodeProcessingCode.
     */
    static void decodeTextValue(TransactionMessage message, Object value)
    {
        message.setProcessingCode((String) value);
    }

    /**
     * Routes the issuer_name string to setIssuerName through decodeTextFieldSixth.
     */
    private static void decodeIssuerName(Message2 message, Object value)
    {
        decodeTextFieldSixth((TransactionMessage)message, value);
    }

    /**
     * Stores the string through setRrn. decodeRrn and decodeRequestRrn both use it, so the rrn key
     * fills the same property in both directions.
     */
    static void decodeTextValueAlt(TransactionMessage message, Object value)
    {
        message.setRrn((String) value);
    }

    /**
     * Routes the merchant_no string to setMerchantNo through decodeTextFieldSeventh.
     */
    private static void decodeMerchantNo(Message2 message, Object value)
    {
        decodeTextFieldSeventh((TransactionMessage)message, value);
    }

    /**
     * Expects a string and stores the result of HexCodec.fromHex as the reader command. A
     * non-string value throws ClassCastException before conversion.
     */
    static void decodeHexValue(TransactionMessage message, Object value)
    {
        message.setReaderCommand(HexCodec.fromHex((String) value));
    }

    private static void decodeProcessingCode(Message2 message, Object value)
    {
        decodeTextValue((TransactionMessage)message, value);
    }

    /**
     * Same conversion as decodeHexValue, but the result is stored through setReaderCommandResult.
     */
    static void decodeHexValueAlt(TransactionMessage message, Object value)
    {
        message.setReaderCommandResult(HexCodec.fromHex((String) value));
    }

    /**
     * pos_entry_mode arrives as a nested JSON object, not a string, and decodeCardInputFlags
     * builds the stored value from it.
     */
    private static void decodePosEntryMode(Message2 message, Object value)
    {
        decodeCardInputFlags((TransactionMessage)message, value);
    }

    /**
     * Stores the receipt string as it is, with no hex conversion, unlike the receipt_pds fields.
     */
    static void decodeTextValueThird(TransactionMessage message, Object value)
    {
        message.setReceipt((String) value);
    }

    /**
     * The pos_condition_code string is passed to setPosConditionCode as it is.
     */
    private static void decodePosConditionCode(Message2 message, Object value)
    {
        decodeHexTextField((TransactionMessage)message, value);
    }

    /**
     * receipt_pds is stored after HexCodec.fromHex conversion, unlike the plain receipt field.
     */
    static void decodeHexValueThird(TransactionMessage message, Object value)
    {
        message.setReceiptPds(HexCodec.fromHex((String) value));
    }

    /**
     * Routes the cvc string to setCardholderVerificationCharacter through decodeShortText.
     */
    private static void decodeCardholderVerification(Message2 message, Object value)
    {
        decodeShortText((TransactionMessage)message, value);
    }

    /**
     * receipt_pds2 is stored after the same hex conversion as receipt_pds.
     */
    static void decodeHexValueFourth(TransactionMessage message, Object value)
    {
        message.setReceiptSecondPds(HexCodec.fromHex((String) value));
    }

    /**
     * The tvr value goes through HexCodec.fromHex in decodeHexValueSixth before setTvr.
     */
    private static void decodeTvr(Message2 message, Object value)
    {
        decodeHexValueSixth((TransactionMessage)message, value);
    }

    /**
     * Stores the response_code string as it is.
     */
    static void decodeTextValueFourth(TransactionMessage message, Object value)
    {
        message.setResponseCode((String) value);
    }

    private static void decodeRrn(Message2 message, Object value)
    {
        decodeTextValueAlt((TransactionMessage)message, value);
    }

    /**
     * Only the first character of the string is used: "AB" is read as 'A'. An empty string throws
     * StringIndexOutOfBoundsException, so decode drops the message. The character is turned into a
     * command through Protocol.CommandCode.fromCharacter.
     */
    static void decodeCharValue(TransactionMessage message, Object value)
    {
        message.setCommand(Protocol.CommandCode.fromCharacter(((String) value).charAt(0)));
    }

    /**
     * batch_no must be a JSON integer that fits in an Integer.
     */
    private static void decodeBatchNo(Message2 message, Object value)
    {
        // decodeIntegerField casts straight to Integer, so a value that arrives as Long or as a
        // String throws and fails the decode.
        decodeIntegerField((TransactionMessage)message, value);
    }

    /**
     * The tc value is stored after HexCodec.fromHex conversion.
     */
    static void decodeHexValueFifth(TransactionMessage message, Object value)
    {
        message.setTc(HexCodec.fromHex((String) value));
    }

    /**
     * Routes the receipt string to setReceipt through decodeTextValueThird.
     */
    private static void decodeReceipt(Message2 message, Object value)
    {
        decodeTextValueThird((TransactionMessage)message, value);
    }

    /**
     * The tvr string is converted with HexCodec.fromHex and stored through setTvr.
     */
    static void decodeHexValueSixth(TransactionMessage message, Object value)
    {
        message.setTvr(HexCodec.fromHex((String) value));
    }

    /**
     * The request ecr value must be a JSON string and is stored as the message reference. A
     * numeric "ecr":5 arrives as Integer and the cast throws.
     */
    private static void decodeRequestEcr(Message2 message, Object value)
    {
        message.setReference((String) value);
    }

    /**
     * Stores the terminal_id string as it is.
     */
    static void decodeTextValueFifth(TransactionMessage message, Object value)
    {
        message.setTerminalId((String) value);
    }

    private static void decodeTerminalId(Message2 message, Object value)
    {
        decodeTextValueFifth((TransactionMessage)message, value);
    }

    /**
     * Six characters are parsed as hours, minutes and seconds and clear the short-time flag. Any
     * other length is parsed as hours and minutes and sets that flag. "123045" gives 12:30:45
     * and "1230" gives 12:30. The flag is set before parsing, so it stays set even when parsing
     * fails.
     */
    static void decodeTime(TransactionMessage message, Object value)
    {
        DateFormat dateFormat;
        String strValue = (String) value;

        if (strValue.length() == 6)
        {
            message.setShortTime(false);
            dateFormat = new SimpleDateFormat("HHmmss");
        }
        else
        {
            message.setShortTime(true);
            dateFormat = new SimpleDateFormat("HHmm");
        }
        try {
            message.mergeTime(dateFormat.parse(strValue));
        } catch (ParseException e) {
            e.printStackTrace();
            message.setDate(null);
        }
    }

    private static void decodeReceiptPds(Message2 message, Object value)
    {
        decodeHexValueThird((TransactionMessage)message, value);
    }

    /**
     * A Long is printed directly; any other value is cast to Integer. 1500 arrives as Integer and
     * becomes the text "1500". A fractional or string amount throws ClassCastException. The text
     * is wrapped in a HostPayload and stored through setRequest, and both amount decoders use this
     * path.
     */
    static void decodeIntegerAsText(TransactionMessage message, Object value)
    {
        HostPayload hostPayload = new HostPayload();

        String strValue = value.getClass().equals(Long.class) ? ((Long) value).toString() : ((Integer) value).toString();
        hostPayload.setText(strValue);
        message.setRequest(hostPayload);
    }

    private static void decodeReceiptSecondPds(Message2 message, Object value)
    {
        decodeHexValueFourth((TransactionMessage)message, value);
    }

    /**
     * Accepts a Long, a String or, failing both, an Integer, and stores the text through
     * setResponse. 1500 and "1500" both give the text "1500". Any other type throws
     * ClassCastException at the Integer cast.
     */
    static void decodeNumberOrString(TransactionMessage message, Object value)
    {
        HostPayload hostPayload = new HostPayload();
        String strValue;
        if (value.getClass().equals(Long.class))
        {
            strValue = ((Long) value).toString();
        }
        else
        if (value.getClass().equals(String.class))
        {
            strValue = (String) value;
        }
        else
        {
            strValue = ((Integer) value).toString();
        }
        hostPayload.setText(strValue);
        message.setResponse(hostPayload);
    }

    /**
     * Routes the application_id string to decodeHexField, which stores its HexCodec.fromHex
     * result.
     */
    private static void decodeApplicationId(Message2 message, Object value)
    {
        decodeHexField((TransactionMessage)message, value);
    }

    /**
     * Expects a JSON object. Each flag that cannot be read counts as false, so an empty object
     * yields a zero byte. A value that is not a JSONObject throws ClassCastException here, and
     * decode then drops the whole message.
     */
    static void decodeProcessingFlags(TransactionMessage message, Object value)
    {
        JSONObject jsonValue = (JSONObject) value;

        // Every flag defaults to false, so a missing key clears its bit instead of failing the
        // decode.
        boolean no_discount = readBooleanOrDefault(jsonValue, "no_discount", false);
        boolean search_last = readBooleanOrDefault(jsonValue, "search_last", false);
        boolean no_result_indication = readBooleanOrDefault(jsonValue, "no_result_indication", false);
        boolean no_withdraw = readBooleanOrDefault(jsonValue, "no_withdraw", false);
        boolean pre_input = readBooleanOrDefault(jsonValue, "pre_input", false);
        boolean ignore_jrn_status = readBooleanOrDefault(jsonValue, "ignore_jrn_status", false);
        boolean no_receipts = readBooleanOrDefault(jsonValue, "no_receipts", false);
        boolean no_name_indication = readBooleanOrDefault(jsonValue, "no_name_indication", false);

        // A single-element array holds the packed byte, because setTransactionMode takes a byte
        // array.
        byte data[] = {0};

        data[0] = packFlags(no_discount, search_last, no_result_indication, no_withdraw, pre_input, ignore_jrn_status, no_receipts, no_name_indication);
        message.setTransactionMode(data);
    }

    private static void decodeTc(Message2 message, Object value)
    {
        decodeHexValueFifth((TransactionMessage)message, value);
    }

    /**
     * Stores the visual_host_response string as it is.
     */
    static void decodeTextValueSixth(TransactionMessage message, Object value)
    {
        message.setVisualHostResponse((String) value);
    }

    private static void decodeVisualHostResponse(Message2 message, Object value)
    {
        decodeTextValueSixth((TransactionMessage)message, value);
    }

    /**
     * Only the first character of approve is kept; an empty string throws and fails the decode.
     */
    private static void decodeApprove(Message2 message, Object value)
    {
        decodeSingleCharField((TransactionMessage)message, value);
    }

    /**
     * transaction_amount2 may arrive as a number or a string, and decodeNumberOrString accepts
     * either.
     */
    private static void decodeTransactionAmount2(Message2 message, Object value)
    {
        decodeNumberOrString((TransactionMessage)message, value);
    }

    /**
     * Routes the application_label string to setApplicationLabel through decodeTextField.
     */
    private static void decodeApplicationLabel(Message2 message, Object value)
    {
        decodeTextField((TransactionMessage)message, value);
    }

    /**
     * The request ern value is stored as the message id. A Long is used directly and an Integer is
     * widened, so 42 becomes 42L. A string or fractional value throws ClassCastException.
     */
    private static void decodeRequestErn(Message2 message, Object value)
    {
        message.setMessageId(value.getClass().equals(Long.class) ? (Long)value : ((Integer)value).longValue());
    }

    private static void decodeReaderCommandResult(Message2 message, Object value)
    {
        decodeHexValueAlt((TransactionMessage)message, value);
    }

    /**
     * local_time uses the full year-to-second stamp format of decodeDateTimeStamp.
     */
    private static void decodeLocalTime(Message2 message, Object value)
    {
        decodeDateTimeStamp((TransactionMessage)message, value);
    }

    /**
     * Packs eight flags into one byte, most significant bit first, in the order of the parameters.
     * The bit values do not overlap, so the sum acts as a bitwise OR. With only no_discount and
     * no_receipts set, the sum is 0x80 + 0x02 = 0x82, which the byte cast turns into -126. With
     * all flags set, the sum is 0xFF, which becomes -1.
     */
    private static byte packFlags(boolean no_discount, boolean search_last, boolean no_result_indication, boolean no_withdraw, boolean pre_input, boolean ignore_jrn_status, boolean no_receipts, boolean no_name_indication)
    {
        return   (byte) (            (no_discount ? 0x80 : 0) + // 0
                (search_last ? 0x40 : 0) + // 1
                (no_result_indication ? 0x20 : 0) + // 2
                (no_withdraw ? 0x10 : 0) + // 3
                (pre_input ? 0x08 : 0) + // 4
                (ignore_jrn_status ? 0x04 : 0) + // 5
                (no_receipts ? 0x02: 0) + // 6
                (no_name_indication ? 0x01 : 0)); // 7
    }

    /**
     * Routes the currency_alpha string to setCurrencyAlpha through decodeTextFieldAlt.
     */
    private static void decodeCurrencyAlpha(Message2 message, Object value)
    {
        decodeTextFieldAlt((TransactionMessage)message, value);
    }

    /**
     * currency_decimal_point must be a JSON integer that fits in an Integer.
     */
    private static void decodeCurrencyDecimalPoint(Message2 message, Object value)
    {
        decodeIntegerFieldThird((TransactionMessage)message, value);
    }

    /**
     * Replaces any decoder already stored for the key. It may only be called once fieldDecoders
     * exists.
     */
    protected static void registerDecoder(Protocol.FieldKey fieldKey, TtkJsonProtocol.FieldDecoder fieldDecoder)
    {
        fieldDecoders.put(fieldKey, fieldDecoder);
    }

    private static void decodeRequestAmount(Message2 message, Object value)
    {
        decodeIntegerAsText((TransactionMessage)message, value);
    }

    /**
     * Replaces any encoder already stored for the key. It may only be called once fieldEncoders
     * exists.
     */
    protected static void registerEncoder(Protocol.FieldKey fieldKey, TtkJsonProtocol.FieldEncoder fieldEncoder)
    {
        fieldEncoders.put(fieldKey, fieldEncoder);
    }

    /**
     * transaction_mode arrives as a JSON object of named booleans, which decodeProcessingFlags
     * packs into one byte.
     */
    private static void decodeTransactionMode(Message2 message, Object value)
    {
        decodeProcessingFlags((TransactionMessage)message, value);
    }

    /**
     * The request invoice number uses the same Integer cast as the response side, so a Long or
     * string value fails the decode.
     */
    private static void decodeRequestInvoiceNumber(Message2 message, Object value)
    {
        decodeIntegerFieldFourth((TransactionMessage)message, value);
    }

    private static void decodeRequestAuthorizationId(Message2 message, Object value)
    {
        decodeFreeText((TransactionMessage)message, value);
    }

    /**
     * srv_subfunction is read as a one-character command code.
     */
    private static void decodeSrvSubFunction(Message2 message, Object value)
    {
        decodeCharValue((TransactionMessage)message, value);
    }

    /**
     * The currency must be a JSON integer, so a currency given as a quoted string throws and fails
     * the decode.
     */
    private static void decodeCurrency(Message2 message, Object value)
    {
        decodeIntegerFieldAlt((TransactionMessage)message, value);
    }

    /**
     * Expects a string and stores its HexCodec.fromHex conversion as the application id.
     */
    static void decodeHexField(TransactionMessage message, Object value)
    {
        message.setApplicationId(HexCodec.fromHex((String) value));
    }

    private static void decodeInterfaceLanguage(Message2 message, Object value)
    {
        decodeTextFieldFifth((TransactionMessage)message, value);
    }

    static void decodeTextField(TransactionMessage message, Object value)
    {
        message.setApplicationLabel((String) value);
    }

    /**
     * Request-side twin of decodeMessageId. It sets the type again from the message_id string that
     * decode already matched.
     */
    private static void decodeRequestMessageId(Message2 message, Object value)
    {
        message.setMessageType(Protocol.findMessageType((String) value));
    }

    /**
     * Takes the first character of the string. An empty string throws
     * StringIndexOutOfBoundsException.
     */
    static void decodeSingleCharField(TransactionMessage message, Object value)
    {
        message.setApprove(((String) value).charAt(0));
    }

    /**
     * reader_command is hex text that decodeHexValue converts before storing.
     */
    private static void decodeReaderCommand(Message2 message, Object value)
    {
        decodeHexValue((TransactionMessage)message, value);
    }

    static void decodeFreeText(TransactionMessage message, Object value)
    {
        message.setAuthorizationId((String) value);
    }

    private static void decodeRequestLocalTime(Message2 message, Object value)
    {
        decodeDateTimeStamp((TransactionMessage)message, value);
    }

    /**
     * A direct Integer cast, so only JSON integers that fit in an int are accepted.
     */
    static void decodeIntegerField(TransactionMessage message, Object value)
    {
        message.setBatchNo((Integer) value);
    }

    private static void decodeRequestRrn(Message2 message, Object value)
    {
        decodeTextValueAlt((TransactionMessage)message, value);
    }

    /**
     * Stores the cvc string as it is.
     */
    static void decodeShortText(TransactionMessage message, Object value)
    {
        message.setCardholderVerificationCharacter((String) value);
    }

    /**
     * Routes the order_details string to setOrderDetails through decodeTextFieldEighth.
     */
    private static void decodeOrderDetails(Message2 message, Object value)
    {
        decodeTextFieldEighth((TransactionMessage)message, value);
    }

    static void decodeMaskedText(TransactionMessage message, Object value)
    {
        message.setCommodityCode((String) value);
    }

    /**
     * The request pan shares decodeTextFieldNinth with the response pan, so both directions fill
     * the same property through setPan.
     */
    private static void decodeRequestPan(Message2 message, Object value)
    {
        decodeTextFieldNinth((TransactionMessage)message, value);
    }

    /**
     * A direct Integer cast: a currency code given as a string throws ClassCastException.
     */
    static void decodeIntegerFieldAlt(TransactionMessage message, Object value)
    {
        message.setCurrency((Integer) value);
    }

    /**
     * Routes the commodity_code string to setCommodityCode through decodeMaskedText.
     */
    private static void decodeCommodityCode(Message2 message, Object value)
    {
        decodeMaskedText((TransactionMessage)message, value);
    }

    static void decodeTextFieldAlt(TransactionMessage message, Object value)
    {
        message.setCurrencyAlpha((String) value);
    }

    private static void decodeTrack2(Message2 message, Object value)
    {
        decodeTextFieldFourth((TransactionMessage)message, value);
    }

    /**
     * A direct Integer cast: a Long or string value throws and fails the decode.
     */
    static void decodeIntegerFieldThird(TransactionMessage message, Object value)
    {
        message.setCurrencyDecimalPoint((Integer) value);
    }

    private static void decodePin(Message2 message, Object value)
    {
        decodeTextFieldThird((TransactionMessage)message, value);
    }

    /**
     * Eight characters are parsed as day, month and four-digit year and clear the short-date flag.
     * Any other length is parsed as day and month only and sets the flag. The flag is written
     * before parsing, so a parse failure still leaves it changed.
     */
    static void decodeDate(TransactionMessage message, Object value)
    {
        DateFormat dateFormat;
        String strValue = (String) value;

        if (strValue.length() == 8)
        {
            message.setShortDate(false);
            dateFormat = new SimpleDateFormat("ddMMyyyy");
        }
        else
        {
            message.setShortDate(true);
            dateFormat = new SimpleDateFormat("ddMM");
        }
        try {
            message.mergeDate(dateFormat.parse(strValue));
        } catch (ParseException e) {
            e.printStackTrace();
            message.setDateTime(null);
        }
    }

    /**
     * The value is accepted and ignored, so the registered decoder lets input_code pass without
     * changing the message.
     */
    private static void decodeInputCode(Message2 message, Object value)
    {

    }

    static void decodeTextFieldThird(TransactionMessage message, Object value)
    {
        message.setExternalPin((String) value);
    }

    /**
     * Like decodeInputCode, it accepts input_data and stores nothing.
     */
    private static void decodeInputData(Message2 message, Object value)
    {

    }

    static void decodeTextFieldFourth(TransactionMessage message, Object value)
    {
        message.setExternalTrack2((String) value);
    }

    /**
     * The response ecr string becomes the message reference, the same as on the request side.
     */
    private static void decodeEcrNumber(Message2 message, Object value)
    {
        message.setReference((String) value);
    }

    static void decodeTextFieldFifth(TransactionMessage message, Object value)
    {
        message.setInterfaceLanguage((String) value);
    }

    /**
     * The response ern is stored as the message id. A Long is kept and an Integer is widened, so 7
     * becomes 7L.
     */
    private static void decodeErn(Message2 message, Object value)
    {
        message.setMessageId(value.getClass().equals(Long.class) ? (Long)value : ((Integer)value).longValue());
    }

    /**
     * Shared by both invoice number decoders. The value must arrive as an Integer.
     */
    static void decodeIntegerFieldFourth(TransactionMessage message, Object value)
    {
        message.setInvoiceNumber((Integer) value);
    }

    /**
     * The response amount is wrapped by decodeIntegerAsText, the same helper the request amount
     * uses.
     */
    private static void decodeResponseAmount(Message2 message, Object value)
    {
        decodeIntegerAsText((TransactionMessage)message, value);
    }

    static void decodeTextFieldSixth(TransactionMessage message, Object value)
    {
        message.setIssuerName((String) value);
    }

    private static void decodeInvoiceNumber(Message2 message, Object value)
    {
        decodeIntegerFieldFourth((TransactionMessage)message, value);
    }

    /**
     * Parses a fourteen-digit stamp, year to second, with a new SimpleDateFormat on each call. A
     * string that does not parse logs the trace and sets local time to null without failing the
     * decode. A non-string value throws ClassCastException outside the try, so decode drops the
     * message.
     */
    static void decodeDateTimeStamp(TransactionMessage message, Object value)
    {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            message.setLocalTime(dateFormat.parse((String) value));
        } catch (ParseException e) {
            e.printStackTrace();
            message.setLocalTime(null);
        }
    }

    /**
     * The response authorization_id is stored through decodeFreeText, the same helper the request
     * side uses.
     */
    private static void decodeAuthorizationId(Message2 message, Object value)
    {
        decodeFreeText((TransactionMessage)message, value);
    }

    static void decodeTextFieldSeventh(TransactionMessage message, Object value)
    {
        message.setMerchantNo((String) value);
    }

    /**
     * Routes the response_code string to setResponseCode through decodeTextValueFourth.
     */
    private static void decodeResponseCode(Message2 message, Object value)
    {
        decodeTextValueFourth((TransactionMessage)message, value);
    }

    static void decodeTextFieldEighth(TransactionMessage message, Object value)
    {
        message.setOrderDetails((String) value);
    }

    /**
     * Uses the same setPan helper as the request pan.
     */
    private static void decodeResponsePan(Message2 message, Object value)
    {
        decodeTextFieldNinth((TransactionMessage)message, value);
    }

    static void decodeTextFieldNinth(TransactionMessage message, Object value)
    {
        message.setPan((String) value);
    }

    /**
     * The date string's length picks the long or short date format inside decodeDate.
     */
    private static void decodeResponseDate(Message2 message, Object value)
    {
        decodeDate((TransactionMessage)message, value);
    }

    /**
     * Stores the string as it is, with no hex conversion.
     */
    static void decodeHexTextField(TransactionMessage message, Object value)
    {
        message.setPosConditionCode((String) value);
    }

    /**
     * The time string's length picks the HHmmss or HHmm format inside decodeTime.
     */
    private static void decodeResponseTime(Message2 message, Object value)
    {
        decodeTime((TransactionMessage)message, value);
    }
}
