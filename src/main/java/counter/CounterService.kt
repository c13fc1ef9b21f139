/*
 * Keeps running per-currency sums and counts of sales, money-backs and rollbacks for the current
 * shift in the database, and checks them against report counters. setOpenedShift writes a zeroed
 * row for each Currency value, tagged with the token's serial number and the current shift number.
 * Each document handler then goes through updatingCounter, which loads that row, applies a
 * copy-based change, logs the changed fields in the background and writes the row back. Rows are
 * only updated after setOpenedShift has run for the same shift; otherwise updates are skipped.
 * getExternalCountersFor returns the stored rows only when every report entry matches them.
 */
package counter

import credentials.CredentialProvider
import app.domain.Currency
import database.DatabaseDao
import app.db.CounterEntity
import app.pelvolin.ExternalCounter
import app.di.lazyInjectWithTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import app.money.Money
import app.fiscal.moneyback.MoneyBackDocument
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import payments.moneyBackPaymentSums
import payments.rollBackPaymentSums
import payments.salePaymentSums
import app.db.reports.CountSum
import app.db.reports.ReportCounter2
import rollback3.RollBackDocument
import app.cheque4.SaleDocument
import app.shift3.ShiftApi
import totals.discountAndIncrease
import app.money.zero

class CounterService : CounterClient, KoinComponent {

    /**
     * Runs on the Default dispatcher; logChanges launches into it and setOpenedShift switches into
     * its context.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    private val logger: Logger by lazyInjectWithTag("CounterService")

    private val apiService: CredentialProvider by inject()
    private val tokenStorage: ShiftApi by inject()
    private val counterDao: DatabaseDao by inject()

    /**
     * Starts every sum at Money.zero() and every count at 0. Cash sales only have a count here and
     * no sum field, so the amount of a cash sale is not stored anywhere.
     */
    private fun newCounter(serialNumber: String, shiftNumber: Long, currency: Currency) = CounterEntity(
        currency = currency,
        serialNumber = serialNumber,
        shiftNumber = shiftNumber,
        saleCashCount = 0L,
        saleOther = Money.zero(),
        saleOtherCount = 0L,
        saleCard = Money.zero(),
        saleCardCount = 0L,
        discount = Money.zero(),
        discountCount = 0L,
        increase = Money.zero(),
        increaseCount = 0L,
        moneyBackCash = Money.zero(),
        moneyBackCashCount = 0L,
        moneyBackCashless = Money.zero(),
        moneyBackCashlessCount = 0L,
        rollBackCash = Money.zero(),
        rollBackCashCount = 0L,
        rollBackCashless = Money.zero(),
        rollBackCashlessCount = 0L,
        rollBackOther = Money.zero(),
        rollBackOtherCount = 0L
    )

    /**
     * Counts a document only if its amount is not zero. For example, a count of 4 stays 4 for a
     * card amount of zero and becomes 5 for 12.50. A negative non-zero amount also adds one.
     */
    private fun Long.incOnMoney(isNotZero: Money): Long {
        return if (isNotZero != Money.zero()) {
            this + 1
        } else {
            this
        }
    }

    /**
     * Fire-and-forget, so the caller does not wait for the string to be built. Only fields whose
     * values differ are listed, so an unchanged counter logs just the opening and closing braces.
     * Currency, serial number and shift number are not compared.
     */
    private fun logChanges(current: CounterEntity, new: CounterEntity) = scope.launch {
        val str = buildString {
            append("Counters changed: {")
            append("\n")
            if (current.saleCashCount != new.saleCashCount) {
                append("saleCashCount from: ${current.saleCashCount} to: ${new.saleCashCount}")
                append("\n")
            }
            if (current.saleOther != new.saleOther) {
                append("saleOther from: ${current.saleOther.toPlainString()} to: ${new.saleOther.toPlainString()}")
                append("\n")
            }
            if (current.saleOtherCount != new.saleOtherCount) {
                append("saleOtherCount from: ${current.saleOtherCount} to: ${new.saleOtherCount}")
                append("\n")
            }
            if (current.saleCard != new.saleCard) {
                append("saleCard from: ${current.saleCard.toPlainString()} to: ${new.saleCard.toPlainString()}")
                append("\n")
            }
            if (current.saleCardCount != new.saleCardCount) {
                append("saleCardCount from: ${current.saleCardCount} to: ${new.saleCardCount}")
                append("\n")
            }
            if (current.discount != new.discount) {
                append("discount from: ${current.discount.toPlainString()} to: ${new.discount.toPlainString()}")
                append("\n")
            }
            if (current.discountCount != new.discountCount) {
                append("discountCount from: ${current.discountCount} to: ${new.discountCount}")
                append("\n")
            }
            if (current.increase != new.increase) {
                append("increase from: ${current.increase.toPlainString()} to: ${new.increase.toPlainString()}")
                append("\n")
            }
            if (current.increaseCount != new.increaseCount) {
                append("increaseCount from: ${current.increaseCount} to: ${new.increaseCount}")
                append("\n")
            }
            if (current.moneyBackCash != new.moneyBackCash) {
                append("moneyBackCash from: ${current.moneyBackCash.toPlainString()} to: ${new.moneyBackCash.toPlainString()}")
                append("\n")
            }
            if (current.moneyBackCashCount != new.moneyBackCashCount) {
                append("moneyBackCashCount from: ${current.moneyBackCashCount} to: ${new.moneyBackCashCount}")
                append("\n")
            }
            if (current.moneyBackCashless != new.moneyBackCashless) {
                append("moneyBackCashless from: ${current.moneyBackCashless.toPlainString()} to: ${new.moneyBackCashless.toPlainString()}")
                append("\n")
            }
            if (current.moneyBackCashlessCount != new.moneyBackCashlessCount) {
                append("moneyBackCashlessCount from: ${current.moneyBackCashlessCount} to: ${new.moneyBackCashlessCount}")
                append("\n")
            }
            if (current.rollBackCash != new.rollBackCash) {
                append("rollBackCash from: ${current.rollBackCash.toPlainString()} to: ${new.rollBackCash.toPlainString()}")
                append("\n")
            }
            if (current.rollBackCashCount != new.rollBackCashCount) {
                append("rollBackCashCount from: ${current.rollBackCashCount} to: ${new.rollBackCashCount}")
                append("\n")
            }
            if (current.rollBackCashless != new.rollBackCashless) {
                append("rollBackCashless from: ${current.rollBackCashless.toPlainString()} to: ${new.rollBackCashless.toPlainString()}")
                append("\n")
            }
            if (current.rollBackCashlessCount != new.rollBackCashlessCount) {
                append("rollBackCashlessCount from: ${current.rollBackCashlessCount} to: ${new.rollBackCashlessCount}")
                append("\n")
            }
            if (current.rollBackOther != new.rollBackOther) {
                append("rollBackOther from: ${current.rollBackOther.toPlainString()} to: ${new.rollBackOther.toPlainString()}")
                append("\n")
            }
            if (current.rollBackOtherCount != new.rollBackOtherCount) {
                append("rollBackOtherCount from: ${current.rollBackOtherCount} to: ${new.rollBackOtherCount}")
                append("\n")
            }
            append("}")
        }
        logger.info(str)
    }

    /**
     * Shared path for every document handler: read the row, check it, transform it, log the
     * change, then write it back.
     */
    private suspend fun updatingCounter(
        currency: Currency,
        action: (CounterEntity) -> CounterEntity
    ) {
        // The row is keyed by the serial number from the current token info together with the
        // document's currency.
        val current = counterDao.getCounterForSerial(apiService.getTokenInfo().serialNumber, currency)
        // A missing row ends the update silently, with no log. This means documents handled before
        // setOpenedShift do not change any counters.
        if (current == null) {
            return
        }
        // Rows left over from another shift are never changed. Only the mismatch is logged.
        if (current.shiftNumber != tokenStorage.getShiftNumber()) {
            logger.error("Invalid shift number. Expected: ${tokenStorage.getShiftNumber()}, got: ${current.shiftNumber}")
            return
        }
        // The action receives the stored row and must return the full new row, built with copy.
        // Fields it does not set keep their stored values.
        val updatedCounter = action(current)
        // Launched before the write and not awaited. The log line can therefore appear even if
        // updateCounter later fails.
        logChanges(
            current = current,
            new = updatedCounter
        )
        counterDao.updateCounter(updatedCounter)
    }

    /**
     * A sale increments only the cash count. Card and other amounts are added to their sums and
     * counted. For example, with card 70, other 0 and cash 30, saleCard grows by 70, saleCardCount
     * and saleCashCount each grow by 1, and saleOtherCount is unchanged.
     */
    override suspend fun updateCounters(saleData: SaleDocument) {
        updatingCounter(
            saleData.header.currency
        ) { currentCounter ->
            val (cash, card, other) = salePaymentSums(saleData.payments)
            // Discount and increase are each added to their sum and counted only when non-zero.
            val (discount, increase) = discountAndIncrease(saleData)
            currentCounter.copy(
                saleCashCount = currentCounter.saleCashCount.incOnMoney(isNotZero = cash),
                saleCard = currentCounter.saleCard.plus(card),
                saleCardCount = currentCounter.saleCardCount.incOnMoney(isNotZero = card),
                saleOther = currentCounter.saleOther.plus(other),
                saleOtherCount = currentCounter.saleOtherCount.incOnMoney(isNotZero = other),
                discount = currentCounter.discount.plus(discount),
                discountCount = currentCounter.discountCount.incOnMoney(isNotZero = discount),
                increase = currentCounter.increase.plus(increase),
                increaseCount = currentCounter.increaseCount.incOnMoney(isNotZero = increase)
            )
        }
    }

    /**
     * All-or-nothing comparison: either every stored row for the serial is mapped and returned, or
     * nothing is.
     */
    override suspend fun getExternalCountersFor(report: List<ReportCounter2>): List<ExternalCounter> {
        val externalCounterData = counterDao.getCountersForSerial(apiService.getTokenInfo().serialNumber)
        // Each report entry is matched to the stored row with the same currency, using the first
        // match.
        val isValidCounters = report.map { reportCounter ->
            val externalCounter = externalCounterData.firstOrNull { it.currency == reportCounter.currency }

            // The sale check compares saleOther plus saleCard with saleCashlessSum (no cash is kept). For
            // example, 30 in other plus 70 by card must equal a saleCashlessSum of 100.
            val isSaleCountersValid = reportCounter.saleCashlessSum == externalCounter?.saleOther?.plus(externalCounter.saleCard)
            // The money-back total in the report must equal stored cash plus cashless money-backs.
            val isMoneyBackCountersValid = reportCounter.moneyBack.sum == externalCounter?.moneyBackCash?.plus(externalCounter.moneyBackCashless)
            // The rollback total must equal the sum of the cash, cashless and other rollback
            // amounts.
            val isRollbackCountersValid = reportCounter.rollBack.sum == externalCounter?.rollBackCash?.plus(externalCounter.rollBackCashless)?.plus(externalCounter.rollBackOther)
            // A report entry whose currency has no stored row always fails here, whatever the
            // other checks say.
            val isShiftNumberValid = externalCounter != null && externalCounter.shiftNumber == tokenStorage.getShiftNumber()

            // All four checks must hold. Each failing entry is logged on its own, so several
            // errors can be written before the result is returned.
            val valid = isSaleCountersValid && isMoneyBackCountersValid && isRollbackCountersValid && isShiftNumberValid
            if (!valid) {
                logger.error("Invalid counters\nToken: $reportCounter\nExternal: $externalCounter")
            }
            valid
        }
        // all on an empty report is true, so an empty report list returns every stored row.
        val allValid = isValidCounters.all { it }

        return if (allValid) {
            // Maps the stored rows, not the report entries, so currencies absent from the report
            // are included as well. Each sum and count pair becomes one CountSum, with the names
            // mapped as written below.
            externalCounterData.map {
                ExternalCounter(
                    currency = it.currency,
                    saleCashCount = it.saleCashCount,
                    saleCounter = CountSum(
                        count = it.saleOtherCount,
                        sum = it.saleOther
                    ),
                    cardCounter = CountSum(
                        count = it.saleCardCount,
                        sum = it.saleCard
                    ),
                    discountCounter = CountSum(
                        count = it.discountCount,
                        sum = it.discount
                    ),
                    increaseCounter = CountSum(
                        count = it.increaseCount,
                        sum = it.increase
                    ),
                    cashPurchaseCounter = CountSum(
                        count = it.moneyBackCashCount,
                        sum = it.moneyBackCash
                    ),
                    cardPurchaseCounter = CountSum(
                        count = it.moneyBackCashlessCount,
                        sum = it.moneyBackCashless
                    ),
                    cashSaleCounter = CountSum(
                        count = it.rollBackCashCount,
                        sum = it.rollBackCash
                    ),
                    cardSaleCounter = CountSum(
                        count = it.rollBackCashlessCount,
                        sum = it.rollBackCashless
                    ),
                    anySaleCounter = CountSum(
                        count = it.rollBackOtherCount,
                        sum = it.rollBackOther
                    )
                )
            }
        } else {
            // One mismatching entry is enough to return nothing at all.
            emptyList()
        }
    }

    /**
     * Adds the cash and cashless parts of the money-back to their sums, and counts each part only
     * when it is non-zero.
     */
    override suspend fun updateCountersForMoneyBack(moneyBackDocument: MoneyBackDocument) {
        updatingCounter(
            moneyBackDocument.header.currency
        ) { currentCounter ->
            val (cash, cashless) = moneyBackPaymentSums(moneyBackDocument.payments)
            currentCounter.copy(
                moneyBackCash = currentCounter.moneyBackCash.plus(cash),
                moneyBackCashCount = currentCounter.moneyBackCashCount.incOnMoney(isNotZero = cash),
                moneyBackCashless = currentCounter.moneyBackCashless.plus(cashless),
                moneyBackCashlessCount = currentCounter.moneyBackCashlessCount.incOnMoney(isNotZero = cashless)
            )
        }
    }

    /**
     * Runs in the service scope's context. It writes a fresh zeroed row for each Currency value
     * through updateCounter, with no read first, so every currency starts the shift at zero.
     */
    override suspend fun setOpenedShift() {
        withContext(scope.coroutineContext) {
            val serialNumber = apiService.getTokenInfo().serialNumber
            // The shift number is read once per currency.
            val countersData = Currency.values().map { newCounter(serialNumber, tokenStorage.getShiftNumber(), it) }
            countersData.forEach {
                counterDao.updateCounter(it)
            }
        }
    }

    override suspend fun onRollBack(data: RollBackDocument) {
        updatingCounter(
            currency = data.header.currency
        ) { currentCounter ->
            val (cash, cashless, other) = rollBackPaymentSums(data.payments)
            // The cash part is what remains of the total after cashless and other payments
            val cashTotal = data.total.minus(cashless).minus(other)
            // For example, a total of 100 with cashless 60 and other 15 gives a cash part of 25.
            // The cash rollback count then grows by one, as do the cashless and other counts. If
            // the total is fully covered by cashless and other payments, the cash part is zero and
            // its count stays unchanged.
            currentCounter.copy(
                rollBackCash = currentCounter.rollBackCash.plus(cashTotal),
                rollBackCashCount = currentCounter.rollBackCashCount.incOnMoney(isNotZero = cashTotal),
                rollBackCashless = currentCounter.rollBackCashless.plus(cashless),
                rollBackCashlessCount = currentCounter.rollBackCashlessCount.incOnMoney(isNotZero = cashless),
                rollBackOther = currentCounter.rollBackOther.plus(other),
                rollBackOtherCount = currentCounter.rollBackOtherCount.incOnMoney(isNotZero = other)
            )
        }
    }
}
