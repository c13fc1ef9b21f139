/*
 * Immutable pairing of a token serial and sale number string with the list of payment rollbacks
 * that goes with it, compared and hashed by both fields. PaymentsAdapterHolder keeps the
 * SQLDelight adapter that turns the whole payment list into one String column value and back.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import app.cash.sqldelight.ColumnAdapter;
import payment.PaymentRollBack;

import java.util.List;

public final class PendingRollBack {
    private final List<PaymentRollBack> payments;
    private final String tokenSerialAndSaleNumber;

    /**
     * Both arguments must be non-null; the wildcard list is cast to List<PaymentRollBack> and
     * assigned to the field as given.
     */
    public PendingRollBack(String tokenSerialAndSaleNumber, List<? extends PaymentRollBack> payments) {
        Intrinsics.checkNotNullParameter(tokenSerialAndSaleNumber, "tokenSerialAndSaleNumber");
        Intrinsics.checkNotNullParameter(payments, "payments");
        this.tokenSerialAndSaleNumber = tokenSerialAndSaleNumber;
        this.payments = (List<PaymentRollBack>) payments;
    }

    /**
     * Second-component accessor, the only method in this class that returns payments.
     */
    public final List<PaymentRollBack> component2() {
        return this.payments;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingRollBack)) {
            return false;
        }
        PendingRollBack pendingRollBack = (PendingRollBack) obj;
        if (!Intrinsics.areEqual(this.tokenSerialAndSaleNumber, pendingRollBack.tokenSerialAndSaleNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payments, pendingRollBack.payments)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with an empty payment list, whose List hash is 1, the result is tokenHash * 31
        // + 1.
        return (this.tokenSerialAndSaleNumber.hashCode() * 31) + this.payments.hashCode();
    }

    @Override
    public String toString() {
        return "PendingRollBackEntity(tokenSerialAndSaleNumber=" + this.tokenSerialAndSaleNumber + ", payments=" + this.payments + ")";
    }

    public static final class PaymentsAdapterHolder {
        private final ColumnAdapter<List<PaymentRollBack>, String> paymentsAdapter;

        public PaymentsAdapterHolder(ColumnAdapter<List<PaymentRollBack>, String> paymentsAdapter) {
            Intrinsics.checkNotNullParameter(paymentsAdapter, "paymentsAdapter");
            this.paymentsAdapter = paymentsAdapter;
        }

        public final ColumnAdapter<List<PaymentRollBack>, String> getPaymentsAdapter() {
            return this.paymentsAdapter;
        }
    }
}
