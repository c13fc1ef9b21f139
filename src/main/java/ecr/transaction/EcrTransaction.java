/*
 * Collects the fields of one ECR transaction as a Document; every setter stores its value and
 * records its tag in presentFields. isClosed reports completion by checking that every required
 * tag has been set, and the constructor requires EcrNumber and OperationCode. Each Document getter
 * returns one field whose name differs from the getter's, such as getTotal returning traceNumber,
 * so check the mapping before changing either side.
 */
package ecr.transaction;

import app.document.Document;
import app.document.RequestTag;
import command.CommandCode;

import java.util.HashSet;
import java.util.Set;

public class EcrTransaction implements Document {
    private int ecrNumber;
    private int ecrMerchantNumber;
    private CommandCode operationCode;
    private long amount;
    private long sequenceNumber;
    private long traceNumber;
    private long timestamp;
    private int currencyCode;
    private String rrn;
    private String authCode;
    private String receiptReference;
    private String terminalId;
    private String merchantId;
    private String cardHolderName;
    private String bankName;
    private String statusText;
    private String errorMessage;

    /**
     * A set, so setting a field twice records it once; a zero or null value still counts as
     * present.
     */
    private final Set<RequestTag> presentFields = new HashSet<>();
    /**
     * getAttachments returns this set itself; subclasses add to it through addRequiredField.
     */
    private final Set<RequestTag> requiredFields = new HashSet<>();
    /**
     * Returned by getEntries; empty unless addOptionalField is called.
     */
    private final Set<RequestTag> optionalFields = new HashSet<>();

    public EcrTransaction() {
        // Because of these two tags, isClosed stays false until both setEcrNumber and
        // setOperationCode have run.
        this.addRequiredField(RequestTag.EcrNumber);
        this.addRequiredField(RequestTag.OperationCode);
    }

    public void setOperationCode(CommandCode operationCode) {
        this.presentFields.add(RequestTag.OperationCode);
        this.operationCode = operationCode;
    }

    public void setRrn(String rrn) {
        this.presentFields.add(RequestTag.RRN);
        this.rrn = rrn;
    }

    public void setReceiptReference(String referenceNumber) {
        this.presentFields.add(RequestTag.ReceiptReference);
        this.receiptReference = referenceNumber;
    }

    @Override
    public Set<RequestTag> getEntries() {
        return optionalFields;
    }

    protected final void addRequiredField(RequestTag tag) {
        requiredFields.add(tag);
    }

    protected final void addOptionalField(RequestTag tag) {
        optionalFields.add(tag);
    }

    @Override
    public boolean isClosed() {
        // For example, after setEcrNumber(5) alone this is false, and adding setOperationCode
        // makes it true whatever other fields are set. Optional tags never count.
        return presentFields.containsAll(requiredFields);
    }

    @Override
    public String getTitle() {
        // Null until setReceiptReference is called.
        return receiptReference;
    }

    @Override
    public CommandCode getStatus() {
        return operationCode;
    }

    @Override
    public String getCode() {
        return rrn;
    }

    @Override
    public Set<RequestTag> getAttachments() {
        return requiredFields;
    }

    @Override
    public String getNumber() {
        return statusText;
    }

    @Override
    public long getCreatedAt() {
        return timestamp;
    }

    @Override
    public long getUpdatedAt() {
        return sequenceNumber;
    }

    @Override
    public String getUid() {
        return terminalId;
    }

    @Override
    public String getHash() {
        return merchantId;
    }

    /**
     * The amount set by setAmount is read through getTimestamp, not here.
     */
    @Override
    public long getTotal() {
        return traceNumber;
    }

    @Override
    public String getCashier() {
        return bankName;
    }

    @Override
    public int getItemCount() {
        return ecrMerchantNumber;
    }

    @Override
    public String getCurrency() {
        return errorMessage;
    }

    @Override
    public int getRate() {
        return currencyCode;
    }

    @Override
    public String getDescription() {
        return cardHolderName;
    }

    @Override
    public long getTimestamp() {
        return amount;
    }

    @Override
    public String getOperator() {
        return authCode;
    }

    @Override
    public int getVersion() {
        // Gives the number set by setEcrNumber.
        return ecrNumber;
    }

    /**
     * Records the Amount tag even for a zero amount.
     */
    public void setAmount(long amount) {
        this.presentFields.add(RequestTag.Amount);
        this.amount = amount;
    }

    public void setCurrencyCode(int currencyCode) {
        this.presentFields.add(RequestTag.CurrencyCode);
        this.currencyCode = currencyCode;
    }

    public void setEcrMerchantNumber(int ecrMerchantNumber) {
        this.presentFields.add(RequestTag.EcrMerchantNumber);
        this.ecrMerchantNumber = ecrMerchantNumber;
    }

    public void setEcrNumber(int ecrNumber) {
        this.presentFields.add(RequestTag.EcrNumber);
        this.ecrNumber = ecrNumber;
    }

}
