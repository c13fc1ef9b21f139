package app.money

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/** The amount type of receipts, payments and reports: bignum's arbitrary-precision decimal. */
typealias Money = BigDecimal

/** Zero, under the names the amount code uses. */
fun BigDecimal.Companion.zero(): Money = BigDecimal.ZERO

val BigDecimal.Companion.ZERO_MONEY: Money get() = BigDecimal.ZERO

/** A remainder below this is a shortfall. */
fun BigDecimal.Companion.threshold(): Money = BigDecimal.ZERO

fun BigDecimal.Companion.of(value: Int): Money = BigDecimal.fromInt(value)

/** The amount times a rate, e.g. 100 for minor units. */
fun Money.applyRate(rate: Money): Money = times(rate)

/** The whole part, as the count of minor units after applyRate(100). */
fun Money.toMinorUnits(): Long = longValue(false)

fun Money.int(): Int = intValue(false)
