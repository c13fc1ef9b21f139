/*
 * Provides extension helpers over PaymentRollBack lists. One decodes bank meta info from the first
 * cashless roll-back. The others total the roll-back amounts into cash, cashless and other slots,
 * with an optional regrouping of those totals that depends on the DiscountType version.
 */
@file:JvmName("GoodsTotalsKt")

package app.mapping2

import app.cheque4.DiscountType
import app.dto.response.BankMetaInfoResponseDto
import app.metainfo.CapsMetaInfo
import app.money.Money
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import payment.PaymentRollBack
import payment.PaymentCategory as PaymentType
import app.money.ZERO_MONEY
import mapping.filterInternal

/**
 * Looks only at the first element whose category is Cashless. It returns null if that element is
 * not a PaymentRollBack.Cashless, if it has no meta info, or if the JSON fails to decode, because
 * runCatching turns decode errors into null.
 */
fun List<PaymentRollBack>.extractGoodsToken(): BankMetaInfoResponseDto? {
    val token = firstOrNull {
        it.paymentType.category == PaymentType.Cashless
    }?.let { (it as? PaymentRollBack.Cashless)?.ref?.filterInternal()?.metaInfo }
    return token?.let { runCatching { Json.decodeFromString<CapsMetaInfo>(it) }.getOrNull() }?.toPaymentInfo()
}

/**
 * QR and Other both add to the third slot. For example, cash 10, cashless 20 and QR 5 give (10,
 * 20, 5).
 */
fun List<PaymentRollBack>.sumGoodsAmountsByKind(): Triple<Money, Money, Money> =
    fold(Triple(Money.ZERO_MONEY, Money.ZERO_MONEY, Money.ZERO_MONEY)) { (sumCash, sumCashless, other), next ->
        when (next) {
            is PaymentRollBack.Cash -> Triple(sumCash + next.amount, sumCashless, other)
            is PaymentRollBack.Cashless -> Triple(sumCash, sumCashless + next.amount, other)
            is PaymentRollBack.QR -> Triple(sumCash, sumCashless, other + next.amount)
            is PaymentRollBack.Other -> Triple(sumCash, sumCashless, other + next.amount)
            // Remaining roll-back kinds are not counted
            else -> Triple(sumCash, sumCashless, other)
        }
    }

// From the cashless policy version on, the other roll-backs count as cashless too
fun List<PaymentRollBack>.sumGoodsAmountsForVersion(version: DiscountType): Triple<Money, Money, Money> {
    val triple = sumGoodsAmountsByKind()
    // With a version code at or above CashlessPolicy, (10, 20, 5) becomes (10, 25, 5). The third
    // slot keeps its value. Older versions get the plain totals.
    return if (version.code >= DiscountType.CashlessPolicy.code) Triple(
        triple.first,
        triple.second + triple.third,
        triple.third
    )
    else {
        triple
    }
}
