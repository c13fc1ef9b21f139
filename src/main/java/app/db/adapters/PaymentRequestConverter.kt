package app.db.adapters

import app.cheque4.Cheque2
import f3.b_2
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class PaymentRequestConverter : b_2<Cheque2, String> {
    private val json = Json {
        e = true
        g = true
    }

    /**
     * Both directions use this configured instance, so reading and writing share its settings.
     */
    override fun b(databaseValue: String) = json.decodeFromString<Cheque2>(databaseValue)

    override fun a(value: Cheque2) = json.encodeToString(value)

}
