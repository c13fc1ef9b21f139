/*
 * Purchase request, sent with command type 3. toBundle writes the receipt number, operation type,
 * amount, original amount, original reference, auth code, currency, contact fields and transaction
 * id after the base fields. toString appends only the receipt number.
 */
package pos.transaction;

import android.os.Bundle;

public class PurchaseRequest extends TerminalRequest {

    /**
     * Has no setter here, so it is written as 0.
     */
    private int operType = 0;
    private int receiptNo;
    private long amount;
    private long originalAmount;
    private String orgRefNo;
    private String authCode;
    private String currencyCode;
    private String phoneNumber;
    private String mailAddress;
    private String transactionId;

    public PurchaseRequest() {
    }

    boolean isSupported() {
        return true;
    }

    int getCommandType() {
        return 3;
    }

    @Override
    protected Bundle toBundle(Bundle bundle) {
        super.toBundle(bundle);
        // Receipt number and operation type go in as ints; the amounts below go in as longs.
        bundle.putInt("request_receipt_no", receiptNo);
        bundle.putInt("request_oper_type", operType);
        bundle.putLong("request_amount", amount);
        bundle.putLong("request_original_amount", originalAmount);
        // Unset strings here and below are put into the bundle as null values.
        bundle.putString("request_org_ref_no", orgRefNo);
        bundle.putString("request_auth_code", authCode);
        bundle.putString("currency_code", currencyCode);
        bundle.putString("phone_number", phoneNumber);
        bundle.putString("mail_address", mailAddress);
        bundle.putString("transaction_id", transactionId);

        return bundle;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getOrgRefNo() {
        return orgRefNo;
    }

    public void setOrgRefNo(String orgRefNo) {
        this.orgRefNo = orgRefNo;
    }

    public int getReceiptNo() {
        return receiptNo;
    }

    public void setReceiptNo(int rcpNo) {
        this.receiptNo = rcpNo;
    }

    @Override
    public String toString() {
        // Only the receipt number follows the base text; the amounts and references are not
        // printed.
        return super.toString() + " " +
                receiptNo;
    }
}
