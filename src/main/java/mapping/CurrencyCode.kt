package mapping

import app.domain.Currency

/** The currency's ISO 4217 numeric code, as the card terminal takes it. */
val Currency.code: Int
    get() = when (this) {
        Currency.BYN -> 933
        Currency.RUB -> 643
        Currency.USD -> 840
        Currency.EUR -> 978
    }
