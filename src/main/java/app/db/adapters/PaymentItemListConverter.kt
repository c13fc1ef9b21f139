package app.db.adapters

import catalog2.CategoryDto
import f3.b_2
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class PaymentItemListConverter : b_2<List<CategoryDto>, String> {

    /**
     * The whole list is stored as one JSON array string; an empty list becomes [].
     */
    override fun b(databaseValue: String) = Json.decodeFromString<List<CategoryDto>>(databaseValue)


    override fun a(value: List<CategoryDto>) = Json.encodeToString(value)
}
