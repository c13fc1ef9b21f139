/*
 * Persists a Cheque2 as JSON text through its own ChequeSerializer, sharing one Json configuration
 * between encode and decode.
 */
package app.db.adapters

import app.cheque4.Cheque2
import app.cash.sqldelight.ColumnAdapter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class PaymentRequestConverter : ColumnAdapter<Cheque2, String> {
    /**
     * Default values are always written, and unknown stored keys are skipped on decode rather than
     * failing.
     */
    private val json = Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
    }

    override fun decode(databaseValue: String) = json.decodeFromString(Cheque2.ChequeSerializer.INSTANCE, databaseValue)

    override fun encode(value: Cheque2) = json.encodeToString(Cheque2.ChequeSerializer.INSTANCE, value)

}
