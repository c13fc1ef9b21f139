package app.db.adapters

import f3.b_2
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import payment.PaymentRollBack

class TransactionItemListConverter : b_2<List<PaymentRollBack>, String> {

    /**
     * Decoding throws when the stored text is not a JSON array of these items.
     */
    override fun b(databaseValue: String) = Json.decodeFromString<List<PaymentRollBack>>(databaseValue)

    override fun a(value: List<PaymentRollBack>): String = Json.encodeToString(value)
}
