/*
 * Decodes the fields every ECR answer shares from a TLV container and gives subclasses typed
 * readers for their own tags. The constructor wraps the container once and reads the response code
 * before anything else, failing when it is absent. It then sets success by comparing that code
 * with EcrTag.APPROVED and reads the optional message, receipt and image. Subclasses call string,
 * number, integer and requiredNumber on the kept wrapper, and these check a value's byte length
 * before the typed read.
 */
package app.msg;

import app.command.EcrTag;
import app.decoding.MessageParseException;
import app.tlv.TlvContainer;
import app.tlv.TypedTlvContainer;
import validation.InvalidParamsException;

/**
 * An ECR answer decoded from its TLV container (MessageDispatcher picks the record by operation).
 * The fields every answer may carry are read here: a missing response code is InvalidParamsException,
 * a number of the wrong length MessageParseException. A response code of "00" is success.
 */
public abstract class EncodedDataTable {
    protected final String responseCode;
    protected final boolean success;
    protected final String responseMessage;
    protected final String receipt;
    protected final byte[] image;

    /**
     * Kept after construction so the protected readers can still reach tags that only a subclass
     * knows.
     */
    private final TypedTlvContainer fields;

    protected EncodedDataTable(TlvContainer container) {
        this.fields = new TypedTlvContainer(container);
        String code = fields.getString(EcrTag.RESPONSE_CODE);
        if (code == null) {
            throw new InvalidParamsException("No response code");
        }
        this.responseCode = code;
        // Any other code still builds the answer; it only leaves success false.
        this.success = EcrTag.APPROVED.equals(code);
        this.responseMessage = fields.getString(EcrTag.RESPONSE_MESSAGE);
        this.receipt = fields.getString(EcrTag.RECEIPT);
        this.image = fields.getBytes(EcrTag.IMAGE);
    }

    public final boolean getSuccess() { return success; }
    public final String getResponseCode() { return responseCode; }
    public final String getResponseMessage() { return responseMessage; }
    public final String getReceipt() { return receipt; }
    public final byte[] getImage() { return image; }

    protected final String string(int tag) {
        return fields.getString(tag);
    }

    protected final Long number(int tag) {
        byte[] value = fields.getBytes(tag);
        if (value == null) {
            return null;
        }
        // A 4-byte value under a tag read here fails with "is not a long: 4 bytes" instead of
        // being read as a long; only exactly 8 bytes pass.
        if (value.length != Long.BYTES) {
            throw new MessageParseException("Tag " + tag + " is not a long: " + value.length + " bytes");
        }
        return fields.getLong(tag);
    }

    protected final Integer integer(int tag) {
        byte[] value = fields.getBytes(tag);
        if (value == null) {
            return null;
        }
        if (value.length != Integer.BYTES) {
            throw new MessageParseException("Tag " + tag + " is not an int: " + value.length + " bytes");
        }
        return fields.getInt(tag);
    }

    /**
     * An absent tag gives InvalidParamsException, while a tag that is present but not 8 bytes
     * gives MessageParseException from number, so the two failures stay apart.
     */
    protected final long requiredNumber(int tag) {
        Long value = number(tag);
        if (value == null) {
            throw new InvalidParamsException("No value for tag " + tag);
        }
        return value;
    }
}
