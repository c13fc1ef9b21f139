/*
 * Stores a CachedPayload in a string column as JSON, using the default Json instance in both
 * directions, so text that is malformed or has unknown keys makes decode throw.
 */
package app.db.adapters

import cashbox.CachedPayload
import app.cash.sqldelight.ColumnAdapter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class CachedPayloadConverter : ColumnAdapter<CachedPayload, String> {

    override fun decode(databaseValue: String): CachedPayload {
        return Json.decodeFromString<CachedPayload>(databaseValue)
    }

    override fun encode(value: CachedPayload): String {
        return Json.encodeToString(value)
    }
}
