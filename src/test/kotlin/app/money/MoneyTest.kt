/*
 * Checks Money's arithmetic, ordering, two-step display rounding, bounded division and JSON text
 * form with plain JUnit and no Android runtime.
 */
package app.money

import com.ionspin.kotlin.bignum.decimal.DecimalMode
import com.ionspin.kotlin.bignum.decimal.RoundingMode
import kotlinx.serialization.json.Json
import money.serialization.BigDecimalSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Money as receipts use it: line and cheque sums, the display rounding, division, and its text form. */
class MoneyTest {
    private fun money(text: String): Money = Money.parseString(text)

    @Test
    fun lineAndChequeTotals() {
        // 2.35 × 3 = 7.05; the second line is 0.99 × 1.5 = 1.485, so the total is 8.535.
        val line1 = money("2.35").times(money("3"))
        val line2 = money("0.99").times(money("1.5"))
        assertEquals("7.05", line1.toPlainString())
        val total = line1.plus(line2)
        // compareTo compares value only, so the check holds whatever scale the sum carries.
        assertEquals(0, total.compareTo(money("8.535")))
        val afterDiscount = total.minus(money("0.535"))
        assertEquals(0, afterDiscount.compareTo(money("8")))
        assertTrue(Money.ZERO.minus(money("0.01")) < Money.ZERO)
        assertTrue(money("0.00").isZero())
    }

    @Test
    fun displayRoundingCutsToThreeDigitsThenRoundsHalfAwayFromZero() {
        // Cutting to three digits first keeps 1.2349 at 1.234 → 1.23; rounding it straight to two
        // digits would not pass through 1.235 → 1.24.
        fun display(text: String) = money(text)
            .roundToDigitPositionAfterDecimalPoint(3, RoundingMode.TOWARDS_ZERO)
            .roundToDigitPositionAfterDecimalPoint(2, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO)
            .toPlainString()
        assertEquals("1.23", display("1.2349"))
        assertEquals("1.24", display("1.2359"))
        assertEquals("1.24", display("1.235"))
        assertEquals("-1.24", display("-1.235"))
    }

    @Test
    fun divisionKeepsTheGivenPrecisionTowardsZero() {
        // Sixteen significant digits: one before the point and fifteen threes after it, with the
        // rest cut.
        val third = money("10").divide(money("3"), DecimalMode(16, RoundingMode.TOWARDS_ZERO))
        assertEquals("3.333333333333333", third.toPlainString())
    }

    @Test
    fun serializerWritesTheAmountAsTextAndReadsItBack() {
        val json = Json.encodeToString(BigDecimalSerializer.INSTANCE, money("12.5"))
        assertEquals("\"12.5\"", json)
        // The text "0.10" reads back equal in value to 0.1.
        assertEquals(0, Json.decodeFromString(BigDecimalSerializer.INSTANCE, "\"0.10\"").compareTo(money("0.1")))
    }
}
