/*
 * Collects the values of one terminal protocol message through the TransactionData setters,
 * storing each as given or converting it where the setter takes another type. Two
 * insertion-ordered sets name the data fields the message requires and may carry: the constructor
 * puts Status in the required set, and subclasses extend either set from their own constructors
 * through the protected add methods, as SaleTransactionMessage does with a sale's fields. Text
 * forms of numbers are parsed into long or int fields, int forms of identifiers become decimal
 * strings, and isValid treats a message as complete once a status is set.
 */
package app.transaction.message;

import command.CommandCode;

import java.util.LinkedHashSet;
import java.util.Set;

import terminal.protocol.CardholderVerification;
import terminal.protocol.DataField;
import terminal.protocol.PosEntryMode;
import terminal.protocol.Receipt;
import terminal.protocol.TransactionData;

/**
 * Base of every terminal protocol message: its operation code, the fields it requires and may
 * carry, and the values a request or response fills in.
 */
public class TransactionMessage implements TransactionData {
    /**
     * Insertion-ordered and without duplicates: adding a field twice leaves one entry, in its
     * first position.
     */
    private final Set<DataField> requiredFields = new LinkedHashSet<>();
    /**
     * Kept apart from requiredFields, so a field added to both sets appears in both; nothing here
     * moves a field from one set to the other.
     */
    private final Set<DataField> optionalFields = new LinkedHashSet<>();

    /**
     * Starts as NoOperation, so a message whose code was never set reports NoOperation rather than
     * null.
     */
    private CommandCode operationCode = CommandCode.NoOperation;
    private String ecrNumber;
    private String ecrMerchantNumber;
    /**
     * The only field isValid looks at; it stays null until setStatus is called with a receipt.
     */
    private Receipt status;
    private Receipt receipt;
    /**
     * Amounts are whole long values; the String setters below parse into these same fields, so the
     * two forms overwrite each other.
     */
    private long totalAmount;
    private long partialAmount;
    private long salesAmount;
    private long voidAmount;
    private long refundAmount;
    private long tipsAmount;
    private long acquirerFeeAmount;
    private long terminalFeeAmount;
    private int voidCount;
    private int refundCount;
    private int transactionCount;
    private int printCopies;
    private int stan;
    /**
     * The three arrays keep the set reference passed in, not a copy, so later changes to that set
     * show through this message.
     */
    private Set<TransactionData> salesArray;
    private Set<TransactionData> voidArray;
    private Set<TransactionData> refundArray;
    private String currencyCode;
    private String receiptReference;
    private String receiptLine1;
    private String receiptLine2;
    private String rrn;
    private String responseCode;
    private String responseText;
    private String authCode;
    private String terminalId;
    private String merchantId;
    private String transDateTime;
    private String issuerName;
    private String cardInputMethod;
    private String cardPan;
    private String cardPanHash;
    private String cardData;
    private String cardDataEnc;
    private String expireDate;
    private String cardAppName;
    private String emvAid;
    private String tvr;
    private String tsi;
    private String cid;
    private String kvr;
    private String cdaResult;
    private String transactionId;
    private String cardholderName;
    private String cardholderAuthMethod;
    private String applicationLabel;
    private PosEntryMode posEntryMode;
    private CardholderVerification cardholderVerification;
    /**
     * Defaults to false, so isFinalizationRequired is false for any message that never received
     * the flag.
     */
    private boolean finalizationRequired;

    /** Every response reports the status of its operation. */
    public TransactionMessage() {
        // The superclass constructor runs before a subclass constructor body, so Status is always
        // the first required field and every subclass keeps it.
        addRequiredField(DataField.Status);
    }

    /**
     * Protected and final: subclasses can add fields but not change how they are stored, and
     * nothing here removes one.
     */
    protected final void addRequiredField(DataField field) {
        requiredFields.add(field);
    }

    protected final void addOptionalField(DataField field) {
        optionalFields.add(field);
    }

    /**
     * Adds the fields in the given set's iteration order; SaleTransactionMessage passes a
     * SaleTemplate's optional fields here, so they all become required after Status.
     */
    protected final void addAllRequiredFields(Set<DataField> fields) {
        requiredFields.addAll(fields);
    }

    protected final void addAllOptionalFields(Set<DataField> fields) {
        optionalFields.addAll(fields);
    }

    @Override
    public Set<DataField> getRequiredFields() {
        // Returns the internal set itself, so a caller that changes it changes this message's
        // required fields.
        return requiredFields;
    }

    @Override
    public Set<DataField> getOptionalFields() {
        return optionalFields;
    }

    @Override
    public CommandCode getOperationCode() {
        return operationCode;
    }

    @Override
    public void setOperationCode(CommandCode operationCode) {
        this.operationCode = operationCode;
    }

    /**
     * Converts the number with CommandCode.fromCode, so both overloads end in the same field.
     */
    @Override
    public void setOperationCode(int operationCode) {
        this.operationCode = CommandCode.fromCode(operationCode);
    }

    @Override
    public String getEcrNumber() {
        return ecrNumber;
    }

    @Override
    public void setEcrMerchantNumber(String ecrMerchantNumber) {
        this.ecrMerchantNumber = ecrMerchantNumber;
    }

    @Override
    public Receipt getStatus() {
        return status;
    }

    @Override
    public void setStatus(Receipt status) {
        this.status = status;
    }

    @Override
    public void setReceipt(Receipt receipt) {
        this.receipt = receipt;
    }

    @Override
    public void setTotalAmount(long amount) {
        this.totalAmount = amount;
    }

    @Override
    public void setPartialAmount(String partialAmount) {
        // Parses with Long.parseLong and no trimming: "1500" stores 1500, while " 1500", "15.00"
        // or null throw NumberFormatException before the field changes.
        setPartialAmount(Long.parseLong(partialAmount));
    }

    @Override
    public void setPartialAmount(long partialAmount) {
        this.partialAmount = partialAmount;
    }

    @Override
    public void setSalesAmount(String salesAmount) {
        // Same parsing as setPartialAmount: the text must be a plain, optionally signed decimal
        // integer within long range, or NumberFormatException is thrown.
        setSalesAmount(Long.parseLong(salesAmount));
    }

    @Override
    public void setSalesAmount(long salesAmount) {
        this.salesAmount = salesAmount;
    }

    @Override
    public void setVoidAmount(String voidAmount) {
        // Delegates to the long overload after parsing, so an override of that overload also sees
        // values given as text.
        setVoidAmount(Long.parseLong(voidAmount));
    }

    @Override
    public void setVoidAmount(long voidAmount) {
        this.voidAmount = voidAmount;
    }

    @Override
    public void setRefundAmount(long refundAmount) {
        this.refundAmount = refundAmount;
    }

    @Override
    public void setTipsAmount(long tipsAmount) {
        this.tipsAmount = tipsAmount;
    }

    @Override
    public void setAcquirerFeeAmount(long acquirerFeeAmount) {
        this.acquirerFeeAmount = acquirerFeeAmount;
    }

    @Override
    public void setTerminalFeeAmount(long terminalFeeAmount) {
        this.terminalFeeAmount = terminalFeeAmount;
    }

    @Override
    public void setVoidCount(int voidCount) {
        this.voidCount = voidCount;
    }

    @Override
    public void setRefundCount(int refundCount) {
        this.refundCount = refundCount;
    }

    @Override
    public void setTransactionCount(int transactionCount) {
        this.transactionCount = transactionCount;
    }

    @Override
    public void setPrintCopies(int printCopies) {
        this.printCopies = printCopies;
    }

    @Override
    public void setStan(int stan) {
        this.stan = stan;
    }

    @Override
    public void setSalesArray(Set<TransactionData> salesArray) {
        this.salesArray = salesArray;
    }

    @Override
    public void setVoidArray(Set<TransactionData> voidArray) {
        this.voidArray = voidArray;
    }

    @Override
    public void setRefundArray(Set<TransactionData> refundArray) {
        this.refundArray = refundArray;
    }

    @Override
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @Override
    public void setReceiptReference(String receiptReference) {
        this.receiptReference = receiptReference;
    }

    @Override
    public void setReceiptLine1(String receiptLine1) {
        this.receiptLine1 = receiptLine1;
    }

    @Override
    public void setReceiptLine2(String receiptLine2) {
        this.receiptLine2 = receiptLine2;
    }

    @Override
    public String getRrn() {
        return rrn;
    }

    @Override
    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    @Override
    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    @Override
    public void setResponseText(String responseText) {
        this.responseText = responseText;
    }

    @Override
    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    @Override
    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    @Override
    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    @Override
    public void setTransDateTime(String transDateTime) {
        this.transDateTime = transDateTime;
    }

    @Override
    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    @Override
    public void setCardInputMethod(String cardInputMethod) {
        this.cardInputMethod = cardInputMethod;
    }

    @Override
    public String getCardPan() {
        return cardPan;
    }

    @Override
    public void setCardPan(String cardPan) {
        this.cardPan = cardPan;
    }

    @Override
    public void setCardPanHash(String cardPanHash) {
        this.cardPanHash = cardPanHash;
    }

    @Override
    public void setCardData(String cardData) {
        this.cardData = cardData;
    }

    @Override
    public void setCardDataEnc(String cardDataEnc) {
        this.cardDataEnc = cardDataEnc;
    }

    @Override
    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    @Override
    public void setCardAppName(String cardAppName) {
        this.cardAppName = cardAppName;
    }

    @Override
    public void setEmvAid(String emvAid) {
        this.emvAid = emvAid;
    }

    @Override
    public void setTvr(String tvr) {
        this.tvr = tvr;
    }

    @Override
    public void setTsi(String tsi) {
        this.tsi = tsi;
    }

    @Override
    public void setCid(String cid) {
        this.cid = cid;
    }

    @Override
    public void setKvr(String kvr) {
        this.kvr = kvr;
    }

    @Override
    public void setCdaResult(String cdaResult) {
        this.cdaResult = cdaResult;
    }

    @Override
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public void setCardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
    }

    @Override
    public void setCardholderAuthMethod(String cardholderAuthMethod) {
        this.cardholderAuthMethod = cardholderAuthMethod;
    }

    @Override
    public void setApplicationLabel(String applicationLabel) {
        this.applicationLabel = applicationLabel;
    }

    @Override
    public void setPosEntryMode(PosEntryMode posEntryMode) {
        this.posEntryMode = posEntryMode;
    }

    @Override
    public void setCardholderVerification(CardholderVerification cardholderVerification) {
        this.cardholderVerification = cardholderVerification;
    }

    @Override
    public boolean isFinalizationRequired() {
        return finalizationRequired;
    }

    @Override
    public void setFinalizationRequired(boolean finalizationRequired) {
        this.finalizationRequired = finalizationRequired;
    }

    private String tc;
    private String terminalDateTime;
    private String additionalInfo;
    private int salesCount;
    private String receiptLine3;
    private String receiptLine4;
    private String receiptLine5;
    /**
     * Kept apart from operationCode, so recording the operation a message refers to does not
     * change the message's own code.
     */
    private CommandCode originalOperationCode;
    private Receipt originalOperationStatus;

    /**
     * Stores the number's decimal text without padding, so 7 becomes "7" and -7 becomes "-7";
     * getEcrNumber returns that text.
     */
    @Override
    public void setEcrNumber(int ecrNumber) {
        this.ecrNumber = String.valueOf(ecrNumber);
    }

    /**
     * Shares ecrMerchantNumber with the String setter above, so whichever ran last wins; 12 is
     * stored as "12".
     */
    @Override
    public void setEcrMerchantNumber(int ecrMerchantNumber) {
        this.ecrMerchantNumber = String.valueOf(ecrMerchantNumber);
    }

    /**
     * Like the ECR numbers, the code is kept as text: 5 is stored as "5", not padded to any width.
     */
    @Override
    public void setCurrencyCode(int currencyCode) {
        this.currencyCode = String.valueOf(currencyCode);
    }

    @Override
    public void setStan(String stan) {
        // Trims before Integer.parseInt, so " 42 " stores 42; null throws NullPointerException
        // from trim, and blank or non-numeric text throws NumberFormatException.
        this.stan = Integer.parseInt(stan.trim());
    }

    @Override
    public void setTc(String tc) {
        this.tc = tc;
    }

    @Override
    public void setTerminalDateTime(String terminalDateTime) {
        this.terminalDateTime = terminalDateTime;
    }

    @Override
    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    @Override
    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }

    @Override
    public void setReceiptLine3(String receiptLine3) {
        this.receiptLine3 = receiptLine3;
    }

    @Override
    public void setReceiptLine4(String receiptLine4) {
        this.receiptLine4 = receiptLine4;
    }

    @Override
    public void setReceiptLine5(String receiptLine5) {
        this.receiptLine5 = receiptLine5;
    }

    @Override
    public void setOriginalOperationCode(CommandCode originalOperationCode) {
        this.originalOperationCode = originalOperationCode;
    }

    @Override
    public void setOriginalOperationStatus(Receipt originalOperationStatus) {
        this.originalOperationStatus = originalOperationStatus;
    }

    @Override
    public String getReceiptReference() {
        return receiptReference;
    }

    /** A message is complete once it holds the status every response reports. */
    @Override
    public boolean isValid() {
        // Only status counts: a message with every other field empty is valid once setStatus gets
        // a non-null receipt, and setting status back to null makes it invalid again.
        return status != null;
    }
}
