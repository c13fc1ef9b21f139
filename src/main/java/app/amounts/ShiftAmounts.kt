@file:JvmName("ShiftAmountsKt")

package app.amounts

import app.domain.CashInBox

/** The cash box with one entry for every currency, in the currencies' order (AmountListsKt.alignToCurrencies). */
fun alignToCurrencies(cashInBox: List<CashInBox>): List<CashInBox> = AmountListsKt.alignToCurrencies(cashInBox, true)

/** The amounts left of [from] once [other] is taken out (AmountListsKt.subtractLists). */
fun subtractLists(from: List<CashInBox>, other: List<CashInBox>): List<CashInBox> = AmountListsKt.subtractLists(from, other)
