/*
 * Declares what a cash desk asks of a fiscal token: reading device, registration, key-set, balance
 * and document state, and authenticating by PUK or PIN. It also covers opening and closing shifts,
 * creating typed cheques and registering them, signing data and events, and exchanging time-sync
 * and document tickets. The interface itself fixes no call order. Every method except close,
 * getDeviceInfo and logOut declares TokenException and UnpluggedTokenException, so callers must
 * handle both on nearly every call.
 */
package by.peltelin.softwarecashdesk.fiscaltoken;

import org.bouncycastle.asn1.ASN1Exception;
import by.peltelin.softwarecashdesk.event.DeviceEvent;
import by.peltelin.softwarecashdesk.event.SignedEvent;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Cheque;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Deposit;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.MoneyBack;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Rollback;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Sale;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Withdraw;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.XReport;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.ZReport;
import by.peltelin.softwarecashdesk.fiscaltoken.time.TimeSync;
import by.peltelin.softwarecashdesk.fiscaltoken.time.TimeSyncTicket;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

public interface FiscalSoftwareToken {

    public void close();

    public void enableLowPowerMode() throws TokenException, UnpluggedTokenException;

    public TokenDeviceInfo getDeviceInfo();

    public Amount getCashIn(String currency) throws TokenException, UnpluggedTokenException;

    /**
     * The no-argument form returns an Enumeration, while the overload takes an int
     * localSequenceValue and returns a List. Both can throw the Bouncy Castle ASN1Exception, as
     * can getTokenRegistrationInfo and generateTimeSyncRequest.
     */
    public Enumeration<FiscalDocument> getFiscalDocuments() throws ASN1Exception, TokenException, UnpluggedTokenException;

    public List<FiscalDocument> getFiscalDocuments(int localSequenceValue) throws ASN1Exception, TokenException, UnpluggedTokenException;

    public int getDocumentsCount() throws TokenException, UnpluggedTokenException;

    public List<KeySetRecord> getKeySet() throws TokenException, UnpluggedTokenException;

    public List<Amount> getIncomeBalance() throws TokenException, UnpluggedTokenException;

    public TokenCurrencyRate getCurrencyRate(String currency) throws TokenException, UnpluggedTokenException;

    public TokenRegistrationInfo getTokenRegistrationInfo() throws ASN1Exception, TokenException, UnpluggedTokenException;

    public boolean isShiftOpened() throws TokenException, UnpluggedTokenException;

    public long getNextChequeNumber() throws TokenException, UnpluggedTokenException;

    public long getSignCounter() throws TokenException, UnpluggedTokenException;

    /* COMMAND EXECUTE */

    public void pukCodeAuth(String pukCode) throws TokenAuthorizationException, TokenException, UnpluggedTokenException;

    public void changePinCode(String pinCode) throws TokenException, UnpluggedTokenException;

    /**
     * Like pukCodeAuth, this declares TokenAuthorizationException apart from TokenException, so
     * callers can tell a rejected code from other token failures. changePinCode and logOut don't
     * declare it.
     */
    public void pinCodeAuth(String pinCode) throws TokenAuthorizationException, TokenException, UnpluggedTokenException;

    public void logOut();

    /**
     * Currency rates are passed as TokenCurrencyRate, the same type that getCurrencyRate returns
     * for a single currency.
     */
    public void openShift(long shiftNumber, long userNumber, Date dateTime, List<TokenCurrencyRate> currencyRates) throws TokenException, UnpluggedTokenException;

    public void updateKeySet(byte[] signedKeyTable) throws TokenException, UnpluggedTokenException;

    public void registerSalesCorrection(BigDecimal cashIn) throws TokenException, UnpluggedTokenException;

    public void registerSalesCancellation(Amount sum, int paidByFiscalTokenCash, BigDecimal cashIn) throws TokenException, UnpluggedTokenException, IOException;

    public void setLabel(String label) throws TokenException, UnpluggedTokenException, IOException;

    /**
     * Closing takes the close time and returns a ZReport. getXReport takes no time and returns an
     * XReport.
     */
    public ZReport closeShift(Date dateTime) throws TokenException, UnpluggedTokenException;

    /**
     * sign returns raw signature bytes for arbitrary data, whereas signEvent takes a DeviceEvent
     * and returns a SignedEvent.
     */
    public byte[] sign(byte[] data) throws TokenException, UnpluggedTokenException;

    public SignedEvent signEvent(DeviceEvent event) throws TokenException, UnpluggedTokenException;

    /**
     * Yields a TimeSync request. acceptTimeSyncTicket takes a TimeSyncTicket and reports with a
     * boolean whether it was accepted.
     */
    public TimeSync generateTimeSyncRequest() throws ASN1Exception, TokenException, UnpluggedTokenException;

    public boolean acceptTimeSyncTicket(TimeSyncTicket ticket) throws TokenException, UnpluggedTokenException;

    /**
     * Each create method takes a Cheque.Header and returns the matching Cheque subtype. Rollback
     * reuses Sale.Totals, while Deposit, Withdraw and MoneyBack declare their own Totals classes.
     */
    public Sale createSale(Cheque.Header header) throws TokenException, UnpluggedTokenException;

    public MoneyBack createMoneyBack(Cheque.Header header) throws TokenException, UnpluggedTokenException;

    public Withdraw createWithdraw(Cheque.Header header) throws TokenException, UnpluggedTokenException;

    public Rollback createRollback(Cheque.Header header) throws TokenException, UnpluggedTokenException;

    public Deposit createDeposit(Cheque.Header header) throws TokenException, UnpluggedTokenException;

    public XReport getXReport() throws TokenException, UnpluggedTokenException;

    /**
     * Accepts any Cheque, including those from the create methods, and returns a String. Like
     * registerSalesCancellation and setLabel, it also declares IOException.
     */
    public String registerCheque(Cheque cheque) throws TokenException,
            UnpluggedTokenException, IOException;

    /**
     * Accepts a fiscal document ticket.
     * Returns true, if ticket is accepted, otherwise false
     *
     * @param ticket Ticket to be accepted.
     */
    public boolean acceptTicket(FiscalDocumentTicket ticket) throws TokenException, UnpluggedTokenException;
}
