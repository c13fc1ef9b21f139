/*
 * Defines a payment screen that can be cancelled, with a roll-back action that cancels by default,
 * and an observable PaymentSummary. PaymentSummary holds the method, rrn and sum as display
 * strings and compares by value.
 */
package payment.flow;

import app.ui.controller.PaymentStateController;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface PaymentContract extends PaymentStateController {
    void cancel();

    /** The details sheet's roll-back action cancels the payment. */
    default void onRollBack() {
        cancel();
    }

    com.arkivanov.decompose.value.Value<PaymentSummary> getModelState();

    public static final class PaymentSummary {
        private final String method;
        private final String rrn;
        private final String sum;

        public PaymentSummary() {
            // Mask 7 sets all three default bits, so every field is the empty string.
            this(null, null, null, 7, null);
        }

        /**
         * A null in any argument throws through checkNotNullParameter.
         */
        public PaymentSummary(String method, String rrn, String sum) {
            Intrinsics.checkNotNullParameter(method, "method");
            Intrinsics.checkNotNullParameter(rrn, "rrn");
            Intrinsics.checkNotNullParameter(sum, "sum");
            this.method = method;
            this.rrn = rrn;
            this.sum = sum;
        }

        /**
         * Bit 1 blanks method, bit 2 blanks rrn and bit 4 blanks sum. For example, mask 5 keeps
         * only the rrn argument. The marker argument is not read.
         */
        public PaymentSummary(String str, String str2, String str3, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? "" : str2, (i2 & 4) != 0 ? "" : str3);
        }

        public final String getMethod() {
            return this.method;
        }

        public final String getRrn() {
            return this.rrn;
        }

        public final String getSum() {
            return this.sum;
        }

        /**
         * Two summaries are equal only when method, rrn and sum all match as strings.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaymentSummary)) {
                return false;
            }
            PaymentSummary paymentSummary = (PaymentSummary) other;
            if (!Intrinsics.areEqual(this.method, paymentSummary.method)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rrn, paymentSummary.rrn)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sum, paymentSummary.sum)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Folds the three fields in the order equals checks them, with multiplier 31, so it
            // stays consistent with equals.
            return (((this.method.hashCode() * 31) + this.rrn.hashCode()) * 31) + this.sum.hashCode();
        }

        public String toString() {
            return "Model(method=" + this.method + ", rrn=" + this.rrn + ", sum=" + this.sum + ")";
        }
    }
}
