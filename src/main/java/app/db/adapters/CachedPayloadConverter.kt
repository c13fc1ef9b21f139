package app.db.adapters

import cashbox.CachedPayload
import f3.b_2
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class CachedPayloadConverter : b_2<CachedPayload, String> {

    /**
     * Uses the default Json instance, so unknown keys in stored text make decoding throw.
     */
    override fun b(databaseValue: String): CachedPayload {
        return Json.decodeFromString<CachedPayload>(databaseValue)
    }

    override fun a(value: CachedPayload): String {
        return Json.encodeToString(value)
    }
}
