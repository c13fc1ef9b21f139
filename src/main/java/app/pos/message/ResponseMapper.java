/*
 * Converts a response payload into a TransactionData. The operation code selects a concrete
 * message through OperationFactory. readFields then copies each of that message's required and
 * optional DataFields that appear in the JSON through a matching per-field reader, and
 * parseMessage keeps the result only if isValid accepts it. The readers share one pattern: numeric
 * fields treat -1 as absent, string fields skip empty text, and some integer codes become typed
 * values through fromCode. Sales, void and refund arrays are read by readSet into sets of
 * SaleTransactionMessage items built from their required fields only.
 */
package app.pos.message;

import app.json.JsonArray;
import app.json.JsonObject;
import app.transaction.message.SaleTransactionMessage;
import java.util.HashSet;
import java.util.Set;
import command.CommandCode;
import terminal.protocol.CardholderVerification;
import terminal.protocol.DataField;
import terminal.protocol.OperationFactory;
import terminal.protocol.PosEntryMode;
import terminal.protocol.Receipt;
import terminal.protocol.TransactionData;

public class ResponseMapper {
    /**
     * Amounts use -1 as the not-set sentinel: {PartialAmount: 1500} calls setPartialAmount(1500),
     * while a sent -1 cannot be told apart from the optLong default and leaves the field
     * untouched.
     */
    private static void readPartialAmount(final JsonObject source, final TransactionData destination) {
        long data = source.optLong(DataField.PartialAmount.getKey(), -1);
        if (data != -1) {
            destination.setPartialAmount(data);
        }
    }

    /**
     * String readers skip empty text, so a key sent as "" leaves the destination's RRN as it was
     * rather than clearing it.
     */
    private static void readRrn(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.RRN.getKey());
        if (!data.isEmpty()) {
            destination.setRrn(data);
        }
    }

    private static void readReceiptLine1(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.ReceiptLine1.getKey());
        if (!data.isEmpty()) {
            destination.setReceiptLine1(data);
        }
    }

    private static void readReceiptLine2(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.ReceiptLine2.getKey());
        if (!data.isEmpty()) {
            destination.setReceiptLine2(data);
        }
    }

    private static void readReceiptLine3(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.ReceiptLine3.getKey());
        if (!data.isEmpty()) {
            destination.setReceiptLine3(data);
        }
    }

    private static void readReceiptLine4(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.ReceiptLine4.getKey());
        if (!data.isEmpty()) {
            destination.setReceiptLine4(data);
        }
    }

    private static void readReceiptLine5(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.ReceiptLine5.getKey());
        if (!data.isEmpty()) {
            destination.setReceiptLine5(data);
        }
    }

    private static void readReceiptReference(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.ReceiptReference.getKey());
        if (!data.isEmpty()) {
            destination.setReceiptReference(data);
        }
    }

    /**
     * Like the other amounts, a refund total of 0 is a real value and is set; only -1 is skipped.
     */
    private static void readRefundAmount(final JsonObject source, final TransactionData destination) {
        long data = source.optLong(DataField.RefundAmount.getKey(), -1);
        if (data != -1) {
            destination.setRefundAmount(data);
        }
    }

    /**
     * Unlike the scalar readers this always calls setRefunds, so an array whose items all fail
     * validation still replaces the refunds with an empty set.
     */
    private static void readRefundArray(final JsonObject source, final TransactionData destination) {
        destination.setRefunds(readSet(DataField.RefundArray.getKey(), source));
    }

    /**
     * Counts are ints with the same -1 sentinel; RefundCount is stored as sent, and nothing here
     * compares it with the size of the refund set.
     */
    private static void readRefundCount(final JsonObject source, final TransactionData destination) {
        int data = source.optInt(DataField.RefundCount.getKey(), -1);
        if (data != -1) {
            destination.setRefundCount(data);
        }
    }

    /**
     * The response code is kept as text, so a code such as "00" keeps its leading zero.
     */
    private static void readResponseCode(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.ResponseCode.getKey());
        if (!data.isEmpty()) {
            destination.setResponseCode(data);
        }
    }

    private static void readResponseText(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.ResponseText.getKey());
        if (!data.isEmpty()) {
            destination.setResponseText(data);
        }
    }

    private static void readStan(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.STAN.getKey());
        if (!data.isEmpty()) {
            destination.setStan(data);
        }
    }

    /**
     * The sales total is read with optLong, so values beyond the int range fit; -1 means absent.
     */
    private static void readSalesAmount(final JsonObject source, final TransactionData destination) {
        long data = source.optLong(DataField.SalesAmount.getKey(), -1);
        if (data != -1) {
            destination.setSalesAmount(data);
        }
    }

    /**
     * Each sales element becomes a SaleTransactionMessage filled from its required fields, and the
     * element is dropped if that item is not valid.
     */
    private static void readSalesArray(final JsonObject source, final TransactionData destination) {
        destination.setSales(readSet(DataField.SalesArray.getKey(), source));
    }

    private static void readSalesCount(final JsonObject source, final TransactionData destination) {
        int data = source.optInt(DataField.SalesCount.getKey(), -1);
        if (data != -1) {
            destination.setSalesCount(data);
        }
    }

    /**
     * Status arrives as an integer code and is converted by Receipt.fromCode; whatever fromCode
     * returns for that code is passed to setStatus unchanged.
     */
    private static void readStatus(final JsonObject source, final TransactionData destination) {
        int data = source.optInt(DataField.Status.getKey(), -1);
        if (data != -1) {
            destination.setStatus(Receipt.fromCode(data));
        }
    }

    /**
     * TC, TSI and TVR are copied as raw strings, with no parsing or length check here.
     */
    private static void readTc(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.TC.getKey());
        if (!data.isEmpty()) {
            destination.setTc(data);
        }
    }

    private static void readTsi(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.TSI.getKey());
        if (!data.isEmpty()) {
            destination.setTsi(data);
        }
    }

    private static void readTvr(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.TVR.getKey());
        if (!data.isEmpty()) {
            destination.setTvr(data);
        }
    }

    /**
     * Terminal and transaction timestamps stay strings; no date parsing happens here, so any
     * non-empty text is stored as is.
     */
    private static void readTerminalDateTime(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.TerminalDateTime.getKey());
        if (!data.isEmpty()) {
            destination.setTerminalDateTime(data);
        }
    }

    /**
     * The terminal fee uses the same -1 sentinel, so a fee of 0 is stored as 0.
     */
    private static void readTerminalFeeAmount(JsonObject source, TransactionData destination) {
        long data = source.optLong(DataField.TerminalFeeAmount.getKey(), -1);
        if (data != -1) {
            destination.setTerminalFeeAmount(data);
        }
    }

    private static void readTerminalId(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.TerminalID.getKey());
        if (!data.isEmpty()) {
            destination.setTerminalId(data);
        }
    }

    /**
     * Tips, fees and totals are each stored as received; no amount is derived from the others
     * here.
     */
    private static void readTipsAmount(final JsonObject source, final TransactionData destination) {
        long data = source.optLong(DataField.TipsAmount.getKey(), -1);
        if (data != -1) {
            destination.setTipsAmount(data);
        }
    }

    private static void readTotalAmount(final JsonObject source, final TransactionData destination) {
        long data = source.optLong(DataField.TotalAmount.getKey(), -1);
        if (data != -1) {
            destination.setTotalAmount(data);
        }
    }

    /**
     * Maps the numeric operation code to a CommandCode and asks OperationFactory for the matching
     * message; a null result makes parseMessage return null.
     */
    private static TransactionData createMessage(int code) {
        return OperationFactory.create(CommandCode.fromCode(code));
    }

    private static void readTransDateTime(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.TransDateTime.getKey());
        if (!data.isEmpty()) {
            destination.setTransDateTime(data);
        }
    }

    /**
     * The acquirer fee is read from its own key and stored apart from TerminalFeeAmount; a payload
     * with both sets both.
     */
    private static void readAcquirerFeeAmount(final JsonObject source, final TransactionData destination) {
        long data = source.optLong(DataField.AcquirerFeeAmount.getKey(), -1);
        if (data != -1) {
            destination.setAcquirerFeeAmount(data);
        }
    }

    private static void readTransactionId(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.TransactionID.getKey());
        if (!data.isEmpty()) {
            destination.setTransactionId(data);
        }
    }

    private static void readAdditionalInfo(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.AdditionalInfo.getKey());
        if (!data.isEmpty()) {
            destination.setAdditionalInfo(data);
        }
    }

    /**
     * VoidAmount, VoidCount and VoidArray are three separate fields, and any subset of them may be
     * present in one payload.
     */
    private static void readVoidAmount(final JsonObject source, final TransactionData destination) {
        long data = source.optLong(DataField.VoidAmount.getKey(), -1);
        if (data != -1) {
            destination.setVoidAmount(data);
        }
    }

    /**
     * Replaces the voids with readSet's result, which is empty when every item fails isValid.
     */
    private static void readVoidArray(final JsonObject source, final TransactionData destination) {
        destination.setVoids(readSet(DataField.VoidArray.getKey(), source));
    }

    private static void readApplicationLabel(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.ApplicationLabel.getKey());
        if (!data.isEmpty()) {
            destination.setApplicationLabel(data);
        }
    }

    private static void readAuthCode(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.AuthCode.getKey());
        if (!data.isEmpty()) {
            destination.setAuthCode(data);
        }
    }

    private static void readVoidCount(final JsonObject source, final TransactionData destination) {
        int data = source.optInt(DataField.VoidCount.getKey(), -1);
        if (data != -1) {
            destination.setVoidCount(data);
        }
    }

    private static void readCdaResult(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.CDAResult.getKey());
        if (!data.isEmpty()) {
            destination.setCdaResult(data);
        }
    }

    // Reads only those of the given fields that are present in the source
    private static void readFields(final Set<DataField> fields, final JsonObject source, final TransactionData destination) {
        // Each field is read on its own, so the set's iteration order does not matter. Because
        // has() is checked first, a reader's -1 or empty-text check only filters values that are
        // present but equal to -1 or blank.
        for (DataField field : fields) {
            if (source.has(field.getKey())) {
                // A field with no case here, such as OperationCode, is skipped silently; a
                // DataField added to a message's field sets needs a case here or it is never read.
                switch (field) {
                    case EcrNumber:
                        readEcrNumber(source, destination);
                        break;
                    case EcrMerchantNumber:
                        readEcrMerchantNumber(source, destination);
                        break;
                    case OriginalOperationCode:
                        readOriginalOperationCode(source, destination);
                        break;
                    case TotalAmount:
                        readTotalAmount(source, destination);
                        break;
                    case PartialAmount:
                        readPartialAmount(source, destination);
                        break;
                    case AcquirerFeeAmount:
                        readAcquirerFeeAmount(source, destination);
                        break;
                    case TerminalFeeAmount:
                        readTerminalFeeAmount(source, destination);
                        break;
                    case TipsAmount:
                        readTipsAmount(source, destination);
                        break;
                    case CurrencyCode:
                        readCurrencyCode(source, destination);
                        break;
                    case ReceiptReference:
                        readReceiptReference(source, destination);
                        break;
                    case RRN:
                        readRrn(source, destination);
                        break;
                    case Status:
                        readStatus(source, destination);
                        break;
                    case OriginalOperationStatus:
                        readOriginalOperationStatus(source, destination);
                        break;
                    case TransDateTime:
                        readTransDateTime(source, destination);
                        break;
                    case TerminalDateTime:
                        readTerminalDateTime(source, destination);
                        break;
                    case CardPAN:
                        readCardPan(source, destination);
                        break;
                    case ExpireDate:
                        readExpireDate(source, destination);
                        break;
                    case CardholderName:
                        readCardholderName(source, destination);
                        break;
                    case CardholderAuthMethod:
                        readCardholderAuthMethod(source, destination);
                        break;
                    case AuthCode:
                        readAuthCode(source, destination);
                        break;
                    case ResponseCode:
                        readResponseCode(source, destination);
                        break;
                    case ResponseText:
                        readResponseText(source, destination);
                        break;
                    case STAN:
                        readStan(source, destination);
                        break;
                    case TransactionID:
                        readTransactionId(source, destination);
                        break;
                    case TerminalID:
                        readTerminalId(source, destination);
                        break;
                    case CardEmvAid:
                        readCardEmvAid(source, destination);
                        break;
                    case CardAppName:
                        readCardAppName(source, destination);
                        break;
                    case CardInputMethod:
                        readCardInputMethod(source, destination);
                        break;
                    case IssuerName:
                        readIssuerName(source, destination);
                        break;
                    case AdditionalInfo:
                        readAdditionalInfo(source, destination);
                        break;
                    case CardData:
                        readCardData(source, destination);
                        break;
                    case CardDataEnc:
                        readCardDataEnc(source, destination);
                        break;
                    case MerchantId:
                        readMerchantId(source, destination);
                        break;
                    case TVR:
                        readTvr(source, destination);
                        break;
                    case TSI:
                        readTsi(source, destination);
                        break;
                    case TC:
                        readTc(source, destination);
                        break;
                    case CID:
                        readCid(source, destination);
                        break;
                    case KVR:
                        readKvr(source, destination);
                        break;
                    case CDAResult:
                        readCdaResult(source, destination);
                        break;
                    case SalesAmount:
                        readSalesAmount(source, destination);
                        break;
                    case VoidAmount:
                        readVoidAmount(source, destination);
                        break;
                    case RefundAmount:
                        readRefundAmount(source, destination);
                        break;
                    case SalesCount:
                        readSalesCount(source, destination);
                        break;
                    case VoidCount:
                        readVoidCount(source, destination);
                        break;
                    case RefundCount:
                        readRefundCount(source, destination);
                        break;
                    case SalesArray:
                        readSalesArray(source, destination);
                        break;
                    case VoidArray:
                        readVoidArray(source, destination);
                        break;
                    case RefundArray:
                        readRefundArray(source, destination);
                        break;
                    case CardPANHash:
                        readCardPanHash(source, destination);
                        break;
                    case ReceiptLine1:
                        readReceiptLine1(source, destination);
                        break;
                    case ReceiptLine2:
                        readReceiptLine2(source, destination);
                        break;
                    case ReceiptLine3:
                        readReceiptLine3(source, destination);
                        break;
                    case ReceiptLine4:
                        readReceiptLine4(source, destination);
                        break;
                    case ReceiptLine5:
                        readReceiptLine5(source, destination);
                        break;
                    case FinalizationRequired:
                        readFinalizationRequired(source, destination);
                        break;
                    case ApplicationLabel:
                        readApplicationLabel(source, destination);
                        break;
                }
            }
        }
    }

    private static void readCid(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.CID.getKey());
        if (!data.isEmpty()) {
            destination.setCid(data);
        }
    }

    /**
     * Defaults to 0 when the key is missing; createMessage then looks up code 0 like any other
     * code.
     */
    private static int readOperationCode(final JsonObject source) {
        return source.optInt(DataField.OperationCode.getKey(), 0);
    }

    /**
     * CardAppName and ApplicationLabel come from separate keys and set separate fields.
     */
    private static void readCardAppName(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.CardAppName.getKey());
        if (!data.isEmpty()) {
            destination.setCardAppName(data);
        }
    }

    /**
     * Required fields are read before optional ones; a field listed in both sets is read twice
     * with the same value. An unbuildable or invalid message yields null, and MessageParser then
     * queues nothing and reports NoMessage. Exceptions from the readers are not caught here.
     */
    public static TransactionData parseMessage(final JsonObject source) {
        TransactionData result = createMessage(readOperationCode(source));

        if (result != null) {
            readFields(result.getRequiredFields(), source, result);
            readFields(result.getOptionalFields(), source, result);
            // isValid runs only after both passes, so it sees the message with optional fields
            // already filled in.
            return result.isValid() ? result : null;
        }

        return result;
    }

    /**
     * CardData and CardDataEnc are separate fields; both may be set from one payload, and neither
     * is decoded here.
     */
    private static void readCardData(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.CardData.getKey());
        if (!data.isEmpty()) {
            destination.setCardData(data);
        }
    }

    /**
     * Every array element, whether it comes from sales, voids or refunds, becomes a new
     * SaleTransactionMessage filled from its required fields only; item optional fields are
     * ignored. Invalid items are dropped, and items equal under TransactionData's equals and
     * hashCode collapse into one entry of the HashSet. A missing key gives an empty set.
     */
    private static Set<TransactionData> readSet(final String name, final JsonObject source) {
        final Set<TransactionData> result = new HashSet<>();
        if (source.has(name)) {
            JsonArray array = source.getJsonArray(name);
            // Any exception from getJsonArray or getJsonObject on a malformed element propagates
            // through parseMessage to MessageParser.parse, which discards the whole message.
            for (int i = 0; i < array.length(); ++i) {
                JsonObject data = array.getJsonObject(i);
                TransactionData item = new SaleTransactionMessage();
                readFields(item.getRequiredFields(), data, item);
                if (item.isValid()) {
                    result.add(item);
                }
            }
        }

        return result;
    }

    private static void readCardDataEnc(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.CardDataEnc.getKey());
        if (!data.isEmpty()) {
            destination.setCardDataEnc(data);
        }
    }

    private static void readCardEmvAid(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.CardEmvAid.getKey());
        if (!data.isEmpty()) {
            destination.setCardEmvAid(data);
        }
    }

    /**
     * The entry mode arrives as an integer code and is converted by PosEntryMode.fromCode; a -1
     * skips the call.
     */
    private static void readCardInputMethod(final JsonObject source, final TransactionData destination) {
        int data = source.optInt(DataField.CardInputMethod.getKey(), -1);
        if (data != -1) {
            destination.setCardInputMethod(PosEntryMode.fromCode(data));
        }
    }

    private static void readCardPan(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.CardPAN.getKey());
        if (!data.isEmpty()) {
            destination.setCardPan(data);
        }
    }

    private static void readCardPanHash(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.CardPANHash.getKey());
        if (!data.isEmpty()) {
            destination.setCardPanHash(data);
        }
    }

    /**
     * The verification method is converted by CardholderVerification.fromCode, and its return
     * value is set as is.
     */
    private static void readCardholderAuthMethod(final JsonObject source, final TransactionData destination) {
        int data = source.optInt(DataField.CardholderAuthMethod.getKey(), -1);
        if (data != -1) {
            destination.setCardholderAuthMethod(CardholderVerification.fromCode(data));
        }
    }

    private static void readCardholderName(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.CardholderName.getKey());
        if (!data.isEmpty()) {
            destination.setCardholderName(data);
        }
    }

    /**
     * Currency is stored as the raw integer code, without the fromCode conversion used for Status
     * or CardInputMethod.
     */
    private static void readCurrencyCode(final JsonObject source, final TransactionData destination) {
        int data = source.optInt(DataField.CurrencyCode.getKey(), -1);
        if (data != -1) {
            destination.setCurrencyCode(data);
        }
    }

    private static void readEcrMerchantNumber(final JsonObject source, final TransactionData destination) {
        int data = source.optInt(DataField.EcrMerchantNumber.getKey(), -1);
        if (data != -1) {
            destination.setEcrMerchantNumber(data);
        }
    }

    /**
     * EcrNumber and EcrMerchantNumber are plain ints; 0 is stored as a valid value, and only -1 is
     * skipped.
     */
    private static void readEcrNumber(final JsonObject source, final TransactionData destination) {
        int data = source.optInt(DataField.EcrNumber.getKey(), -1);
        if (data != -1) {
            destination.setEcrNumber(data);
        }
    }

    private static void readExpireDate(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.ExpireDate.getKey());
        if (!data.isEmpty()) {
            destination.setExpireDate(data);
        }
    }

    /**
     * Unlike the other readers this uses getBoolean with no fallback, so the value is set whenever
     * the key is present. Any exception from getBoolean propagates to MessageParser.parse and
     * drops the whole message.
     */
    private static void readFinalizationRequired(final JsonObject source, final TransactionData destination) {
        destination.setFinalizationRequired(source.getBoolean(DataField.FinalizationRequired.getKey()));
    }

    private static void readIssuerName(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.IssuerName.getKey());
        if (!data.isEmpty()) {
            destination.setIssuerName(data);
        }
    }

    private static void readKvr(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.KVR.getKey());
        if (!data.isEmpty()) {
            destination.setKvr(data);
        }
    }

    /**
     * MerchantId is a string read from its own key, separate from the integer EcrMerchantNumber.
     */
    private static void readMerchantId(final JsonObject source, final TransactionData destination) {
        String data = source.optString(DataField.MerchantId.getKey());
        if (!data.isEmpty()) {
            destination.setMerchantId(data);
        }
    }

    /**
     * The original operation code is converted with the same CommandCode.fromCode used for the
     * operation code itself.
     */
    private static void readOriginalOperationCode(final JsonObject source, final TransactionData destination) {
        int data = source.optInt(DataField.OriginalOperationCode.getKey(), -1);
        if (data != -1) {
            destination.setOriginalOperationCode(CommandCode.fromCode(data));
        }
    }

    /**
     * The original operation status uses Receipt.fromCode like Status, so both fields are decoded
     * from the same set of codes.
     */
    private static void readOriginalOperationStatus(final JsonObject source, final TransactionData destination) {
        int data = source.optInt(DataField.OriginalOperationStatus.getKey(), -1);
        if (data != -1) {
            destination.setOriginalOperationStatus(Receipt.fromCode(data));
        }
    }

}
