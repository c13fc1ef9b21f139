/*
 * Contract of the refund screen: an observable list of payment rows, selection of a row by
 * position, and cancel, on top of PaymentStateController. PaymentReturnModel is an immutable row
 * with the formatted total, whether it is already completed, an optional description and the
 * payment type. ReturnPaymentMapper builds these rows, and ReturnPaymentViewModel reads the
 * description and type to make the label it passes to its rollback callback.
 */
package app.refund2;

import com.arkivanov.decompose.value.Value;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.ui.controller.PaymentStateController;
import payment.CashPayment;
import payment.PaymentType;

public interface ReturnPaymentView extends PaymentStateController {

    Value<List<PaymentReturnModel>> observePayments();

    void onItemSelected(int position);

    void onCancel();

    final class PaymentReturnModel {

        private final String total;

        private final boolean isCompleted;

        private final String description;

        private final PaymentType type;

        /**
         * Mask 15 applies every default: total "", not completed, no description and
         * CashPayment.INSTANCE as the type.
         */
        public PaymentReturnModel() {
            this(null, false, null, null, 15, null);
        }

        /**
         * total and type must be non-null; description may be null, and the mapper leaves it null
         * for payments without a transaction ref.
         */
        public PaymentReturnModel(String total, boolean isCompleted, String description, PaymentType type) {
            Intrinsics.checkNotNullParameter(total, "total");
            Intrinsics.checkNotNullParameter(type, "type");
            this.total = total;
            this.isCompleted = isCompleted;
            this.description = description;
            this.type = type;
        }

        public PaymentReturnModel(String str, boolean z, String str2, PaymentType paymentType, int i, DefaultConstructorMarker $constructor_marker) {
            // Bits 1, 2, 4 and 8 select the defaults for total, isCompleted, description and type,
            // in that order.
            this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? false : z, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? CashPayment.INSTANCE : paymentType);
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getTotal() {
            return this.total;
        }

        public final PaymentType getType() {
            return this.type;
        }

        public final boolean isCompleted() {
            return this.isCompleted;
        }

        public String toString() {
            return "PaymentReturnModel(total=" + this.total + ", isCompleted=" + this.isCompleted + ", description=" + this.description + ", type=" + this.type + ")";
        }

        /**
         * Combines the fields with factor 31; completed counts as 1 or 0 and a null description as
         * 0.
         */
        public int hashCode() {
            int result = this.total.hashCode() * 31;
            boolean z = this.isCompleted;
            int i = 0;
            if (z) {
                i = 1;
            }
            int result2 = (result + i) * 31;
            String str = this.description;
            return ((result2 + (str == null ? 0 : str.hashCode())) * 31) + this.type.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaymentReturnModel)) {
                return false;
            }
            PaymentReturnModel paymentReturnModel = (PaymentReturnModel) other;
            // All four fields must match; areEqual accepts a null description on either side.
            if (!Intrinsics.areEqual(this.total, paymentReturnModel.total) || this.isCompleted != paymentReturnModel.isCompleted || !Intrinsics.areEqual(this.description, paymentReturnModel.description) || !Intrinsics.areEqual(this.type, paymentReturnModel.type)) {
                return false;
            }
            return true;
        }
    }
}
