/*
 * Message type that Message2.create gives for every type except INF and DLG. addFields appends
 * fifteen request field keys and thirty response field keys after the common three. Beyond that,
 * the class holds request and response values through setters and getters. Some setter overloads
 * take the binary protocol's raw bytes or text and convert them to the stored form. mergeDate and
 * mergeTime build a single date-time from a date part and a time part that may arrive separately,
 * in either order.
 */
package app.ttk.message;

import app.ttk.message.Protocol.RequestField;
import app.ttk.message.Protocol.ResponseField;

import java.util.Calendar;
import java.util.Date;

import util.Amount;
import util.HostPayload;

public class TransactionMessage extends Message2 {


    private String ecrNumber;
    private String transactionMode;
    private String pan;
    private String invoiceNumber;
    private String rrn;
    private String ern;
    private byte[] orderDetails;
    private byte[] commodityCode;
    private String readerCommand;
    private Integer currency;
    private String interfaceLanguage;
    private byte[] track2;
    private byte[] pinBlock;
    private byte[] externalPin;
    private boolean approved;
    private boolean visualHost;


    private String processingCode;
    /**
     * Holds the authorization id, through setAuthorizationId and getAuthorizationId. The combined
     * date-time is kept in dateTime2 instead.
     */
    private String dateTime;
    private String issuerName;
    private String tvr;
    private String terminalId;
    private Integer stan;
    private String applicationLabel;
    private String tc;
    private String applicationId;
    private String visualHostResponse;
    /**
     * Plain integer amount, kept apart from the Amount objects in amount and amount2.
     */
    private Integer transactionAmount;
    private String statusText;
    private String approveCode;
    private Integer batchNo;
    private Character cardholderVerification;
    private String receiptPds;
    private byte[] receiptData;
    private byte[] hostConfig;
    private String receipt;
    private HostPayload request;
    private HostPayload response;
    private Protocol.CommandCode command;
    /**
     * Set only by setDate. Neither mergeDate nor mergeTime reads or changes it.
     */
    private Date date;
    /**
     * The value that setDateTime, mergeDate and mergeTime build and that getDateTime returns.
     */
    private Date dateTime2;

    public TransactionMessage(Protocol.MessageType messageType) {
        super(messageType);
    }

    /**
     * Returns dateTime2, not the separate date field.
     */
    public Date getDateTime() {
        return dateTime2;
    }

    public void setCommodityCode(byte[] commodityCode) {
        this.commodityCode = commodityCode;
    }

    public String getApplicationLabel() {
        return applicationLabel;
    }

    /**
     * Shares the track2 field with setExternalTrack2; whichever of the two is called last wins.
     */
    public void setTrack2(byte[] track2) {
        this.track2 = track2;
    }

    public Integer getBatchNo() {
        return batchNo;
    }

    public void setErn(String ern) {
        this.ern = ern;
    }

    public String getApplicationId() {
        return applicationId;
    }


    /**
     * Copies hour, minute and second from the given date onto the stored date-time and keeps its
     * day and milliseconds. If nothing is stored yet, the whole given value is taken, so a later
     * mergeDate can still fix the day. For example, a stored 00:00:00 merged with an incoming
     * 14:05:30 gives 14:05:30 on the stored day.
     */
    public void mergeTime(Date date) {
        if (dateTime2 == null) {
            this.setDateTime(date);
            return;
        }

        // Both calendars use the default time zone, so fields read from src line up with the
        // fields written into dst.
        Calendar dst = Calendar.getInstance();
        dst.setTime(dateTime2);
        Calendar src = Calendar.getInstance();
        src.setTime(date);
        dst.set(Calendar.HOUR_OF_DAY, src.get(Calendar.HOUR_OF_DAY));
        dst.set(Calendar.MINUTE, src.get(Calendar.MINUTE));
        dst.set(Calendar.SECOND, src.get(Calendar.SECOND));
        dateTime2 = dst.getTime();
    }

    public Date getDate() {
        return date;
    }


    public void setRequest(HostPayload request) {
        this.request = request;
    }

    /**
     * Reads the dateTime field, which is where setAuthorizationId stores the id.
     */
    public String getAuthorizationId() {
        return this.dateTime;
    }

    public void setResponse(HostPayload response) {
        this.response = response;
    }

    public String getApproveCode() {
        return approveCode;
    }

    /**
     * Stores the text as given, while the byte[] overload stores the hex form.
     */
    public void setReaderCommand(String fill) {
        this.readerCommand = fill;
    }

    public String getTvr() {
        return tvr;
    }

    public String getTransactionMode() {
        return transactionMode;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getPan() {
        return pan;
    }

    public String getEcrNumber() {
        return ecrNumber;
    }

    public String getInterfaceLanguage() {
        return interfaceLanguage;
    }

    public String getTc() {
        return tc;
    }

    public Protocol.CommandCode getCommand() {
        return command;
    }


    public String getErn() {
        return ern;
    }

    public String getReaderCommand() {
        return readerCommand;
    }



    public void setOrderDetails(byte[] orderDetails) {
        this.orderDetails = orderDetails;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setCardholderVerification(Character cardholderVerification) {
        this.cardholderVerification = cardholderVerification;
    }

    public void setProcessingCode(String processingCode) {
        this.processingCode = processingCode;
    }

    public void setCurrency(Integer currency) {
        this.currency = currency;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setStan(Integer stan) {
        this.stan = stan;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public void setTransactionAmount(Integer transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    /**
     * Copies year, month and day of month from the given date onto the stored date-time and keeps
     * its time of day. If nothing is stored yet, the whole given value is taken. For example, a
     * stored value at 14:05:30 merged with a date on another day gives that other day at 14:05:30.
     */
    public void mergeDate(Date date) {
        if (dateTime2 == null) {
            this.setDateTime(date);
            return;
        }

        Calendar dst = Calendar.getInstance();
        dst.setTime(dateTime2);
        Calendar src = Calendar.getInstance();
        src.setTime(date);
        // All three fields are set before getTime recomputes the value, so the stored day of month
        // is never checked against the new month on its own.
        dst.set(Calendar.YEAR, src.get(Calendar.YEAR));
        dst.set(Calendar.MONTH, src.get(Calendar.MONTH));
        dst.set(Calendar.DAY_OF_MONTH, src.get(Calendar.DAY_OF_MONTH));
        dateTime2 = dst.getTime();
    }

    /**
     * Replaces the whole value; a later mergeDate or mergeTime then adjusts only their part of it.
     */
    public void setDateTime(Date dateTime) {
        this.dateTime2 = dateTime;
    }

    public void setReceiptPds(String receiptPds) {
        this.receiptPds = receiptPds;
    }

    public void setVisualHostResponse(String visualHostResponse) {
        this.visualHostResponse = visualHostResponse;
    }



    public void setApplicationLabel(String applicationLabel) {
        this.applicationLabel = applicationLabel;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public void setBatchNo(Integer batchNo) {
        this.batchNo = batchNo;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Stored in the dateTime field; getAuthorizationId reads it back from there.
     */
    public void setAuthorizationId(String authorizationId) {
        this.dateTime = authorizationId;
    }

    /**
     * Called from the Message2 constructor. The keys are appended in this order after MessageID,
     * ECRNumber and ERN, which is the order a Protocol sees in the lists.
     */
    @Override
    protected void addFields() {
        this.addRequestField(RequestField.TransactionAmount);
        this.addRequestField(RequestField.TransactionMode);
        this.addRequestField(RequestField.InvoiceNumber);
        this.addRequestField(RequestField.AuthorizationID);
        this.addRequestField(RequestField.SRVSubFunction);
        this.addRequestField(RequestField.Currency);
        this.addRequestField(RequestField.InterfaceLanguage);
        this.addRequestField(RequestField.ReaderCommand);
        this.addRequestField(RequestField.LocalTime);
        this.addRequestField(RequestField.RRN);
        this.addRequestField(RequestField.OrderDetails);
        this.addRequestField(RequestField.PAN);
        this.addRequestField(RequestField.CommodityCode);
        this.addRequestField(RequestField.ExternalTrack2);
        this.addRequestField(RequestField.ExternalPIN);

        this.addResponseField(ResponseField.TransactionAmount);
        this.addResponseField(ResponseField.InvoiceNumber);
        this.addResponseField(ResponseField.AuthorizationID);
        this.addResponseField(ResponseField.ResponseCode);
        this.addResponseField(ResponseField.PAN);
        this.addResponseField(ResponseField.Date);
        this.addResponseField(ResponseField.Time);
        this.addResponseField(ResponseField.IssuerName);
        this.addResponseField(ResponseField.MerchantNo);
        this.addResponseField(ResponseField.ProcessingCode);
        this.addResponseField(ResponseField.POSEntryMode);
        this.addResponseField(ResponseField.POSConditionCode);
        this.addResponseField(ResponseField.CardholderVerificationCharacter);
        this.addResponseField(ResponseField.TVR);
        this.addResponseField(ResponseField.RRN);
        this.addResponseField(ResponseField.BatchNo);
        this.addResponseField(ResponseField.Receipt);
        this.addResponseField(ResponseField.TerminalID);
        this.addResponseField(ResponseField.ReceiptPDS);
        this.addResponseField(ResponseField.ReceiptSecondPDS);
        this.addResponseField(ResponseField.ApplicationID);
        this.addResponseField(ResponseField.TC);
        this.addResponseField(ResponseField.VisualHostResponse);
        this.addResponseField(ResponseField.Approve);
        this.addResponseField(ResponseField.TransactionAmount2);
        this.addResponseField(ResponseField.ApplicationLabel);
        this.addResponseField(ResponseField.ReaderCommandResult);
        this.addResponseField(ResponseField.LocalTime);
        this.addResponseField(ResponseField.CurrencyAlpha);
        this.addResponseField(ResponseField.CurrencyDecimalPoint);
    }

    public void setApproveCode(String approveCode) {
        this.approveCode = approveCode;
    }

    public void setTvr(String tvr) {
        this.tvr = tvr;
    }

    public void setTransactionMode(String transactionMode) {
        this.transactionMode = transactionMode;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setEcrNumber(String ecrNumber) {
        this.ecrNumber = ecrNumber;
    }

    public String getTerminalId() {
        return terminalId;
    }


    public void setReceiptData(byte[] receiptData) {
        this.receiptData = receiptData;
    }

    public Character getCardholderVerification() {
        return cardholderVerification;
    }

    public void setHostConfig(byte[] hostConfig) {
        this.hostConfig = hostConfig;
    }

    public String getProcessingCode() {
        return processingCode;
    }

    public void setInterfaceLanguage(String interfaceLanguage) {
        this.interfaceLanguage = interfaceLanguage;
    }

    public Integer getCurrency() {
        return currency;
    }

    public void setPinBlock(byte[] pinBlock) {
        this.pinBlock = pinBlock;
    }

    public String getRrn() {
        return rrn;
    }

    public void setExternalPin(byte[] externalPin) {
        this.externalPin = externalPin;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setTc(String tc) {
        this.tc = tc;
    }

    public Integer getStan() {
        return stan;
    }

    /**
     * Sets the boolean approved, a different field from the Character approve that setApprove
     * sets.
     */
    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public void setVisualHost(boolean visualHost) {
        this.visualHost = visualHost;
    }

    public Integer getTransactionAmount() {
        return transactionAmount;
    }

    public void setCommand(Protocol.CommandCode command) {
        this.command = command;
    }

    /**
     * Further response values. In this class they are only written, by the setters below.
     */
    private String responseCode;
    private String merchantNo;
    private String posEntryMode;
    private String posConditionCode;
    private String cardholderVerificationCharacter;
    private String currencyAlpha;
    private Integer currencyDecimalPoint;
    private Character approve;
    private boolean shortDate;
    private boolean shortTime;
    private Date time;
    private Date localTime;
    private byte[] readerCommandResult;
    private byte[] receiptSecondPds;
    private Amount amount;
    private Amount amount2;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getVisualHostResponse() {
        return visualHostResponse;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setPosEntryMode(String posEntryMode) {
        this.posEntryMode = posEntryMode;
    }

    public void setPosConditionCode(String posConditionCode) {
        this.posConditionCode = posConditionCode;
    }

    public void setCardholderVerificationCharacter(String cardholderVerificationCharacter) {
        this.cardholderVerificationCharacter = cardholderVerificationCharacter;
    }

    public void setCurrencyAlpha(String currencyAlpha) {
        this.currencyAlpha = currencyAlpha;
    }

    public void setCurrencyDecimalPoint(Integer currencyDecimalPoint) {
        this.currencyDecimalPoint = currencyDecimalPoint;
    }

    /**
     * The char is boxed into the Character field approve, apart from the boolean approved.
     */
    public void setApprove(char approve) {
        this.approve = approve;
    }

    /**
     * True when the date came as day and month only.
     */
    public void setShortDate(boolean shortDate) {
        this.shortDate = shortDate;
    }

    /**
     * True when the time came as hours and minutes only.
     */
    public void setShortTime(boolean shortTime) {
        this.shortTime = shortTime;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setLocalTime(Date localTime) {
        this.localTime = localTime;
    }

    public void setReaderCommandResult(byte[] readerCommandResult) {
        this.readerCommandResult = readerCommandResult;
    }

    public void setReceiptSecondPds(byte[] receiptSecondPds) {
        this.receiptSecondPds = receiptSecondPds;
    }

    public void setAmount(Amount amount) {
        this.amount = amount;
    }

    public void setAmount2(Amount amount2) {
        this.amount2 = amount2;
    }

    /**
     * Writes the same track2 field as setTrack2, encoding the text with the platform charset. A
     * null argument throws NullPointerException.
     */
    public void setExternalTrack2(String track2) {
        this.track2 = track2.getBytes();
    }

    /**
     * The number is stored as its decimal text: 42 gives "42", and null stays null.
     */
    public void setInvoiceNumber(Integer invoiceNumber) {
        this.invoiceNumber = invoiceNumber == null ? null : invoiceNumber.toString();
    }

    // The binary protocol gives these as raw bytes or text where the fields keep the other form:
    // bytes are kept as uppercase hex text, text as its bytes.
    public void setApplicationId(byte[] applicationId) {
        // For example, the bytes {0xA0, 0x00} are stored as "A000". A null array throws
        // NullPointerException inside toHex.
        this.applicationId = SocketTransport.toHex(applicationId);
    }

    public void setReaderCommand(byte[] readerCommand) {
        this.readerCommand = SocketTransport.toHex(readerCommand);
    }

    public void setReceiptPds(byte[] receiptPds) {
        this.receiptPds = SocketTransport.toHex(receiptPds);
    }

    public void setTc(byte[] tc) {
        this.tc = SocketTransport.toHex(tc);
    }

    public void setTvr(byte[] tvr) {
        this.tvr = SocketTransport.toHex(tvr);
    }

    public void setTransactionMode(byte[] transactionMode) {
        this.transactionMode = SocketTransport.toHex(transactionMode);
    }

    /**
     * The text is encoded with the platform charset, here and in the three setters below. A null
     * argument throws NullPointerException.
     */
    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode.getBytes();
    }

    public void setExternalPin(String externalPin) {
        this.externalPin = externalPin.getBytes();
    }

    public void setHostConfig(String hostConfig) {
        this.hostConfig = hostConfig.getBytes();
    }

    public void setOrderDetails(String orderDetails) {
        this.orderDetails = orderDetails.getBytes();
    }
}
