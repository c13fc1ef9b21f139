package exif;

import app.command.EcrTag;
import app.msg.EncodedDataTable;
import app.tlv.TlvContainer;

/**
 * The ECR's answer to a refund (REFUND): the CRN sent, the RRN, the slip and the merchant (batch number).
 */
public final class ParsedDataRecord extends EncodedDataTable {

    private final long crn;
    private final String rrn;
    private final Integer batchNumber;

    private ParsedDataRecord(TlvContainer container) {
        super(container);
        crn = requiredNumber(EcrTag.CRN);
        rrn = string(EcrTag.RRN);
        batchNumber = integer(EcrTag.MERCHANT_ID);
    }

    public static ParsedDataRecord parse(TlvContainer container) {
        return new ParsedDataRecord(container);
    }

    public long getCrn() { return crn; }
    public String getRrn() { return rrn; }
    public Integer getBatchNumber() { return batchNumber; }
}
