package terminal.protocol;

import command.CommandCode;

import java.util.Set;

/**
 * Mutable set of fields for a terminal transaction message. Request objects report which fields
 * they need or allow, and responses are filled through setters. Several fields accept two forms
 * (String or number, enum or String), and default methods add alias names that forward to the main
 * setters. Nested sets of the same type hold the lists of sales, voids and refunds.
 */
public interface TransactionData {


    void setEmvAid(String emvAid);


    void setCardAppName(String cardAppName);


    void setCardInputMethod(String cardDataInputCapability);


    void setIssuerName(String issuerName);


    void setStatus(Receipt status);


    void setCardData(String cardData);


    void setCardDataEnc(String cardDataEnc);


    void setMerchantId(String merchantId);


    void setPosEntryMode(PosEntryMode posEntryMode);


    void setTvr(String tvr);


    void setTotalAmount(long amount);


    void setCid(String cid);


    void setKvr(String kvr);


    void setCdaResult(String cdaResult);


    /**
     * Sales, void and partial amounts each have both a String and a long overload; the interface
     * does not tie the two together.
     */
    void setSalesAmount(String salesAmount);


    void setVoidAmount(String voidAmount);


    void setRefundAmount(long refundAmount);


    String getEcrNumber();


    void setTsi(String tsi);


    void setSalesAmount(long salesAmount);


    void setSalesArray(Set<TransactionData> salesArray);


    void setCardPanHash(String cardPanHash);


    void setVoidCount(int voidCount);


    void setRefundCount(int refundCount);


    void setReceiptLine1(String receiptLine1);


    void setReceiptLine2(String receiptLine2);


    /**
     * Required and optional fields are reported as separate DataField sets.
     */
    Set<DataField> getRequiredFields();


    void setVoidAmount(long voidAmount);


    void setEcrMerchantNumber(String ecrMerchantNumber);


    void setApplicationLabel(String applicationLabel);


    /**
     * The operation code has both an int and a CommandCode setter, but its getter returns only
     * CommandCode.
     */
    void setOperationCode(int operationCode);


    void setPartialAmount(String partialAmount);


    boolean isFinalizationRequired();


    void setTipsAmount(long tipsAmount);


    String getCardPan();


    void setExpireDate(String expireDate);


    CommandCode getOperationCode();


    void setCardholderName(String cardholderName);


    String getRrn();


    void setCardholderAuthMethod(String cardholderAuthMethod);


    Receipt getStatus();


    Set<DataField> getOptionalFields();


    void setFinalizationRequired(boolean finalizationRequired);


    void setCardholderVerification(CardholderVerification cardholderVerification);


    /**
     * STAN also has a String overload among the response fields below.
     */
    void setStan(int stan);


    void setResponseCode(String responseCode);


    void setTransactionCount(int transactionCount);


    void setResponseText(String responseText);


    void setTransactionId(String transactionId);


    void setAuthCode(String authCode);


    void setRrn(String rrn);


    void setTerminalId(String terminalId);


    void setRefundArray(Set<TransactionData> refundArray);


    void setTransDateTime(String transDateTime);


    void setCurrencyCode(String currencyCode);


    void setPartialAmount(long partialAmount);


    void setVoidArray(Set<TransactionData> voidArray);


    void setAcquirerFeeAmount(long acquirerFeeAmount);


    void setReceiptReference(String receiptReference);


    void setReceipt(Receipt receipt);


    void setCardPan(String cardPan);


    void setTerminalFeeAmount(long terminalFeeAmount);


    void setOperationCode(CommandCode operationCode);




    void setPrintCopies(int printCopies);

    // The response fields the LAN-4Gate response mapper reads.

    void setEcrNumber(int ecrNumber);

    void setEcrMerchantNumber(int ecrMerchantNumber);

    void setCurrencyCode(int currencyCode);

    void setStan(String stan);

    void setTc(String tc);

    void setTerminalDateTime(String terminalDateTime);

    void setAdditionalInfo(String additionalInfo);

    void setSalesCount(int salesCount);

    void setReceiptLine3(String receiptLine3);

    void setReceiptLine4(String receiptLine4);

    void setReceiptLine5(String receiptLine5);

    void setOriginalOperationCode(CommandCode originalOperationCode);

    void setOriginalOperationStatus(Receipt originalOperationStatus);

    String getReceiptReference();

    /** Whether the message holds what every response must report. */
    boolean isValid();

    /**
     * What the card terminal keeps of a payment for its later void or copy: the receipt reference
     * the terminal gave it.
     */
    default String getReceiptText() {
        return getReceiptReference();
    }

    /**
     * Alias that forwards to setEmvAid.
     */
    default void setCardEmvAid(String emvAid) {
        setEmvAid(emvAid);
    }

    /**
     * Takes the enum and forwards it to setPosEntryMode, not to the String overload of
     * setCardInputMethod, so the two overloads fill different fields.
     */
    default void setCardInputMethod(PosEntryMode posEntryMode) {
        setPosEntryMode(posEntryMode);
    }

    /**
     * Likewise forwards to setCardholderVerification and leaves the String authentication method
     * setter untouched.
     */
    default void setCardholderAuthMethod(CardholderVerification cardholderVerification) {
        setCardholderVerification(cardholderVerification);
    }

    /**
     * The plural aliases forward to the matching array setters and pass the given set on
     * unchanged.
     */
    default void setSales(Set<TransactionData> sales) {
        setSalesArray(sales);
    }

    default void setVoids(Set<TransactionData> voids) {
        setVoidArray(voids);
    }

    default void setRefunds(Set<TransactionData> refunds) {
        setRefundArray(refunds);
    }
}
