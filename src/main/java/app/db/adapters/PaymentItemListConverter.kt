/*
 * Maps a list of CategoryDto to one JSON array string for a string column and back, using the
 * default Json configuration each way.
 */
package app.db.adapters

import catalog2.CategoryDto
import app.cash.sqldelight.ColumnAdapter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class PaymentItemListConverter : ColumnAdapter<List<CategoryDto>, String> {

    override fun decode(databaseValue: String) = Json.decodeFromString<List<CategoryDto>>(databaseValue)


    override fun encode(value: List<CategoryDto>) = Json.encodeToString(value)
}
