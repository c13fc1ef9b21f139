/*
 * Converts a list of PaymentRollBack to a JSON array string and back with the default Json
 * instance; bad text or an unknown key makes decode throw.
 */
package app.db.adapters

import app.cash.sqldelight.ColumnAdapter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import payment.PaymentRollBack

class TransactionItemListConverter : ColumnAdapter<List<PaymentRollBack>, String> {

    override fun decode(databaseValue: String) = Json.decodeFromString<List<PaymentRollBack>>(databaseValue)

    override fun encode(value: List<PaymentRollBack>): String = Json.encodeToString(value)
}
