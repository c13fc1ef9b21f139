@file:JvmName("AmountListExtKt")

package app.amounts

import app.domain.CashInBox

/** AmountListsKt.withoutZeroAmounts as the extension the Kotlin callers use. */
fun List<CashInBox>.withoutZeroAmounts(): List<CashInBox> = AmountListsKt.withoutZeroAmounts(this)

/** The other AmountListsKt operations as the extensions the deposit and withdraw models use. */
fun List<CashInBox>.alignToCurrencies(allowMultiCurrency: Boolean): List<CashInBox> =
    AmountListsKt.alignToCurrencies(this, allowMultiCurrency)

fun List<CashInBox>.addLists(another: List<CashInBox>): List<CashInBox> = AmountListsKt.addLists(this, another)

fun List<CashInBox>.subtractLists(another: List<CashInBox>): List<CashInBox> = AmountListsKt.subtractLists(this, another)

/** AmountListsKt.withoutZeroAmounts as the call ExternalProcessorService makes. */
@JvmName("withoutZeroAmountsOf")
fun withoutZeroAmounts(amounts: List<CashInBox>): List<CashInBox> = AmountListsKt.withoutZeroAmounts(amounts)
