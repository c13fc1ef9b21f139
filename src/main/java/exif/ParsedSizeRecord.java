package exif;

import app.command.EcrTag;
import app.msg.EncodedDataTable;
import app.tlv.TlvContainer;

/**
 * The ECR's answer to CASH (cash withdrawal): the CRN and the slip.
 */
public final class ParsedSizeRecord extends EncodedDataTable {

    private final Long crn;

    private ParsedSizeRecord(TlvContainer container) {
        super(container);
        crn = number(EcrTag.CRN);
    }

    public static ParsedSizeRecord parse(TlvContainer container) {
        return new ParsedSizeRecord(container);
    }

    public Long getCrn() { return crn; }
}
