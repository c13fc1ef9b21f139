package app.logging2

import app.money.Money

/** The amount with exactly two fraction digits (DecimalKt.formatTwoDecimals), as Kotlin callers write it. */
fun Money.formatTwoDecimals(): String = DecimalKt.formatTwoDecimals(this)
