/*
 * Reprint request, sent with command type 60. It carries one int receipt number under
 * request_receipt_no.
 */
package pos.transaction;

import android.os.Bundle;

public class ReprintRequest extends TerminalRequest {

    private int receiptNo;

    public ReprintRequest() {

    }

    boolean isSupported() {
        return true;
    }

    int getCommandType() {
        return 60;
    }

    @Override
    protected Bundle toBundle(Bundle bundle) {
        super.toBundle(bundle);
        // Writes 0 when setReceiptNo was never called.
        bundle.putInt("request_receipt_no", receiptNo);

        return bundle;
    }

    public int getReceiptNo() {
        return receiptNo;
    }

    public void setReceiptNo(int receiptNo) {
        this.receiptNo = receiptNo;
    }
}
