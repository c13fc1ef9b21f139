/*
 * An immutable value pairing a cashier, currency, cheque number and PaymentTotal. equals and
 * hashCode are based on all four values, so two intents with the same contents count as equal.
 */
package rollback3;

import app.domain.Currency;
import app.payment.PaymentTotal;
import kotlin.jvm.internal.Intrinsics;

public final class RollBackIntent {

    private final String cashier;

    private final Currency currency;
    private final long chequeNumber;

    private final PaymentTotal total;

    public RollBackIntent(String cashier, Currency currency, long chequeNumber, PaymentTotal total) {
        this.cashier = cashier;
        this.currency = currency;
        this.chequeNumber = chequeNumber;
        this.total = total;
    }

    public final String getCashier() {
        return this.cashier;
    }

    public final Currency getCurrency() {
        return this.currency;
    }

    public final long getChequeNumber() {
        return this.chequeNumber;
    }

    public final PaymentTotal getTotal() {
        return this.total;
    }

    @Override
    public String toString() {
        return "RollBackIntent(cashier=" + this.cashier + ", currency=" + this.currency + ", chequeNumber=" + this.chequeNumber + ", total=" + this.total + ")";
    }

    @Override
    public int hashCode() {
        // A null cashier contributes 0, while currency and total are dereferenced, so a null in
        // either makes hashCode throw.
        int result = ((this.cashier == null ? 0 : this.cashier.hashCode()) * 31 + this.currency.hashCode()) * 31;
        int chequeNumberHash = Long.hashCode(this.chequeNumber);
        return (result + chequeNumberHash) * 31 + this.total.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RollBackIntent)) {
            return false;
        } else {
            RollBackIntent intent = (RollBackIntent) other;
            // cashier and total use null-aware comparison, while currency is compared by
            // reference.
            if (!Intrinsics.areEqual(this.cashier, intent.cashier)) {
                return false;
            } else if (this.currency != intent.currency) {
                return false;
            } else if (this.chequeNumber != intent.chequeNumber) {
                return false;
            } else {
                return Intrinsics.areEqual(this.total, intent.total);
            }
        }
    }
}
