/*
 * Shared base for card-terminal results. It adds merchant, terminal, card, transaction, report and
 * cardholder-verification fields to the base code, message and app id. Each field is read from the
 * result bundle under its own "response_" key. Subclass constructors call parseBundle once, which
 * fills the base fields first and then these. Four getters expose the auth code, card number,
 * reference number and voucher number. toString appends a subset of the fields to the base text.
 */
package pos.transaction;

import android.os.Bundle;

import java.util.ArrayList;

public abstract class CardResponse extends TerminalResponse {

    private String merchantName;
    private String merchantId;
    private String terminalId;
    private String cardNo;
    /**
     * Initial zeros here and below are overwritten by whatever parseBundle reads.
     */
    private int cardType = 0;
    private int operType = 0;
    private long voucherNo;
    private long batchNo;
    private String issuerName;
    private String acquirerName;
    private String refNo;
    private String transTime;
    private String amount;
    private String authCode;
    private byte[] cardholderSignature;
    private byte[] cardholderSignaturePath;
    private ArrayList<String> reportList;
    private String reportText;
    private ArrayList<String> reportImagePaths;
    private String transactionId;
    private String expDate;
    private String tvr;
    private String tsi;
    private String appLabel;
    private String paymentSystemName;
    private String signatureFlag;
    private String enterPinFlag;
    private String noCvmFlag;
    private String customerDeviceCvmFlag;

    /**
     * Fields keep their Java defaults until a subclass constructor calls parseBundle.
     */
    protected CardResponse() {
    }

    @Override
    protected void parseBundle(Bundle bundle) {
        // Base parsing comes first, so code, message and app id are read from the same bundle as
        // the card fields.
        super.parseBundle(bundle);

        merchantName = BundleReader.getString(bundle, "response_merchant_name");
        merchantId = BundleReader.getString(bundle, "response_merchant_id");
        terminalId = BundleReader.getString(bundle, "response_terminal_id");
        cardNo = BundleReader.getString(bundle, "response_card_no");
        cardType = BundleReader.getInt(bundle, "response_card_type");
        operType = BundleReader.getInt(bundle, "response_oper_type");
        // The voucher and batch numbers are read as longs; the card and operation types above are
        // read as ints.
        voucherNo = BundleReader.getLong(bundle, "response_voucher_no");
        batchNo = BundleReader.getLong(bundle, "response_batch_no");
        issuerName = BundleReader.getString(bundle, "response_issuer_name");
        acquirerName = BundleReader.getString(bundle, "response_acquirer_name");
        refNo = BundleReader.getString(bundle, "response_ref_no");
        transTime = BundleReader.getString(bundle, "response_trans_time");
        amount = BundleReader.getString(bundle, "response_amount");
        authCode = BundleReader.getString(bundle, "response_auth_code");
        // Both the signature and the signature path are read as byte arrays.
        cardholderSignature = BundleReader.getByteArray(bundle, "response_cardholder_signature");
        cardholderSignaturePath = BundleReader.getByteArray(bundle, "response_cardholder_signature_path");
        // Report lines and image paths are read as string lists, and the report text as a single
        // string.
        reportList = BundleReader.getStringList(bundle, "response_report_list_data");
        reportText = BundleReader.getString(bundle, "response_report_text_data");
        reportImagePaths = BundleReader.getStringList(bundle, "response_report_img_path");
        transactionId = BundleReader.getString(bundle, "response_transaction_id");
        expDate = BundleReader.getString(bundle, "response_exp_date");
        tvr = BundleReader.getString(bundle, "response_tvr");
        tsi = BundleReader.getString(bundle, "response_tsi");
        appLabel = BundleReader.getString(bundle, "response_app_label");
        paymentSystemName = BundleReader.getString(bundle, "response_payment_system_name");
        signatureFlag = BundleReader.getString(bundle, "response_signature_flag");
        enterPinFlag = BundleReader.getString(bundle, "response_enter_pin_flag");
        noCvmFlag = BundleReader.getString(bundle, "response_no_cvm_flag");
        // The key adds "performed" to the field name, so renaming one without the other would
        // break the lookup.
        customerDeviceCvmFlag = BundleReader.getString(bundle, "response_customer_device_cvm_performed_flag");
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getRefNo() {
        return refNo;
    }

    public long getVoucherNo() {
        return voucherNo;
    }

    @Override
    public String toString() {
        // Output is the base text followed by merchant name through auth code, separated by
        // spaces. The TVR, TSI, flags, report data and signature are left out, and null strings
        // print as "null".
        return super.toString() + " " +
        merchantName + " " +
        merchantId + " " +
        terminalId + " " +
        cardNo + " " +
        voucherNo + " " +
        batchNo + " " +
        issuerName + " " +
        acquirerName + " " +
        refNo + " " +
        transTime + " " +
        amount + " " +
        authCode;
    }
}
