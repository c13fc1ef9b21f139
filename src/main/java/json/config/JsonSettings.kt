/*
 * Applies one fixed set of Json options to a builder: decoding tolerates unknown keys, lenient
 * syntax and coerced values, while encoding writes defaults compactly and leaves out explicit
 * nulls.
 */
package json.config

import kotlinx.serialization.json.JsonBuilder as JsonCodecBuilder

internal object JsonSettings : (JsonCodecBuilder) -> Unit {

    override fun invoke(config: JsonCodecBuilder) {
        configure(config)
    }

    private fun configure(config: JsonCodecBuilder) = config.apply {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = true
        coerceInputValues = true
        prettyPrint = false
        explicitNulls = false
    }
}
