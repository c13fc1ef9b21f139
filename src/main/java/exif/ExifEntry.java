package exif;

import app.command.EcrTag;
import app.msg.EncodedDataTable;
import app.tlv.TlvContainer;

/**
 * The ECR's answer to GET_RECORD: the slip (getMimeType) and header image (getData) of the transaction with the CRN (getOffset); isFlag is success, getLabel the response code.
 */
public final class ExifEntry extends EncodedDataTable {

    private final Long crn;

    private ExifEntry(TlvContainer container) {
        super(container);
        crn = number(EcrTag.CRN);
    }

    public static ExifEntry parse(TlvContainer container) {
        return new ExifEntry(container);
    }

    public boolean isFlag() { return success; }
    public String getLabel() { return responseCode; }
    public Long getOffset() { return crn; }
    public String getMimeType() { return receipt; }
    public byte[] getData() { return image; }
}
