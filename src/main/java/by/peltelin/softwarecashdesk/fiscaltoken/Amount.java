/*
 * Pairs a BigDecimal value with a currency code, both stored unchecked. toString shows
 * BigDecimal's own form with its scale kept, e.g. Amount [value=12.50, currency=BYN].
 */
package by.peltelin.softwarecashdesk.fiscaltoken;

import java.math.BigDecimal;

/**
 * A sum in one currency (alphabetic code, e.g. BYN).
 */
public final class Amount {

    private final BigDecimal value;
    private final String currency;

    public Amount(BigDecimal value, String currency) {
        this.value = value;
        this.currency = currency;
    }

    public BigDecimal getValue() {
        return value;
    }

    public String getCurrency() {
        return currency;
    }

    @Override
    public String toString() {
        return "Amount [value=" + value + ", currency=" + currency + "]";
    }
}
