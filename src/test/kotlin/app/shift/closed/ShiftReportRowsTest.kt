/*
 * Feeds the Koin-bound ReportMapper a ReportBody proxy that holds BYN and RUB counters plus one
 * BYN external counter, then compares each currency's rows rendered as text. The proxy answers
 * only getCounters and getExCounters, so any other ReportBody call the mapper makes fails the
 * test.
 */
package app.shift.closed

import app.db.reports.CountSum
import app.db.reports.ReportBody
import app.db.reports.ReportCounter2
import app.domain.Currency
import app.pelvolin.ExternalCounter
import by.altavia.smartx.android.App
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import report.ReportValue
import report2.ReportMapper

/**
 * The closed-shift screen's report rows (its ReportMapper, as App's Koin binds it): each counter of
 * the last Z report lands in its own row per currency, with the card/other, refund and roll-back
 * breakdowns under their rows and the discounts and increases after the roll-back row; a currency
 * without an external counter gets no breakdown and no cash count.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ShiftReportRowsTest {
    @After
    fun stop() {
        stopKoin()
    }

    private fun n(s: String) = BigDecimal.parseString(s)
    private fun cs(count: Long, sum: String) = CountSum(count, n(sum))

    private fun report(counters: List<ReportCounter2>, external: List<ExternalCounter>) =
        Proxy.newProxyInstance(ReportBody::class.java.classLoader, arrayOf(ReportBody::class.java)) { _, m, _ ->
            when (m.name) {
                "getCounters" -> counters
                "getExCounters" -> external
                else -> throw UnsupportedOperationException(m.name)
            }
        } as ReportBody

    /**
     * Renders each value as its type, sum and count, followed by each additional breakdown in
     * brackets, and a count that is null shows as null.
     */
    private fun rows(values: List<ReportValue>) = values.map { "${it.type} ${it.sum.toPlainString()} ${it.count}" + it.additional.joinToString("") { a -> " [${a.sum.toPlainString()} ${a.count}]" } }

    @Test
    fun eachCounterLandsInItsOwnRow() {
        // Every BYN slot holds a distinct count and sum, so each row shows its source: cash 10 is
        // the fifth argument, deposits cs(2, 4) the seventh, rollbacks cs(5, 7) the tenth and
        // corrections cs(6, 8) the last.
        val byn = ReportCounter2(Currency.BYN, 9, n("30"), n("20"), n("10"), cs(1, "3"), cs(2, "4"), cs(3, "5"), cs(4, "6"), cs(5, "7"), cs(6, "8"))
        val rub = ReportCounter2(Currency.RUB, 1, n("11"), n("0"), n("11"), cs(0, "0"), cs(0, "0"), cs(0, "0"), cs(0, "0"), cs(0, "0"), cs(1, "2"))
        // The external counter supplies the cash count 7 and the cashless breakdown [9 2] [0.5 1],
        // whose counts add up to the row's 3. It also supplies the money-back and rollback
        // breakdowns, discounts 0.3 and increases 0.4.
        val ex = ExternalCounter(Currency.BYN, 7, cs(1, "0.5"), cs(2, "9"), cs(1, "0.3"), cs(2, "0.4"), cs(1, "1"), cs(1, "2"), cs(1, "3"), cs(2, "4"), cs(0, "0"))
        val grouped = GlobalContext.get().get<ReportMapper>().groupDocuments(report(listOf(byn, rub), listOf(ex)))

        assertEquals(listOf(Currency.BYN, Currency.RUB), grouped.keys.toList())
        assertEquals(listOf(
            "Cash 10 7",
            "Cashless 20 3 [9 2] [0.5 1]",
            "Deposit 4 2",
            "Withdraw 5 3",
            "MoneyBack 3 1 [1 1] [2 1]",
            "RollBack 7 5 [3 1] [4 2]",
            "Discounts 0.3 1",
            "Increase 0.4 2",
            "Cancel 6 4",
            "Correction 8 6",
        ), rows(grouped.getValue(Currency.BYN)))
        // RUB has no external counter, so its cash and cashless counts are null, it has no
        // breakdowns, and it has no discount or increase rows.
        assertEquals(listOf("Cash 11 null", "Cashless 0 null", "Deposit 0 0", "Withdraw 0 0", "MoneyBack 0 0",
            "RollBack 0 0", "Cancel 0 0", "Correction 2 1"), rows(grouped.getValue(Currency.RUB)))
    }
}
