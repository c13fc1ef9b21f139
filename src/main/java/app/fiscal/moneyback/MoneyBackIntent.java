/*
 * Holds six immutable values: a cashier name, a currency, sum, cash and cashless amounts, and a
 * SaleItem, with equals, hashCode and toString over all of them. Only cashier may be null, because
 * the constructor checks the other five. No check relates sum to cash and cashless.
 */
package app.fiscal.moneyback;

import kotlin.jvm.internal.Intrinsics;

import app.domain.Currency;
import app.cheque4.SaleItem;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

public final class MoneyBackIntent {

    /**
     * The Intrinsics checks throw before any field is set if currency, any amount or item is null;
     * cashier is stored as given.
     */
    public MoneyBackIntent(
            String cashier,
            Currency currency,
            BigDecimal sum,
            BigDecimal cash,
            BigDecimal cashless,
            SaleItem item
    ) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(sum, "sum");
        Intrinsics.checkNotNullParameter(cash, "cash");
        Intrinsics.checkNotNullParameter(cashless, "cashless");
        Intrinsics.checkNotNullParameter(item, "item");
        this.cashier = cashier;
        this.currency = currency;
        this.sum = sum;
        this.cash = cash;
        this.cashless = cashless;
        this.item = item;
    }

    private final String cashier;

    public final String getCashier() {
        return this.cashier;
    }

    private final Currency currency;

    public final Currency getCurrency() {
        return this.currency;
    }

    private final BigDecimal sum;

    public final BigDecimal getSum() {
        return this.sum;
    }

    private final BigDecimal cash;

    public final BigDecimal getCash() {
        return this.cash;
    }

    private final BigDecimal cashless;

    public final BigDecimal getCashless() {
        return this.cashless;
    }

    private final SaleItem item;

    public final SaleItem getItem() {
        return this.item;
    }

    /**
     * Checks the fields in declaration order and stops at the first mismatch. Currency is compared
     * with != rather than areEqual, so equal intents need the same Currency instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MoneyBackIntent)) {
            return false;
        } else {
            MoneyBackIntent that = (MoneyBackIntent) o;
            if (!Intrinsics.areEqual(this.cashier, that.cashier)) {
                return false;
            } else {
                if (this.currency != that.currency) {
                    return false;
                } else if (!Intrinsics.areEqual(this.sum, that.sum)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.cash, that.cash)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.cashless, that.cashless)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.item, that.item)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Cashier is the only nullable field, so only it maps null to 0; the others are folded in with
     * multiplier 31 in the order equals checks them.
     */
    @Override
    public int hashCode() {
        int result = this.cashier == null ? 0 : this.cashier.hashCode();
        result = result * 31 + this.currency.hashCode();
        result = result * 31 + this.sum.hashCode();
        result = result * 31 + this.cash.hashCode();
        result = result * 31 + this.cashless.hashCode();
        result = result * 31 + this.item.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "MoneyBackIntent(cashier=" + this.cashier + ", currency=" + this.currency + ", sum=" + this.sum + ", cash=" + this.cash + ", cashless=" + this.cashless + ", item=" + this.item + ")";
    }

}
