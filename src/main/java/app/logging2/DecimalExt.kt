package app.logging2

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/** Kotlin callers' spelling of [DecimalKt.formatTwoDecimals]: the amount with two decimals. */
fun BigDecimal.formatTwoDecimals(): String = DecimalKt.formatTwoDecimals(this)
