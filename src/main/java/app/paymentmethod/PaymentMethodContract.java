/*
 * Declares the payment method screen's presenter contract and the immutable model it publishes.
 * The model holds a title and a list of payment types, and equality covers both fields. A view
 * reads the model through getModel. It reports a chosen row through selectMethod, which delegates
 * to onMethodSelected, or asks for the payment method screen through openPaymentMethod.
 */
package app.paymentmethod;

import app.ui.controller.PaymentStateController;

import com.arkivanov.decompose.value.Value;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import payment.PaymentType;

import kotlin.collections.CollectionsKt;

public interface PaymentMethodContract extends PaymentStateController {

    /**
     * Value object for the screen; equals and hashCode both use title and methods, so two models
     * built from equal inputs compare equal.
     */
    final class PaymentMethodModel {
        private final String title;
        private final List<PaymentType> methods;

        public PaymentMethodModel() {
            // Mask 3 is binary 11, which sets both default bits, so the model starts with the
            // title "" and an empty list.
            this(null, null, 3, null);
        }

        public PaymentMethodModel(final String title, final List<? extends PaymentType> methods) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(methods, "methods");
            this.title = title;
            // Stores the caller's list reference as given; the cast only widens the wildcard type.
            this.methods = (List<PaymentType>) methods;
        }

        // Bits of the mask mark the arguments that take their default value.
        public PaymentMethodModel(String str, List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // For example, mask 2 keeps the given title but replaces the list with an empty one.
            this((mask & 1) != 0 ? "" : str, (mask & 2) != 0 ? CollectionsKt.emptyList() : list);
        }

        public final List<PaymentType> getMethods() {
            return this.methods;
        }

        public final String getTitle() {
            return this.title;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaymentMethodModel)) {
                return false;
            }
            PaymentMethodModel paymentMethodModel = (PaymentMethodModel) other;
            if (!Intrinsics.areEqual(this.title, paymentMethodModel.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.methods, paymentMethodModel.methods)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Combines the two field hashes as 31 * title hash + methods hash, matching the two
            // fields compared in equals.
            return (this.title.hashCode() * 31) + this.methods.hashCode();
        }

        public String toString() {
            return "Model(title=" + this.title + ", methods=" + this.methods + ')';
        }
    }

    Value<PaymentMethodModel> getModel();

    void onMethodSelected(PaymentType method);

    /** A method row's click selects its method. */
    default void selectMethod(PaymentType method) {
        onMethodSelected(method);
    }

    void openPaymentMethod();

}
