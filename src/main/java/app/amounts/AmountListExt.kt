@file:JvmName("AmountListExtKt")

package app.amounts

import app.domain.CashInBox

/** AmountListsKt.withoutZeroAmounts as the extension the Kotlin callers use. */
fun List<CashInBox>.withoutZeroAmounts(): List<CashInBox> = AmountListsKt.withoutZeroAmounts(this)
