/*
 * Turns a sale document and its pre-rendered text into a DocExtra. buildDocument calls
 * buildRenderedPayload, which encodes a SaleExtra to a JSON object and pairs it with the text. The
 * payload combines header, items and payments converted through BaseReceipt with the sums from
 * buildTotals and buildPayments.
 */
package app.receipt5

import app.cheque4.SaleDocument
import app.money.Money
import extra.DocExtra
import extra.RawDocData
import extra.SaleExtra
import kotlinx.serialization.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import token.TokenInfo2
import token.TokenRegistrationInfo2
import kotlin.reflect.typeOf

internal class SaleReceipt(
    private val sale: SaleDocument,
    private val rendered: String,
    tokenInfo: TokenInfo2,
    regInfo: TokenRegistrationInfo2,
    timestamp: Long,
) : BaseReceipt(
    tokenInfo = tokenInfo,
    regInfo = regInfo,
    timestamp = timestamp,
) {

    private fun buildRenderedPayload(): RawDocData {
        val json = Json
        val data = buildPayload()
        // Encoding works as in the money-back receipt: default Json, with the serializer found by
        // reified type.
        val body = json.encodeToJsonElement(
            json.serializersModule.serializer(typeOf<SaleExtra>()),
            data
        )
        return RawDocData(
            body = body.jsonObject,
            text = rendered
        )
    }

    /**
     * subTotals comes from buildTotals and totals from buildPayments; every item is kept, unlike
     * the single item in a money-back payload.
     */
    private fun buildPayload(): SaleExtra {
        return SaleExtra(
            change = sale.change,
            header = buildHeader(
                type = "sale",
                header = sale.header,
                uid = sale.uid,
                uuid = sale.uuid
            ),
            items = sale.items.map { buildItem(it) },
            payments = sale.payments.map { buildPayment(it) },
            subTotals = buildTotals(),
            totals = buildPayments()
        )
    }

    private fun buildPayments(): SaleExtra.Totals {
        return Totals(
            discount = sale.total_discount,
            total = sale.total,
        )
    }

    private fun buildTotals(): SaleExtra.SubTotals {
        return SubTotals(
            cheque_discount = sale.chequeDiscount?.amount ?: Money.ZERO,
            items_sum = sale.itemsSum,
            taxes = sale.taxes.map {
                // vat_code prefixes the rate code with tax, so a code of A gives taxA.
                Tax(
                    amount = it.amount,
                    vat_code = "tax".plus(it.rate.code),
                )
            }
        )
    }

    fun buildDocument(): DocExtra {
        return DocExtra(
            header = sale.header.dateTime,
            rawData = buildRenderedPayload(),
            null,
            null,
            0
        )
    }
}
