package exif;

import app.command.EcrTag;
import app.msg.EncodedDataTable;
import app.tlv.TlvContainer;

/**
 * The ECR's answer to REPORT: the report slip (getCategory) and header image (getPayload); isEnabled is success, getTitle the response code.
 */
public final class ParsedCategoryRecord extends EncodedDataTable {

    private ParsedCategoryRecord(TlvContainer container) {
        super(container);
    }

    public static ParsedCategoryRecord parse(TlvContainer container) {
        return new ParsedCategoryRecord(container);
    }

    public boolean isEnabled() { return success; }
    public String getTitle() { return responseCode; }
    public String getCategory() { return receipt; }
    public byte[] getPayload() { return image; }
}
