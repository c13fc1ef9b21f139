/*
 * Holds a currency rate in integer form: an unscaled value, a decimal scale, and the number of
 * currency units the rate is quoted for.
 */
package by.peltelin.softwarecashdesk.fiscaltoken;

import java.math.BigDecimal;

/**
 * A currency rate as the token keeps it: unscaledValue * 10^-scale for the given number of units.
 */
public final class TokenCurrencyRate {

    private final String currency;
    private final long unscaledValue;
    private final int scale;
    private final long units;

    public TokenCurrencyRate(String currency, long unscaledValue, int scale, long units) {
        this.currency = currency;
        this.unscaledValue = unscaledValue;
        this.scale = scale;
        this.units = units;
    }

    public String getCurrency() {
        return currency;
    }

    public long getUnscaledValue() {
        return unscaledValue;
    }

    public int getScale() {
        return scale;
    }

    public long getUnits() {
        return units;
    }

    /**
     * Builds the decimal rate from value and scale only, leaving units out; e.g. 32456 with scale
     * 4 gives 3.2456.
     */
    public BigDecimal getRate() {
        return BigDecimal.valueOf(unscaledValue, scale);
    }
}
