/*
 * Provides extension helpers over Payment lists. They map cashless payments to transaction
 * objects, read bank meta info, classify a list by payment category, and total amounts into cash,
 * cashless and other slots. They also pair each payment with a matching roll-back into
 * CancellablePayment entries.
 */
@file:JvmName("PaymentItemsKt")

package app.mapping2

import app.cheque4.DiscountType
import app.dto.response.BankMetaInfoResponseDto
import app.metainfo.CapsMetaInfo
import app.money.Money
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import payment.CancellablePayment
import payment.Payment
import payment.PaymentRollBack
import payment.PaymentCategory as PaymentType
import payment.transaction.Transaction
import app.money.ZERO_MONEY
import mapping.filterInternal

/**
 * Builds a MoneyBack from the reference's rrn, sum, currency and transaction info, passing null as
 * the last argument.
 */
fun Payment.Cashless.toPaymentDetails(): Transaction.MoneyBack = Transaction.MoneyBack(
    ref.rrn,
    ref.transaction.sum,
    ref.transaction.currency,
    ref.transactionInfo,
    null
)

/**
 * Unlike toPaymentDetails, this keeps the whole ref in the result.
 */
fun Payment.Cashless.toPaymentInfo() = Transaction.RollBack(
    ref,
    ref.transaction.sum,
    ref.transaction.currency,
    ref.transactionInfo
)

/**
 * Uses the same lookup as the roll-back version: only the first Cashless-category entry is read,
 * and any decode failure yields null.
 */
fun List<Payment>.extractCashlessToken(): BankMetaInfoResponseDto? {
    val token = firstOrNull {
        it.type.category == PaymentType.Cashless
    }?.let { (it as? Payment.Cashless)?.ref?.filterInternal()?.metaInfo }
    return token?.let { runCatching { Json.decodeFromString<CapsMetaInfo>(it) }.getOrNull() }?.toPaymentInfo()
}

/**
 * An empty list gives Cash. [Cash, Cash] gives Cash, [Cash, Cashless] gives Mixed, and a first
 * entry with no category also gives Mixed.
 */
fun List<Payment>.dominantPaymentType() = firstOrNull()?.type?.category?.takeIf {
    all { pay -> pay.type.category == it }
} ?: if (isEmpty()) PaymentType.Cash else PaymentType.Mixed

/**
 * Amounts are taken from sum. QR and Other share the third slot.
 */
fun List<Payment>.sumAmountsByKind(): Triple<Money, Money, Money> =
    fold(Triple(Money.ZERO_MONEY, Money.ZERO_MONEY, Money.ZERO_MONEY)) { (sumCash, sumCashless, other), next ->
        when (next) {
            is Payment.Cash -> Triple(sumCash + next.sum, sumCashless, other)
            is Payment.Cashless -> Triple(sumCash, sumCashless + next.sum, other)
            is Payment.QR -> Triple(sumCash, sumCashless, other + next.sum)
            is Payment.Other -> Triple(sumCash, sumCashless, other + next.sum)
            // Remaining payment kinds are not counted
            else -> Triple(sumCash, sumCashless, other)
        }
    }

// From the cashless policy version on, the other payments count as cashless too
fun List<Payment>.sumAmountsForVersion(version: DiscountType): Triple<Money, Money, Money> {
    val triple = sumAmountsByKind()
    // The same regrouping as for roll-backs: (10, 20, 5) becomes (10, 25, 5) from CashlessPolicy
    // on.
    return if (version.code >= DiscountType.CashlessPolicy.code) Triple(
        triple.first,
        triple.second + triple.third,
        triple.third
    )
    else {
        triple
    }
}

/**
 * Folds the other slot into cashless, so (10, 20, 5) becomes 10 to 25.
 */
fun List<Payment>.sumAmountsPair(): Pair<Money, Money> =
    sumAmountsByKind().run { first to second + third }

/**
 * Pairs each payment with the first roll-back whose payment is equal to it, or with null if none
 * matches. Null items leaves every payment unpaired.
 */
fun List<Payment>.mergeWithReceiptItems(items: List<PaymentRollBack>?): List<CancellablePayment> {
    val rollBacks = items?.toMutableList() ?: mutableListOf()
    return map { payment ->
        val rollBack = rollBacks.firstOrNull { rollBack -> rollBack.payment == payment }
        if (rollBack != null) {
            // Removing the match means two equal payments take two separate roll-backs rather than
            // sharing one.
            rollBacks.remove(rollBack)
        }
        CancellablePayment(payment, rollBack)
    }
}

/** ListUtilsKt.allNotSettled as the property the document details model reads. */
val List<CancellablePayment>.allNotSettled: Boolean get() = ListUtilsKt.allNotSettled(this)
