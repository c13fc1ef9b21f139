package app.mapping2

import payment.CashlessType
import payment.transaction.TransactionRef

/** The Kotlin callers' spelling of [InternalFiltersKt.mapToTypes]: each reference's cashless type, in order. */
fun List<TransactionRef>.mapToTypes(): List<CashlessType> = InternalFiltersKt.mapToTypes(this)
