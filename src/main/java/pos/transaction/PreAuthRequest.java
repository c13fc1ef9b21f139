/*
 * Pre-authorisation request, sent with command type 2. toBundle adds the amount, currency code,
 * phone number and mail address after the base command and app fields. The amount and currency
 * code have setters here.
 */
package pos.transaction;

import android.os.Bundle;

public class PreAuthRequest extends TerminalRequest {

    /**
     * Stays 0 in the bundle unless setAmount is called.
     */
    private long amount = 0;
    private String currencyCode;
    private String phoneNumber;
    private String mailAddress;

    public PreAuthRequest() {
    }

    boolean isSupported() {
        return true;
    }

    int getCommandType() {
        return 2;
    }

    @Override
    protected Bundle toBundle(Bundle bundle) {
        // The base call writes command_type, app_id and app_package before the fields below.
        super.toBundle(bundle);
        bundle.putLong("request_amount", amount);
        // These three keys carry no "request_" prefix, unlike request_amount.
        bundle.putString("currency_code", currencyCode);
        bundle.putString("phone_number", phoneNumber);
        bundle.putString("mail_address", mailAddress);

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

    @Override
    public String toString() {
        return super.toString() + " " +
                this.amount + " " +
                this.currencyCode + " " +
                this.phoneNumber + " " +
                this.mailAddress;
    }
}
