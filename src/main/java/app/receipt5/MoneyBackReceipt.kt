/*
 * Turns a money-back document and its pre-rendered text into a DocExtra. buildDocument calls
 * buildRendered, which builds a MoneyBackExtra from the header, first item, payments and totals,
 * encodes it to a JSON object and pairs it with the text. Header, item and payment conversion come
 * from BaseReceipt.
 */
package app.receipt5

import app.fiscal.moneyback.MoneyBackDocument
import app.mapping2.sumAmountsByKind
import extra.DocExtra
import extra.MoneyBackExtra
import extra.RawDocData
import kotlinx.serialization.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import token.TokenInfo2
import token.TokenRegistrationInfo2
import kotlin.reflect.typeOf

internal class MoneyBackReceipt(
    private val moneyBack: MoneyBackDocument,
    private val rendered: String,
    tokenInfo: TokenInfo2,
    regInfo: TokenRegistrationInfo2,
    timestamp: Long,
) : BaseReceipt(
    tokenInfo = tokenInfo,
    regInfo = regInfo,
    timestamp = timestamp,
) {

    private fun buildTotals(): MoneyBackExtra.Totals {
        // The pair from sumAmountsByKind is read as fee first, then cash, so the order of its
        // components decides which total each amount lands in.
        val (fee, cash) = sumAmountsByKind(moneyBack.payments)
        return Totals(
            total = moneyBack.total,
            fee = fee,
            cash = cash,
        )
    }

    private fun buildRendered(): RawDocData {
        val json = Json
        val data = buildPayload()
        // The serializer is looked up by reified type in the default Json module; jsonObject
        // throws if the encoded element is not a JSON object.
        val body = json.encodeToJsonElement(
            json.serializersModule.serializer(typeOf<MoneyBackExtra>()),
            data
        )
        return RawDocData(
            body = body.jsonObject,
            text = rendered
        )
    }

    private fun buildPayload(): MoneyBackExtra {
        // Only the first mapped item is kept, so an empty items list yields a null item.
        return MoneyBackExtra(
            header = buildHeader(
                type = "money_back",
                header = moneyBack.header,
                uid = moneyBack.uid,
                uuid = moneyBack.uuid
            ),
            item = moneyBack.items.map { buildItem(it) }.firstOrNull(),
            payments = moneyBack.payments.map { buildPayment(it) },
            totals = buildTotals()
        )
    }

    fun buildDocument(): DocExtra {
        return DocExtra(
            header = moneyBack.header.dateTime,
            rawData = buildRendered(),
            null,
            null,
            3
        )
    }
}
