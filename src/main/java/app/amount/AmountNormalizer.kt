package app.amount

import app.money.Money
import app.money.toMinorUnits
import com.ionspin.kotlin.bignum.decimal.RoundingMode

/** The amount the ECR takes: whole minor units, rounded half away from zero, without a sign. */
object AmountNormalizer {
    fun normalize(minorUnits: Money): Long =
        minorUnits.roundToDigitPositionAfterDecimalPoint(0, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO).abs().toMinorUnits()
}
