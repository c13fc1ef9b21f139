/*
 * Wraps a smart-card fiscal token behind the TokenSession and DocumentSender interfaces, turning
 * app-level calls into provider and fiscalToken calls and mapping the results back into app types.
 * All public methods except updateKeySet and isAuthorized run under one ReentrantLock, so only one
 * such call reaches the provider at a time; the three suspend methods get the lock through the
 * methods they delegate to. Each locked method handles failures the same way: an unplugged token
 * closes the provider, an authorization failure logs it out, and any other token error is logged,
 * reported as an event, may trigger a reset, and is rethrown in mapped form. Cheque-producing
 * methods build a typed cheque from a mapped header, fill its totals and items, and hand it to
 * registerCheque2, which returns the token's response string.
 */
package app.fiscal

import android.util.Log

import app.pelvolin.FiscalDocument
import app.pelvolin.Tbs
import app.cheque4.SaleItem
import app.db.reports.XReport2
import app.db.reports.ZReport2
import app.di.lazyInjectWithTag
import app.documents.DocumentSender
import app.domain.CashInBox
import app.domain.Currency
import app.errors.TokenExceptionMapper
import app.events.EventListener
import app.fiscal.mapping.AmountConverter
import app.fiscal.mapping.FiscalDocumentMapper
import app.fiscal.mapping.ChequeHeaderMapper
import app.fiscal.mapping.DateTimeConverter
import app.fiscal.mapping.SaleItemMapper
import app.fiscal.mapping.XReportMapper
import app.fiscal.mapping.ZReportMapper
import app.fiscal.moneyback.MoneyBackIntent
import logging.Logger
import app.money.Money
import app.offline.OfflineChequeHandler
import app.payment.FiscalPayment
import kotlinx.datetime.LocalDateTime as DateTime
import app.token2.SmartCardToken
import app.token4.TokenSession
import token.Header
import token.TokenInfo2
import token.TokenRegistrationInfo2
import by.peltelin.fiscal.cheque.rest.request.DocId
import by.peltelin.fiscal.cheque.rest.request.Signature
import by.peltelin.fiscal.cheque.rest.request.SignatureType
import by.peltelin.fiscal.cheque.rest.request.time.TimeSyncResponse
import by.peltelin.fiscal.cheque.rest.response.Ticket
import by.peltelin.softwarecashdesk.fiscaltoken.Amount
import by.peltelin.softwarecashdesk.fiscaltoken.TokenAuthorizationException
import by.peltelin.softwarecashdesk.fiscaltoken.TokenException
import by.peltelin.softwarecashdesk.fiscaltoken.UnpluggedTokenException
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Cheque
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Deposit
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.MoneyBack
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Rollback
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Sale
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Withdraw
import by.peltelin.softwarecashdesk.fiscaltoken.impl.facade.ClientTicketFacade
import by.peltelin.softwarecashdesk.fiscaltoken.impl.facade.ClientTimeSyncTicketFacade
import by.peltelin.softwarecashdesk.fiscaltoken.impl.facade.TokenTimeSyncFacade
import by.peltelin.softwarecashdesk.fiscaltoken.time.TimeSync
import cashbox.errors.CashboxErrorCode
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import rollback3.RollBackIntent
import java.io.IOException
import java.math.BigDecimal
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * The provider is shared by this class and the OfflineChequeHandler built from it, so closing,
 * resetting or logging it out here also changes what that handler sees.
 */
class FiscalTokenManager2(
    private val provider: SmartCardToken,
) : TokenSession, DocumentSender, KoinComponent {

    /**
     * Used only in the generic TokenException clauses, at debug level. Unplugged and authorization
     * failures are not logged through it.
     */
    private val logger by lazyInjectWithTag<Logger>(tag = "TokenManager")

    /**
     * Receives an event only when TokenExceptionMapper.toEvent returns non-null for the caught
     * exception. Koin's inject resolves the instance lazily, on the first report.
     */
    private val errorReporter by inject<EventListener>()

    /**
     * Guards every provider call except updateKeySet. Because it is reentrant, a locked method
     * could call another locked method on the same thread without deadlocking. registerCheque2
     * takes no lock itself and relies on its caller already holding this one.
     */
    private val lock = ReentrantLock()

    /**
     * Built at construction with the same provider, so it exists before any cheque is registered
     * and lives as long as this manager.
     */
    private val offlineChequeHandler = OfflineChequeHandler(provider)

    /**
     * Read once, at construction. isAuthorized hands out this same flow instance every time and
     * does not query the provider again.
     */
    private val authorizedFlow: StateFlow<Boolean> =
        provider.isAuthorized()

    // An I/O failure while registering is handed to the offline handler instead of being thrown
    private fun registerCheque2(cheque: Cheque): String {
        // The try is used as an expression. Its value is either the token's response string or
        // whatever string the offline handler returns, and callers cannot tell the two apart.
        val response = try {
            provider.fiscalToken.registerCheque(cheque)
        } catch (e: IOException) {
            // Only IOException is caught here. A TokenException from registerCheque, or any
            // exception thrown by the handler, propagates into the calling method's catch clauses.
            offlineChequeHandler.handleRegistrationFailure(cheque, e)
        }
        return response
    }

    override fun getCertificate(): TokenRegistrationInfo2 = lock.withLock {
        try {
            // Returns the provider's registration info unchanged. The three catch clauses below
            // repeat, line for line, in every locked method.
            provider.getRegistrationInfo()
        } catch (e: UnpluggedTokenException) {
            provider.close()
            // The fully qualified name is required because the simple name TokenException refers
            // to the imported fiscaltoken exception caught below.
            throw by.altavia.smartx.token.TokenException.NotConnected(e)
        } catch (e: TokenAuthorizationException) {
            provider.logOut()
            throw by.altavia.smartx.token.TokenException.Unauthorized(e)
        } catch (e: TokenException) {
            // Only the error code and the exception go to the log; the mapped exception thrown
            // afterwards is built from the same caught exception.
            logger.d("Token exception occurred, code: ${e.errorCode}", e)
            TokenExceptionMapper.toEvent(e)?.let { errorReporter.report(it) }
            // Only the SessionNotAuthorized code triggers provider.reset(). The mapped exception is
            // still thrown afterwards, so the reopened session serves the next call, not this one.
            if (e.errorCode == CashboxErrorCode.SessionNotAuthorized.code) {
                provider.reset()
            }
            throw TokenExceptionMapper.toTokenException(e)
        }
    }

    override fun getSerialNumber(): String = lock.withLock {
        try {
            // Generates a time-sync request on the token and returns the body of its payload
            // content as the result.
            val timeSyncRequest: TimeSync = provider.fiscalToken.generateTimeSyncRequest()
            (timeSyncRequest as TokenTimeSyncFacade).getPayload().getContent().getBody()
        } catch (e: UnpluggedTokenException) {
            provider.close()
            throw by.altavia.smartx.token.TokenException.NotConnected(e)
        } catch (e: TokenAuthorizationException) {
            provider.logOut()
            throw by.altavia.smartx.token.TokenException.Unauthorized(e)
        } catch (e: TokenException) {
            logger.d("Token exception occurred, code: ${e.errorCode}", e)
            TokenExceptionMapper.toEvent(e)?.let { errorReporter.report(it) }
            if (e.errorCode == CashboxErrorCode.SessionNotAuthorized.code) {
                provider.reset()
            }
            throw TokenExceptionMapper.toTokenException(e)
        }
    }

    override fun getInfo(): TokenInfo2 = lock.withLock {
        try {
            // Returns the provider's own info object without conversion.
            provider.getInfo()
        } catch (e: UnpluggedTokenException) {
            provider.close()
            throw by.altavia.smartx.token.TokenException.NotConnected(e)
        } catch (e: TokenAuthorizationException) {
            provider.logOut()
            throw by.altavia.smartx.token.TokenException.Unauthorized(e)
        } catch (e: TokenException) {
            logger.d("Token exception occurred, code: ${e.errorCode}", e)
            TokenExceptionMapper.toEvent(e)?.let { errorReporter.report(it) }
            if (e.errorCode == CashboxErrorCode.SessionNotAuthorized.code) {
                provider.reset()
            }
            throw TokenExceptionMapper.toTokenException(e)
        }
    }

    override fun getKeyCount(): Int = lock.withLock {
        try {
            // The token's document count. countNotSent reaches this value through getKeyCount.
            provider.fiscalToken.getDocumentsCount()
        } catch (e: UnpluggedTokenException) {
            provider.close()
            throw by.altavia.smartx.token.TokenException.NotConnected(e)
        } catch (e: TokenAuthorizationException) {
            provider.logOut()
            throw by.altavia.smartx.token.TokenException.Unauthorized(e)
        } catch (e: TokenException) {
            logger.d("Token exception occurred, code: ${e.errorCode}", e)
            TokenExceptionMapper.toEvent(e)?.let { errorReporter.report(it) }
            if (e.errorCode == CashboxErrorCode.SessionNotAuthorized.code) {
                provider.reset()
            }
            throw TokenExceptionMapper.toTokenException(e)
        }
    }

    override fun getNextChequeNumber(): Long = lock.withLock {
        try {
            // Reads the number from the token on each call and does not cache it, so two calls
            // without a registered cheque between them can return the same value.
            provider.fiscalToken.getNextChequeNumber()
        } catch (e: UnpluggedTokenException) {
            provider.close()
            throw by.altavia.smartx.token.TokenException.NotConnected(e)
        } catch (e: TokenAuthorizationException) {
            provider.logOut()
            throw by.altavia.smartx.token.TokenException.Unauthorized(e)
        } catch (e: TokenException) {
            logger.d("Token exception occurred, code: ${e.errorCode}", e)
            TokenExceptionMapper.toEvent(e)?.let { errorReporter.report(it) }
            if (e.errorCode == CashboxErrorCode.SessionNotAuthorized.code) {
                provider.reset()
            }
            throw TokenExceptionMapper.toTokenException(e)
        }
    }

    override fun saveDocument(cheque: app.cheque4.Cheque2): Unit = lock.withLock {
        try {
            // Registers a sales cancellation whose amount is the cheque's totalAfterDiscount in
            // the cheque's currency, named by currency.name. The two trailing arguments are fixed
            // at zero for every cheque.
            provider.fiscalToken.registerSalesCancellation(
                Amount(
                    AmountConverter.toBigDecimal(cheque.totalAfterDiscount),
                    cheque.currency.name,
                ),
                0,
                BigDecimal.ZERO,
            )
        } catch (e: UnpluggedTokenException) {
            provider.close()
            throw by.altavia.smartx.token.TokenException.NotConnected(e)
        } catch (e: TokenAuthorizationException) {
            provider.logOut()
            throw by.altavia.smartx.token.TokenException.Unauthorized(e)
        } catch (e: TokenException) {
            logger.d("Token exception occurred, code: ${e.errorCode}", e)
            TokenExceptionMapper.toEvent(e)?.let { errorReporter.report(it) }
            if (e.errorCode == CashboxErrorCode.SessionNotAuthorized.code) {
                provider.reset()
            }
            throw TokenExceptionMapper.toTokenException(e)
        }
    }

    override fun authorize(pin: String): Unit = lock.withLock {
        try {
            // If logIn throws TokenAuthorizationException, the catch clause calls provider.logOut
            // before throwing Unauthorized, so a failed logIn leaves the provider logged out.
            provider.logIn(pin)
        } catch (e: UnpluggedTokenException) {
            provider.close()
            throw by.altavia.smartx.token.TokenException.NotConnected(e)
        } catch (e: TokenAuthorizationException) {
            provider.logOut()
            throw by.altavia.smartx.token.TokenException.Unauthorized(e)
        } catch (e: TokenException) {
            logger.d("Token exception occurred, code: ${e.errorCode}", e)
            TokenExceptionMapper.toEvent(e)?.let { errorReporter.report(it) }
            if (e.errorCode == CashboxErrorCode.SessionNotAuthorized.code) {
                provider.reset()
            }
            throw TokenExceptionMapper.toTokenException(e)
        }
    }

    override fun selectKey(puk: String): Unit = lock.withLock {
        try {
            // The puk is passed straight to the provider's unblockPin and nothing is returned.
            provider.unblockPin(puk)
        } catch (e: UnpluggedTokenException) {
            provider.close()
            throw by.altavia.smartx.token.TokenException.NotConnected(e)
        } catch (e: TokenAuthorizationException) {
            provider.logOut()
            throw by.altavia.smartx.token.TokenException.Unauthorized(e)
        } catch (e: TokenException) {
            logger.d("Token exception occurred, code: ${e.errorCode}", e)
            TokenExceptionMapper.toEvent(e)?.let { errorReporter.report(it) }
            if (e.errorCode == CashboxErrorCode.SessionNotAuthorized.code) {
                provider.reset()
            }
            throw TokenExceptionMapper.toTokenException(e)
        }
    }

    override fun changePin(pin: String): Unit = lock.withLock {
        try {
            // The new pin is passed to the token unchanged. Any format check is left to the token.
            provider.fiscalToken.changePinCode(pin)
        } catch (e: UnpluggedTokenException) {
            provider.close()
            throw by.altavia.smartx.token.TokenException.NotConnected(e)
        } catch (e: TokenAuthorizationException) {
            provider.logOut()
            throw by.altavia.smartx.token.TokenException.Unauthorized(e)
        } catch (e: TokenException) {
            logger.d("Token exception occurred, code: ${e.errorCode}", e)
            TokenExceptionMapper.toEvent(e)?.let { errorReporter.report(it) }
            if (e.errorCode == CashboxErrorCode.SessionNotAuthorized.code) {
                provider.reset()
            }
            throw TokenExceptionMapper.toTokenException(e)
        }
    }

    override fun logOut(): Unit = lock.withLock {
        try {
            // Writes to the Android system log under the tag "hello", separately from the injected
            // logger.
            Log.i("hello", "logOut in token manager")
            provider.logOut()
        } catch (e: UnpluggedTokenException) {
            provider.close()
            throw by.altavia.smartx.token.TokenException.NotConnected(e)
        } catch (e: TokenAuthorizationException) {
            // In this method an authorization failure makes a second provider.logOut call inside
            // the catch clause before Unauthorized is thrown.
            provider.logOut()
            throw by.altavia.smartx.token.TokenException.Unauthorized(e)
        } catch (e: TokenException) {
            logger.d("Token exception occurred, code: ${e.errorCode}", e)
            TokenExceptionMapper.toEvent(e)?.let { errorReporter.report(it) }
            if (e.errorCode == CashboxErrorCode.SessionNotAuthorized.code) {
                provider.reset()
            }
            throw TokenExceptionMapper.toTokenException(e)
        }
    }

    override fun close(): Unit = lock.withLock {
        try {
            Log.i("hello", "close in token manager")
            // This delegates to provider.reset(). provider.close() is reached only from the
            // unplugged clauses.
            provider.reset()
        } catch (e: UnpluggedTokenException) {
            provider.close()
            throw by.altavia.smartx.token.TokenException.NotConnected(e)
        } catch (e: TokenAuthorizationException) {
            provider.logOut()
            throw by.altavia.smartx.token.TokenException.Unauthorized(e)
        } catch (e: TokenException) {
            logger.d("Token exception occurred, code: ${e.errorCode}", e)
            TokenExceptionMapper.toEvent(e)?.let { errorReporter.report(it) }
            if (e.errorCode == CashboxErrorCode.SessionNotAuthorized.code) {
                provider.reset()
            }
            throw TokenExceptionMapper.toTokenException(e)
        }
    }

    override fun findDocument(currency: Currency): CashInBox = lock.withLock {
        try {
            // The currency's toString() is sent as the currency code. The value read back is
            // converted with AmountConverter and paired with the requested currency, not with a
            // currency reported by the token.
            val value = provider.fiscalToken.getCashIn(currency.toString()).getValue()
            CashInBox(currency, AmountConverter.toAmount(value))

        } catch (e: UnpluggedTokenException) {
            provider.close()
            throw by.altavia.smartx.token.TokenException.NotConnected(e)
        } catch (e: TokenAuthorizationException) {
            provider.logOut()
            throw by.altavia.smartx.token.TokenException.Unauthorized(e)
        } catch (e: TokenException) {
            logger.d("Token exception occurred, code: ${e.errorCode}", e)
            TokenExceptionMapper.toEvent(e)?.let { errorReporter.report(it) }
            if (e.errorCode == CashboxErrorCode.SessionNotAuthorized.code) {
                provider.reset()
            }
            throw TokenExceptionMapper.toTokenException(e)
        }
    }

    override fun getCashInBox(): List<CashInBox> = lock.withLock {
        try {
            val currencies = provider.fiscalToken.getIncomeBalance()
            // Produces one CashInBox per balance, in the token's order. If the token reports two
            // currencies, the list has two entries; if it reports none, the list is empty.
            // Exceptions from the currency lookup or from conversion are not TokenExceptions and
            // pass the catch clauses unchanged.
            currencies.map { amount ->
                CashInBox(Currency.valueOf(amount.getCurrency()), AmountConverter.toAmount(amount.getValue()))
            }
        } catch (e: UnpluggedTokenException) {
            provider.close()
            throw by.altavia.smartx.token.TokenException.NotConnected(e)
        } catch (e: TokenAuthorizationException) {
            provider.logOut()
            throw by.altavia.smartx.token.TokenException.Unauthorized(e)
        } catch (e: TokenException) {
            logger.d("Token exception occurred, code: ${e.errorCode}", e)
            TokenExceptionMapper.toEvent(e)?.let { errorReporter.report(it) }
            if (e.errorCode == CashboxErrorCode.SessionNotAuthorized.code) {
                provider.reset()
            }
            throw TokenExceptionMapper.toTokenException(e)
        }
    }

    override fun decrypt(header: Header, sum: Money): String = lock.withLock {
        try {
            // Builds a withdraw cheque carrying a single total taken from sum, then registers it.
            // The returned string is registerCheque2's result, which may have come from the
            // offline handler.
            val cheque = provider.fiscalToken.createWithdraw(ChequeHeaderMapper.toChequeHeader(header)).apply {
                setTotals(Withdraw.Totals(AmountConverter.toBigDecimal(sum)))
            }
            registerCheque2(cheque)
        } catch (e: UnpluggedTokenException) {
            provider.close()
            throw by.altavia.smartx.token.TokenException.NotConnected(e)
        } catch (e: TokenAuthorizationException) {
            provider.logOut()
            throw by.altavia.smartx.token.TokenException.Unauthorized(e)
        } catch (e: TokenException) {
            logger.d("Token exception occurred, code: ${e.errorCode}", e)
            TokenExceptionMapper.toEvent(e)?.let { errorReporter.report(it) }
            if (e.errorCode == CashboxErrorCode.SessionNotAuthorized.code) {
                provider.reset()
            }
            throw TokenExceptionMapper.toTokenException(e)
        }
    }

    override fun encrypt(header: Header, moneyBackIntent: MoneyBackIntent): String = lock.withLock {
        try {
            // MoneyBack totals take three values in the order sum, cashless, cash. This is one
            // fewer than Sale.Totals, and swapping the last two would mislabel the payment split.
            val cheque = provider.fiscalToken.createMoneyBack(ChequeHeaderMapper.toChequeHeader(header)).apply {
                setTotals(
                    MoneyBack.Totals(
                        AmountConverter.toBigDecimal(moneyBackIntent.sum),
                        AmountConverter.toBigDecimal(moneyBackIntent.cashless),
                        AmountConverter.toBigDecimal(moneyBackIntent.cash),
                    )
                )
                // A money-back cheque carries one item: the info part of the mapped sale item.
                setItem(MoneyBack.Item(SaleItemMapper.toSaleItem(moneyBackIntent.item).info))
            }
            registerCheque2(cheque)
        } catch (e: UnpluggedTokenException) {
            provider.close()
            throw by.altavia.smartx.token.TokenException.NotConnected(e)
        } catch (e: TokenAuthorizationException) {
            provider.logOut()
            throw by.altavia.smartx.token.TokenException.Unauthorized(e)
        } catch (e: TokenException) {
            logger.d("Token exception occurred, code: ${e.errorCode}", e)
            TokenExceptionMapper.toEvent(e)?.let { errorReporter.report(it) }
            if (e.errorCode == CashboxErrorCode.SessionNotAuthorized.code) {
                provider.reset()
            }
            throw TokenExceptionMapper.toTokenException(e)
        }
    }

    override fun getFiscalDocuments(count: Int): List<FiscalDocument> = lock.withLock {
        try {
            // The count is passed to the token unchanged, and each returned document is mapped
            // one-to-one, so the list length equals what the token returns. fetchNotSent reaches
            // this path.
            val documents = provider.fiscalToken.getFiscalDocuments(count)
            documents.map(FiscalDocumentMapper::toDocumentRecord)
        } catch (e: UnpluggedTokenException) {
            provider.close()
            throw by.altavia.smartx.token.TokenException.NotConnected(e)
        } catch (e: TokenAuthorizationException) {
            provider.logOut()
            throw by.altavia.smartx.token.TokenException.Unauthorized(e)
        } catch (e: TokenException) {
            logger.d("Token exception occurred, code: ${e.errorCode}", e)
            TokenExceptionMapper.toEvent(e)?.let { errorReporter.report(it) }
            if (e.errorCode == CashboxErrorCode.SessionNotAuthorized.code) {
                provider.reset()
            }
            throw TokenExceptionMapper.toTokenException(e)
        }
    }

    override fun getXReport(): XReport2 = lock.withLock {
        try {
            // Reads the X report and converts it with XReportMapper. Unlike getLicenseStatus, it
            // sends no date and does not call closeShift.
            val report = provider.fiscalToken.getXReport()
            XReportMapper.toXReportRecord(report)
        } catch (e: UnpluggedTokenException) {
            provider.close()
            throw by.altavia.smartx.token.TokenException.NotConnected(e)
        } catch (e: TokenAuthorizationException) {
            provider.logOut()
            throw by.altavia.smartx.token.TokenException.Unauthorized(e)
        } catch (e: TokenException) {
            logger.d("Token exception occurred, code: ${e.errorCode}", e)
            TokenExceptionMapper.toEvent(e)?.let { errorReporter.report(it) }
            if (e.errorCode == CashboxErrorCode.SessionNotAuthorized.code) {
                provider.reset()
            }
            throw TokenExceptionMapper.toTokenException(e)
        }
    }

    override fun getLicenseStatus(date: DateTime): ZReport2 = lock.withLock {
        try {
            // This closes the shift on the token and returns its Z report. As in updateCounters,
            // the date passes through DateTimeConverter.toLegacyDate before it is sent.
            val zReport = provider.fiscalToken.closeShift(DateTimeConverter.toLegacyDate(date))
            // The returned record is built only after closeShift succeeds. If conversion throws,
            // the shift has already been closed on the token.
            ZReportMapper.toZReportRecord(zReport)
        } catch (e: UnpluggedTokenException) {
            provider.close()
            throw by.altavia.smartx.token.TokenException.NotConnected(e)
        } catch (e: TokenAuthorizationException) {
            provider.logOut()
            throw by.altavia.smartx.token.TokenException.Unauthorized(e)
        } catch (e: TokenException) {
            logger.d("Token exception occurred, code: ${e.errorCode}", e)
            TokenExceptionMapper.toEvent(e)?.let { errorReporter.report(it) }
            if (e.errorCode == CashboxErrorCode.SessionNotAuthorized.code) {
                provider.reset()
            }
            throw TokenExceptionMapper.toTokenException(e)
        }
    }

    override fun hash(header: Header, rollBackIntent: RollBackIntent): String = lock.withLock {
        try {
            // Builds a rollback cheque that refers to the earlier cheque by
            // rollBackIntent.chequeNumber.
            val cheque = provider.fiscalToken.createRollback(ChequeHeaderMapper.toChequeHeader(header)).apply {
                setItem(Rollback.Item(rollBackIntent.chequeNumber))
                // Rollback totals reuse Sale.Totals with the same four-field order as
                // signDocument: sum, cashless, cash, other.
                setTotals(
                    Sale.Totals(
                        AmountConverter.toBigDecimal(rollBackIntent.total.sum),
                        AmountConverter.toBigDecimal(rollBackIntent.total.cashlessSum),
                        AmountConverter.toBigDecimal(rollBackIntent.total.cashSum),
                        AmountConverter.toBigDecimal(rollBackIntent.total.otherSum)
                    )
                )
            }
            registerCheque2(cheque)
        } catch (e: UnpluggedTokenException) {
            provider.close()
            throw by.altavia.smartx.token.TokenException.NotConnected(e)
        } catch (e: TokenAuthorizationException) {
            provider.logOut()
            throw by.altavia.smartx.token.TokenException.Unauthorized(e)
        } catch (e: TokenException) {
            logger.d("Token exception occurred, code: ${e.errorCode}", e)
            TokenExceptionMapper.toEvent(e)?.let { errorReporter.report(it) }
            if (e.errorCode == CashboxErrorCode.SessionNotAuthorized.code) {
                provider.reset()
            }
            throw TokenExceptionMapper.toTokenException(e)
        }
    }

    override fun verify(tbs: Tbs): Boolean = lock.withLock {
        try {
            // The CMS signature is built over tbs.sign, and tbs.tbs goes into the ticket body
            // below.
            val signature = Signature(
                SignatureType.Cms,
                tbs.sign
            )
            // A fresh DocId and fixed filler values fill the other ticket fields. Only tbs.tbs and
            // the signature vary between calls.
            val ticket = Ticket(
                DocId(),
                0,
                "",
                "",
                tbs.tbs
            ).apply {
                setSignature(signature)
            }
            val facade = ClientTicketFacade(
                true,
                ticket
            )
            // The Boolean comes straight from acceptTicket. A false result is returned normally,
            // while a token error follows the catch clauses below and is thrown, not turned into
            // false.
            provider.fiscalToken.acceptTicket(facade)
        } catch (e: UnpluggedTokenException) {
            provider.close()
            throw by.altavia.smartx.token.TokenException.NotConnected(e)
        } catch (e: TokenAuthorizationException) {
            provider.logOut()
            throw by.altavia.smartx.token.TokenException.Unauthorized(e)
        } catch (e: TokenException) {
            logger.d("Token exception occurred, code: ${e.errorCode}", e)
            TokenExceptionMapper.toEvent(e)?.let { errorReporter.report(it) }
            if (e.errorCode == CashboxErrorCode.SessionNotAuthorized.code) {
                provider.reset()
            }
            throw TokenExceptionMapper.toTokenException(e)
        }
    }

    override fun isSignable(tbs: Tbs): Boolean = lock.withLock {
        try {
            // Mirrors verify, but wraps tbs.tbs and the CMS signature in a TimeSyncResponse and
            // submits it through acceptTimeSyncTicket. accept delegates to verify, not to this
            // method.
            val response = TimeSyncResponse(
                0,
                "",
                "",
                tbs.tbs,
                Signature(
                    SignatureType.Cms,
                    tbs.sign
                )
            )
            val facade = ClientTimeSyncTicketFacade(
                true,
                response
            )
            provider.fiscalToken.acceptTimeSyncTicket(facade)
        } catch (e: UnpluggedTokenException) {
            provider.close()
            throw by.altavia.smartx.token.TokenException.NotConnected(e)
        } catch (e: TokenAuthorizationException) {
            provider.logOut()
            throw by.altavia.smartx.token.TokenException.Unauthorized(e)
        } catch (e: TokenException) {
            logger.d("Token exception occurred, code: ${e.errorCode}", e)
            TokenExceptionMapper.toEvent(e)?.let { errorReporter.report(it) }
            if (e.errorCode == CashboxErrorCode.SessionNotAuthorized.code) {
                provider.reset()
            }
            throw TokenExceptionMapper.toTokenException(e)
        }
    }

    override fun updateCounters(firstCounter: Long, secondCounter: Long, date: DateTime): Unit = lock.withLock {
        try {
            // Opens a shift with the two counters in argument order, the date converted by
            // DateTimeConverter.toLegacyDate, and an empty list for the fourth argument.
            provider.fiscalToken.openShift(
                firstCounter,
                secondCounter,
                DateTimeConverter.toLegacyDate(date),
                emptyList(),
            )
        } catch (e: UnpluggedTokenException) {
            provider.close()
            throw by.altavia.smartx.token.TokenException.NotConnected(e)
        } catch (e: TokenAuthorizationException) {
            provider.logOut()
            throw by.altavia.smartx.token.TokenException.Unauthorized(e)
        } catch (e: TokenException) {
            logger.d("Token exception occurred, code: ${e.errorCode}", e)
            TokenExceptionMapper.toEvent(e)?.let { errorReporter.report(it) }
            if (e.errorCode == CashboxErrorCode.SessionNotAuthorized.code) {
                provider.reset()
            }
            throw TokenExceptionMapper.toTokenException(e)
        }
    }

    /**
     * Calls the provider directly, without taking the lock and without the catch clauses, so any
     * exception from updateKeySet reaches the caller unmapped and does not close, log out or reset
     * the provider.
     */
    override fun updateKeySet(keySet: ByteArray) {
        return provider.updateKeySet(keySet)
    }

    override fun sign(header: Header, sum: Money): String = lock.withLock {
        try {
            // Builds a deposit cheque with a single total from sum and registers it, like decrypt
            // but through createDeposit.
            val cheque = provider.fiscalToken.createDeposit(ChequeHeaderMapper.toChequeHeader(header)).apply {
                setTotals(Deposit.Totals(AmountConverter.toBigDecimal(sum)))
            }
            registerCheque2(cheque)
        } catch (e: UnpluggedTokenException) {
            provider.close()
            throw by.altavia.smartx.token.TokenException.NotConnected(e)
        } catch (e: TokenAuthorizationException) {
            provider.logOut()
            throw by.altavia.smartx.token.TokenException.Unauthorized(e)
        } catch (e: TokenException) {
            logger.d("Token exception occurred, code: ${e.errorCode}", e)
            TokenExceptionMapper.toEvent(e)?.let { errorReporter.report(it) }
            if (e.errorCode == CashboxErrorCode.SessionNotAuthorized.code) {
                provider.reset()
            }
            throw TokenExceptionMapper.toTokenException(e)
        }
    }

    override fun signDocument(header: Header, items: List<SaleItem>, payment: FiscalPayment): String = lock.withLock {
        try {
            val cheque = provider.fiscalToken.createSale(ChequeHeaderMapper.toChequeHeader(header)).apply {
                // Items are added in list order, one addItem call each. With three SaleItems,
                // addItem runs three times before the totals are set; with an empty list, the sale
                // carries no items.
                items.forEach { item ->
                    addItem(SaleItemMapper.toSaleItem(item))
                }
                // The field order is sum, cashless, cash, other, taken from payment.total.
                // Swapping any two of these would mislabel the payment split on the token.
                setTotals(
                    Sale.Totals(
                        AmountConverter.toBigDecimal(payment.total.sum),
                        AmountConverter.toBigDecimal(payment.total.cashlessSum),
                        AmountConverter.toBigDecimal(payment.total.cashSum),
                        AmountConverter.toBigDecimal(payment.total.otherSum),
                    )
                )
                // Subtotals carry only the sum and the discount, unlike the four-field totals above.
                setSubTotals(
                    Sale.SubTotals(
                        AmountConverter.toBigDecimal(payment.subTotal.sum),
                        AmountConverter.toBigDecimal(payment.subTotal.discount),
                    )
                )
            }
            // Registration happens only after items, totals and subtotals are set. An IOException
            // here goes to the offline handler and does not reach the catch clauses below.
            registerCheque2(cheque)
        } catch (e: UnpluggedTokenException) {
            provider.close()
            throw by.altavia.smartx.token.TokenException.NotConnected(e)
        } catch (e: TokenAuthorizationException) {
            provider.logOut()
            throw by.altavia.smartx.token.TokenException.Unauthorized(e)
        } catch (e: TokenException) {
            logger.d("Token exception occurred, code: ${e.errorCode}", e)
            TokenExceptionMapper.toEvent(e)?.let { errorReporter.report(it) }
            if (e.errorCode == CashboxErrorCode.SessionNotAuthorized.code) {
                provider.reset()
            }
            throw TokenExceptionMapper.toTokenException(e)
        }
    }

    /**
     * Returns the flow captured at construction, so every caller sees the same instance.
     */
    override fun isAuthorized(): StateFlow<Boolean> = authorizedFlow

    /**
     * The suspend wrappers call blocking locked methods directly, so the calling coroutine's
     * thread waits for the lock and for the token I/O.
     */
    override suspend fun countNotSent(): Int = getKeyCount()

    /**
     * Fetches up to count documents through getFiscalDocuments, with the same locking and
     * exception mapping.
     */
    override suspend fun fetchNotSent(count: Int): List<FiscalDocument> = getFiscalDocuments(count)

    /**
     * Delegates to verify, so accepting a document means submitting it through acceptTicket.
     */
    override suspend fun accept(tbs: Tbs): Boolean = verify(tbs)
}
