package app.money

import com.ionspin.kotlin.bignum.decimal.DecimalMode

/**
 * Converts the value to [Money] and moves its decimal point by [exponentModifier], if one is given.
 */
fun Double.fromDouble(
    exponentModifier: Long? = null,
    decimalMode: DecimalMode? = null,
): Money =
    Money.fromDouble(this, decimalMode)
        .moveDecimalPoint(exponentModifier ?: 0L)

/**
 * A null exponentModifier counts as 0, so the value is not shifted. fromDouble and fromString
 * follow the same rule.
 */
fun Int.fromInt(
    exponentModifier: Long? = null,
    decimalMode: DecimalMode? = null,
): Money =
    Money.fromInt(this, decimalMode)
        .moveDecimalPoint(exponentModifier ?: 0L)

fun String.fromString(
    exponentModifier: Long? = null,
    decimalMode: DecimalMode? = null,
): Money =
    Money.parseStringWithMode(this, decimalMode)
        .moveDecimalPoint(exponentModifier ?: 0L)
