package codes

import app.domain.Currency
import mapping.code

/** The currency's ISO 4217 numeric code (mapping.code). */
fun Currency.toNumeric(): Int = code
