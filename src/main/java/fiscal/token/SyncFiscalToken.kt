/*
 * Serializes access to a FiscalSoftwareToken by forwarding each interface call through one shared
 * ReentrantLock, so no two delegated calls run against the token at once. Each override takes the
 * lock, calls the same-named method or Java getter on the wrapped token with its arguments
 * unchanged, and returns the result as is. The underlying HID token is pulled out of the wrapped
 * object by reflection the first time it is asked for. That HID token is handed out without the
 * lock, so calls made on it directly are not ordered against calls made through this wrapper.
 */
package fiscal.token

import by.peltelin.fiscal.hidapi.token.HidFiscalToken
import by.peltelin.softwarecashdesk.event.DeviceEvent
import by.peltelin.softwarecashdesk.event.SignedEvent
import by.peltelin.softwarecashdesk.fiscaltoken.Amount
import by.peltelin.softwarecashdesk.fiscaltoken.FiscalDocument
import by.peltelin.softwarecashdesk.fiscaltoken.FiscalDocumentTicket
import by.peltelin.softwarecashdesk.fiscaltoken.FiscalSoftwareToken
import by.peltelin.softwarecashdesk.fiscaltoken.KeySetRecord
import by.peltelin.softwarecashdesk.fiscaltoken.TokenCurrencyRate
import by.peltelin.softwarecashdesk.fiscaltoken.TokenDeviceInfo
import by.peltelin.softwarecashdesk.fiscaltoken.TokenRegistrationInfo
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Cheque
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Deposit
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.MoneyBack
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Rollback
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Sale
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Withdraw
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.XReport
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.ZReport
import by.peltelin.softwarecashdesk.fiscaltoken.time.TimeSync
import by.peltelin.softwarecashdesk.fiscaltoken.time.TimeSyncTicket
import java.math.BigDecimal
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Синхронизированная обертка на [FiscalSoftwareToken]
 */
class SyncFiscalToken(private val inner: FiscalSoftwareToken): HidFiscalSoftwareToken {

    // Все методы синхронизированы одной блокировкой, что позволяет работать с токеном из разных потоков.
    // Дополнительно предоставляет доступ к исходному HID-токену.

    private val hidToken = lazy {
        // Kotlin's default lazy is synchronized, so the reflective lookup runs at most once, on
        // the first getHidFiscalToken call. If unwrapHidToken throws, lazy caches nothing and the
        // next call tries again.
        unwrapHidToken(inner)
    }

    /**
     * One lock guards every delegated call, so a slow operation such as registerCheque makes other
     * threads wait until it finishes. Because the lock is reentrant, a thread that already holds
     * it can take it again without deadlocking. withLock unlocks in a finally block, so an
     * exception from the wrapped token still releases the lock.
     */
    private val lock = ReentrantLock()

    /**
     * Takes no lock and relies only on the lazy delegate's own synchronization.
     */
    override fun getHidFiscalToken(): HidFiscalToken =
        hidToken.value

    override fun acceptTicket(ticket: FiscalDocumentTicket?): Boolean {
        lock.withLock {
            // The return inside the inline withLock lambda leaves the method, and the lock is
            // released on the way out.
            return inner.acceptTicket(ticket)
        }
    }

    override fun acceptTimeSyncTicket(ticket: TimeSyncTicket?): Boolean {
        lock.withLock {
            return inner.acceptTimeSyncTicket(ticket)
        }
    }

    override fun changePinCode(pin: String?) {
        lock.withLock {
            inner.changePinCode(pin)
        }
    }

    /**
     * Waits for any delegated call already in progress to finish before the wrapped token is
     * closed.
     */
    override fun close() {
        lock.withLock {
            inner.close()
        }
    }

    override fun closeShift(closedAt: Date?): ZReport {
        lock.withLock {
            return inner.closeShift(closedAt)
        }
    }

    override fun createDeposit(header: Cheque.Header?): Deposit {
        lock.withLock {
            return inner.createDeposit(header)
        }
    }

    override fun createMoneyBack(header: Cheque.Header?): MoneyBack {
        lock.withLock {
            return inner.createMoneyBack(header)
        }
    }

    override fun createRollback(header: Cheque.Header?): Rollback {
        lock.withLock {
            return inner.createRollback(header)
        }
    }

    override fun createSale(header: Cheque.Header?): Sale {
        lock.withLock {
            return inner.createSale(header)
        }
    }

    override fun createWithdraw(header: Cheque.Header?): Withdraw {
        lock.withLock {
            return inner.createWithdraw(header)
        }
    }

    override fun enableLowPowerMode() {
        lock.withLock {
            inner.enableLowPowerMode()
        }
    }

    override fun generateTimeSyncRequest(): TimeSync {
        lock.withLock {
            return inner.generateTimeSyncRequest()
        }
    }

    override fun getCashIn(alphaCode: String?): Amount {
        lock.withLock {
            return inner.getCashIn(alphaCode)
        }
    }

    override fun getCurrencyRate(alphaCode: String?): TokenCurrencyRate {
        lock.withLock {
            return inner.getCurrencyRate(alphaCode)
        }
    }

    override fun getDeviceInfo(): TokenDeviceInfo {
        lock.withLock {
            // Kotlin property syntax here calls the wrapped token's Java getter getDeviceInfo.
            return inner.deviceInfo
        }
    }

    override fun getDocumentsCount(): Int {
        lock.withLock {
            return inner.documentsCount
        }
    }

    override fun getFiscalDocuments(): Enumeration<FiscalDocument> {
        lock.withLock {
            // The lock is held only while the enumeration is obtained. Walking it afterwards
            // happens outside the lock.
            return inner.fiscalDocuments
        }
    }

    override fun getFiscalDocuments(count: Int): List<FiscalDocument> {
        lock.withLock {
            // count is forwarded as is, so any range checks are left to the wrapped token.
            return inner.getFiscalDocuments(count)
        }
    }

    override fun getIncomeBalance(): List<Amount> {
        lock.withLock {
            return inner.incomeBalance
        }
    }

    override fun getKeySet(): List<KeySetRecord> {
        lock.withLock {
            return inner.keySet
        }
    }

    override fun getNextChequeNumber(): Long {
        lock.withLock {
            return inner.nextChequeNumber
        }
    }

    override fun getSignCounter(): Long {
        lock.withLock {
            return inner.signCounter
        }
    }

    override fun getTokenRegistrationInfo(): TokenRegistrationInfo {
        lock.withLock {
            return inner.tokenRegistrationInfo
        }
    }

    override fun getXReport(): XReport {
        lock.withLock {
            return inner.xReport
        }
    }

    override fun isShiftOpened(): Boolean {
        lock.withLock {
            return inner.isShiftOpened
        }
    }

    override fun logOut() {
        lock.withLock {
            inner.logOut()
        }
    }

    /**
     * The caller's currencyRates list is passed by reference, not copied, so later changes to it
     * by the caller are not guarded by this lock.
     */
    override fun openShift(cashboxNumber: Long, shiftNumber: Long, openedAt: Date?, currencyRates: MutableList<TokenCurrencyRate>?) {
        lock.withLock {
            inner.openShift(cashboxNumber, shiftNumber, openedAt, currencyRates)
        }
    }

    override fun pinCodeAuth(pin: String?) {
        lock.withLock {
            inner.pinCodeAuth(pin)
        }
    }

    override fun pukCodeAuth(puk: String?) {
        lock.withLock {
            inner.pukCodeAuth(puk)
        }
    }

    /**
     * Cheque objects from the create methods are registered here in a separate locked call.
     * Another thread's call can run between creating a cheque and registering it.
     */
    override fun registerCheque(cheque: Cheque?): String {
        lock.withLock {
            return inner.registerCheque(cheque)
        }
    }

    override fun registerSalesCancellation(sumUah: Amount?, cumulativeSum: Int, cumulativeDiscountTaxSum: BigDecimal?) {
        lock.withLock {
            inner.registerSalesCancellation(sumUah, cumulativeSum, cumulativeDiscountTaxSum)
        }
    }

    override fun registerSalesCorrection(cumulativeDiscountTaxSum: BigDecimal?) {
        lock.withLock {
            inner.registerSalesCorrection(cumulativeDiscountTaxSum)
        }
    }

    override fun setLabel(label: String?) {
        lock.withLock {
            inner.setLabel(label)
        }
    }

    override fun sign(data: ByteArray?): ByteArray {
        lock.withLock {
            return inner.sign(data)
        }
    }

    override fun signEvent(deviceEvent: DeviceEvent?): SignedEvent {
        lock.withLock {
            return inner.signEvent(deviceEvent)
        }
    }

    override fun updateKeySet(keySet: ByteArray?) {
        lock.withLock {
            inner.updateKeySet(keySet)
        }
    }

    /**
     * Извлекает [HidFiscalToken] из полученного [FiscalSoftwareToken].
     * Поле ищется по имени через рефлексию.
     */
    private fun unwrapHidToken(token: FiscalSoftwareToken): HidFiscalToken {
        // getDeclaredField searches only the runtime class of token, not its superclasses, and
        // throws NoSuchFieldException if no field with that name is declared there.
        val innerTokenField = token.javaClass.getDeclaredField("token")
        // Needed to read the field when it is not accessible from this class, for example when it
        // is private.
        innerTokenField.isAccessible = true

        // The cast throws if the field holds null or an object of another type. Through the lazy
        // delegate, that exception reaches whoever called getHidFiscalToken.
        return innerTokenField.get(token) as HidFiscalToken
    }
}
