package exif;

import app.command.EcrTag;
import app.msg.EncodedDataTable;
import app.tlv.TlvContainer;

/**
 * The ECR's answer to a settlement (SETTLE): the CRN sent and the settlement slip.
 */
public final class SimpleRecord extends EncodedDataTable {

    private final Long crn;

    private SimpleRecord(TlvContainer container) {
        super(container);
        crn = number(EcrTag.CRN);
    }

    public static SimpleRecord parse(TlvContainer container) {
        return new SimpleRecord(container);
    }

    public Long getCrn() { return crn; }
}
