/*
 * Flattens a document's tagged fields into a nested JSON object. writeRequest creates the child,
 * and writeRequestFields walks the attachment set and then the entry set. For each RequestTag,
 * writeFields copies the matching getter's value under the tag's key. The child is attached as
 * "__object" only if at least one key landed in it, and the returned boolean lets the caller drop
 * the whole message otherwise.
 */
package app.messages.serialize;

import java.util.Set;

import command.CommandCode;
import app.document.Document;
import app.document.RequestTag;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestWriter {

    /**
     * A null tag set or a null target writes nothing. document is not checked here, so callers
     * must pass a non-null one. Tags without a case fall to default and are ignored.
     */
    private static void writeFields(JSONObject json, Set<RequestTag> fields, Document document) throws JSONException {

        if (null != fields) {
            if (null != json) {
                for (RequestTag field : fields) {
                    switch (field) {
                        case EcrNumber:
                            // Numeric fields are written only when positive. An ECR number of 3 is
                            // stored as 3, while 0 or a negative value leaves the key out.
                            if (document.getEcrNumber() > 0) {
                                json.put(field.getKey(), document.getEcrNumber());
                            }
                            break;

                        case EcrMerchantNumber:
                            if (document.getEcrMerchantNumber() > 0) {
                                json.put(field.getKey(), document.getEcrMerchantNumber());
                            }
                            break;

                        case OperationCode:
                            // A null code and NoOperation both omit the key. Otherwise the code's
                            // number, not the enum, is stored.
                            if (document.getOperationCode() != null && document.getOperationCode() != CommandCode.NoOperation) {
                                json.put(field.getKey(), document.getOperationCode().getNumber());
                            }
                            break;

                        case Amount:
                            // Amounts are longs and zero means absent. A sale of 1500 with no tips
                            // yields the amount key but no tips key.
                            if (document.getAmount() > 0L) {
                                json.put(field.getKey(), document.getAmount());
                            }
                            break;

                        case PartialAmount:
                            if (document.getPartialAmount() > 0L) {
                                json.put(field.getKey(), document.getPartialAmount());
                            }
                            break;

                        case TipsAmount:
                            if (document.getTipsAmount() > 0L) {
                                json.put(field.getKey(), document.getTipsAmount());
                            }
                            break;

                        case CashbackAmount:
                            if (document.getCashbackAmount() > 0L) {
                                json.put(field.getKey(), document.getCashbackAmount());
                            }
                            break;

                        case CurrencyCode:
                            if (document.getCurrencyCode() > 0) {
                                json.put(field.getKey(), document.getCurrencyCode());
                            }
                            break;

                        case RRN:
                            // The fields from here on are written without a guard. Under
                            // org.json's put rules, a null value removes the key instead of
                            // storing null.
                            json.put(field.getKey(), document.getRrn());
                            break;

                        case AuthCode:
                            json.put(field.getKey(), document.getAuthCode());
                            break;

                        case ReceiptReference:
                            json.put(field.getKey(), document.getReceiptReference());
                            break;

                        case TransactionID:
                            json.put(field.getKey(), document.getTransactionId());
                            break;

                        case CardDataEnc:
                            json.put(field.getKey(), document.getCardDataEnc());
                            break;

                        case OpenTags:
                            json.put(field.getKey(), document.getOpenTags());
                            break;

                        case EncTags:
                            json.put(field.getKey(), document.getEncTags());
                            break;

                        case ProviderCode:
                            json.put(field.getKey(), document.getProviderCode());
                            break;

                        case AdditionalInfo:
                            json.put(field.getKey(), document.getAdditionalInfo());
                            break;

                        default:
                            break;
                    }
                }
            }
        }
    }

    private static void writeRequestFields(JSONObject json, Document document) throws JSONException {

        if (null != document) {
            // Attachments are written before entries. A tag present in both sets is written twice
            // from the same getter, so the second put just replaces the first.
            writeFields(json, document.getAttachments(), document);
            writeFields(json, document.getEntries(), document);
        }
    }

    public static boolean writeRequest(JSONObject json, Document document) throws JSONException {

        JSONObject object = new JSONObject();

        writeRequestFields(object, document);

        // This is false when every listed field was skipped, for example when all amounts are zero
        // and neither set holds an unguarded tag. The caller's json is then left untouched.
        boolean result = object.length() > 0;

        if (result) {
            json.put("__object", object);
        }

        return result;
    }
}
