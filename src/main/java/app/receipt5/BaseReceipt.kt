package app.receipt5

import app.cheque4.SaleItem
import app.money.Money
import extra.ExtraCalculatedItem
import extra.ExtraChequeHeader
import extra.ExtraPayment
import mapping.ModelMappingKt
import payment.Payment
import token.Header
import token.TokenInfo2
import token.TokenRegistrationInfo2

/**
 * What the sale and money-back receipts share: the cheque header (the document's header with the
 * organisation and device from the registration, the token's serial number and the shift number
 * passed in as timestamp), and each item and payment as the extra data lists them.
 */
internal abstract class BaseReceipt(
    private val tokenInfo: TokenInfo2,
    private val regInfo: TokenRegistrationInfo2,
    private val timestamp: Long,
) {

    /** type is the document kind ("sale", "money_back"); the trade point name is not known here. */
    protected fun buildHeader(type: String, header: Header, uid: String, uuid: String?): ExtraChequeHeader =
        ExtraChequeHeader(
            header.cashier,
            regInfo.organizationName,
            header.currency,
            header.dateTime,
            regInfo.deviceId.toLong(),
            header.number,
            tokenInfo.serialNumber,
            timestamp,
            regInfo.unp.toLong(),
            null,
            type,
            uid,
            uuid,
        )

    /**
     * The item as sold (code, discount, name, price, quantity, VAT code and catalog entry) and its
     * sums: the discount, the sum before it, the sum after it and the VAT.
     */
    protected fun buildItem(item: SaleItem): ExtraCalculatedItem {
        val calc = item.calculatorItem
        val tax = calc.tax
        val catalog = item.catalogInfo
        val discount = calc.discount?.amount
        val commodity = catalog?.externalId?.let { ExtraCalculatedItem.AltaviaCommodity(catalog.id, it, catalog.article) }
        return ExtraCalculatedItem(
            ExtraCalculatedItem.Item(
                ModelMappingKt.toDto(item.productId),
                discount,
                item.name.orEmpty(),
                calc.price,
                calc.count,
                tax?.let { "tax".plus(it.rate.code) },
                commodity,
            ),
            ExtraCalculatedItem.CalculatedValues(discount ?: Money.ZERO, calc.sum, calc.total, tax?.amount ?: Money.ZERO),
        )
    }

    /** The payment's kind by its category's name, its reference where it has one, and its sum. */
    protected fun buildPayment(payment: Payment): ExtraPayment {
        val ref = when (payment) {
            is Payment.Cashless -> payment.ref.rrn
            is Payment.QR -> payment.ref.transactionId
            is Payment.Other -> payment.ref
            else -> null
        }
        return ExtraPayment(payment.type.category.name, ref, payment.sum)
    }
}
