/*
 * Declares the state holder for a cheque's payment screen. A cheque goes in through setCheque, and
 * observers read a Model of display-ready payments, cheque name and description, plus a Boolean
 * saying whether the cheque has any payments. Both are exposed as Decompose Value streams, so the
 * UI can re-render when they change. Model is an immutable value class: new states are made with
 * copy, not by changing fields. Its equals and hashCode compare all three fields, so an unchanged
 * state compares equal.
 */
package app.cheque.payment;

import com.arkivanov.decompose.value.Value;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.cheque4.Cheque2;
import app.payment.component.PaymentComponentView.PaymentModel;

public interface ChequePaymentContract {

    /**
     * In ChequePaymentViewModel this recomputes both the payment flag and the Model from the given
     * cheque, and it rejects a null cheque.
     */
    void setCheque(Cheque2 cheque);

     Value<Model> getModel();

     /**
      * In ChequePaymentViewModel this resets only the payment flag to false, and the Model keeps
      * the last cheque's data.
      */
     void clear();

     Value<Boolean> getHasPayments();

    public final class Model {
        /**
         * This is never null: the three-argument constructor rejects null, and the masked
         * constructor replaces null with an empty list when bit 1 is set.
         */
        private final List<PaymentModel> payments;
        private final String chequeName;
        private final String chequeDescription;

        public Model() {
            // Mask 7 sets bits 1, 2 and 4, so every argument takes its default: an empty list, a
            // null name and a null description.
            this((List) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
        }

        public Model(List<PaymentModel> payments, String chequeName, String chequeDescription) {
            Intrinsics.checkNotNullParameter(payments, "payments");
            this.payments = payments;
            this.chequeName = chequeName;
            this.chequeDescription = chequeDescription;
        }

        // Each set bit of the mask replaces the matching argument with its default value
        public Model(List payments, String chequeName, String chequeDescription, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? CollectionsKt.emptyList() : payments, (mask & 2) != 0 ? null : chequeName, (mask & 4) != 0 ? null : chequeDescription);
        }

        public final Model copy(List<PaymentModel> payments, String chequeName, String chequeDescription) {
            Intrinsics.checkNotNullParameter(payments, "payments");
            return new Model(payments, chequeName, chequeDescription);
        }

        public final String getChequeDescription() {
            return this.chequeDescription;
        }

        public final String getChequeName() {
            return this.chequeName;
        }

        public final List<PaymentModel> getPayments() {
            return this.payments;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Model)) {
                return false;
            }
            Model model = (Model) other;
            if (!Intrinsics.areEqual(this.payments, model.payments)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.chequeName, model.chequeName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.chequeDescription, model.chequeDescription)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // This uses the usual 31-multiplier combination, and a null string counts as 0. For
            // example, the default Model hashes to 1 * 31 * 31 = 961, because an empty list's hash
            // is 1.
            int i = this.payments.hashCode() * 31;
            String str = this.chequeName;
            int i2 = 0;
            int result = (i + (str == null ? 0 : str.hashCode())) * 31;
            String str2 = this.chequeDescription;
            if (str2 != null) {
                i2 = str2.hashCode();
            }
            return result + i2;
        }

        @Override
        public String toString() {
            return "Model(payments=" + this.payments + ", chequeName=" + this.chequeName + ", chequeDescription=" + this.chequeDescription + ")";
        }
    }
}
