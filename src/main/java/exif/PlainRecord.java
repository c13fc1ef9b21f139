package exif;

import app.command.EcrTag;
import app.msg.EncodedDataTable;
import app.tlv.TlvContainer;

/**
 * The ECR's answer to a void (VOID): the voided transaction's CRN and the slip.
 */
public final class PlainRecord extends EncodedDataTable {

    private final long crn;

    private PlainRecord(TlvContainer container) {
        super(container);
        crn = requiredNumber(EcrTag.CRN);
    }

    public static PlainRecord parse(TlvContainer container) {
        return new PlainRecord(container);
    }

    public long getCrn() { return crn; }
}
