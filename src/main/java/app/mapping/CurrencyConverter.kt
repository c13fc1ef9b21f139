package app.mapping

import app.domain.Currency
import mapping.code

/** The currency as the card terminal takes it: its ISO 4217 numeric code. */
object CurrencyConverter {
    fun toCode(currency: Currency): Int = currency.code
}
