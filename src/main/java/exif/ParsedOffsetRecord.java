package exif;

import app.command.EcrTag;
import app.msg.EncodedDataTable;
import app.tlv.TlvContainer;

/**
 * The ECR's answer to CASHBACK (sale with cash back): the CRN and the slip.
 */
public final class ParsedOffsetRecord extends EncodedDataTable {

    private final Long crn;

    private ParsedOffsetRecord(TlvContainer container) {
        super(container);
        crn = number(EcrTag.CRN);
    }

    public static ParsedOffsetRecord parse(TlvContainer container) {
        return new ParsedOffsetRecord(container);
    }

    public Long getCrn() { return crn; }
}
