/*
 * Declares a session over a token through synchronous methods that take no Continuation. They
 * return fiscal documents, reports, cash-in-box entries, counters and key data. sign,
 * signDocument, hash, decrypt and encrypt each return a String built from a Header plus a value,
 * an item list with payment, or an intent. Only getSerialNumber, saveDocument and updateKeySet
 * declare exceptions. Authorization state is exposed as a StateFlow.
 */
package app.token4;

import org.bouncycastle.asn1.ASN1Exception;
import by.peltelin.softwarecashdesk.fiscaltoken.UnpluggedTokenException;
import by.altavia.smartx.token.TokenException;

import app.pelvolin.FiscalDocument;
import app.pelvolin.Tbs;
import app.cheque4.Cheque2;
import app.cheque4.SaleItem;
import app.db.reports.XReport2;
import app.db.reports.ZReport2;
import app.domain.CashInBox;
import app.domain.Currency;
import app.fiscal.moneyback.MoneyBackIntent;
import app.payment.FiscalPayment;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import rollback3.RollBackIntent;
import token.Header;
import token.TokenInfo2;
import token.TokenRegistrationInfo2;

import kotlinx.datetime.LocalDateTime;

import java.io.IOException;
import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public interface TokenSession {
  /**
   * The int bookmark is the only input, so the range of documents returned is decided entirely by
   * the implementation.
   */
  List<FiscalDocument> getFiscalDocuments(int bookmark);

  /**
   * ASN1Exception comes from the Peltelin ASN.1 library used to read the serial.
   */
  String getSerialNumber() throws ASN1Exception, TokenException;

  ZReport2 getLicenseStatus(LocalDateTime date);

  void selectKey(String code);

  List<CashInBox> getCashInBox();

  XReport2 getXReport();

  void saveDocument(Cheque2 cheque) throws TokenException, IOException;

  long getNextChequeNumber();

  String sign(Header header, BigDecimal value);

  String signDocument(Header header, List<SaleItem> items, FiscalPayment payment);

  String hash(Header header, RollBackIntent intent);

  String decrypt(Header header, BigDecimal value);

  String encrypt(Header header, MoneyBackIntent intent);

  boolean verify(Tbs data);

  boolean isSignable(Tbs data);

  /**
   * A StateFlow always holds a current value readable at once, and observers can collect it to see
   * each later change.
   */
  StateFlow<Boolean> isAuthorized();

  TokenRegistrationInfo2 getCertificate();

  TokenInfo2 getInfo();

  /**
   * Declares two different TokenException types: the Peltelin fiscaltoken one, given fully qualified,
   * and the imported smartx one with its NotConnected and UnableToOpen subtypes.
   */
  void updateKeySet(byte[] keySet) throws by.peltelin.softwarecashdesk.fiscaltoken.TokenException, UnpluggedTokenException, TokenException.NotConnected, TokenException.UnableToOpen;

  int getKeyCount();

  /**
   * Returns one CashInBox for a Currency, while getCashInBox returns the whole list.
   */
  CashInBox findDocument(Currency currency);

  /**
   * Takes the shift number, the receipt count and the last receipt time together in one call.
   */
  void updateCounters(long shiftNumber, long receiptCount, LocalDateTime lastReceiptCreationDate);

  void authorize(String newPin);

  void changePin(String pin);

  void close();

  void logOut();
}
