/*
 * Serves as the builder block for the default Json instance, usable wherever a (JsonBuilder) ->
 * Unit is expected.
 */
package net.zalnotia

import kotlinx.serialization.json.JsonBuilder

internal object JsonConfigurer : (JsonBuilder) -> Unit {
    private fun configureJson(builder: JsonBuilder) {
        with(builder) {
            encodeDefaults = true
            isLenient = true
            // Lets NaN and infinite values be written and read instead of failing.
            allowSpecialFloatingPointValues = true
            allowStructuredMapKeys = true
            prettyPrint = false
            useArrayPolymorphism = false
        }
    }

    override fun invoke(builder: JsonBuilder) {
        configureJson(builder)
    }
}
