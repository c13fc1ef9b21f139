/*
 * Refund request, sent with command type 4. It writes the amounts, original reference, auth code,
 * currency, contact fields and transaction id after the base fields. Setters cover the amount,
 * currency code and original reference.
 */
package pos.transaction;

import android.os.Bundle;

public class RefundRequest extends TerminalRequest {

    private long amount;
    private long originalAmount;
    private String orgRefNo;
    private String authCode;
    private String currencyCode;
    private String phoneNumber;
    private String mailAddress;
    private String transactionId;

    public RefundRequest() {
    }

    boolean isSupported() {
        return true;
    }

    /**
     * Declared protected, unlike the package-private override in the other requests shown.
     */
    protected int getCommandType() {
        return 4;
    }

    @Override
    protected Bundle toBundle(Bundle bundle) {
        super.toBundle(bundle);
        // amount and originalAmount are separate longs; originalAmount has no setter here and
        // stays 0.
        bundle.putLong("request_amount", amount);
        bundle.putLong("request_original_amount", originalAmount);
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

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String code) {
        this.currencyCode = code;
    }

    public String getOrgRefNo() {
        return orgRefNo;
    }

    public void setOrgRefNo(String orgRefNo) {
        this.orgRefNo = orgRefNo;
    }

    @Override
    public String toString() {
        // Prints the amounts, reference, auth code and contact fields; the currency code and
        // transaction id are omitted.
        return super.toString() + " " +
                this.amount + " " +
                this.originalAmount + " " +
                this.orgRefNo + " " +
                this.authCode + " " +
                this.phoneNumber + " " +
                this.mailAddress;
    }
}
