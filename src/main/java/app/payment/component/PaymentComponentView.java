/*
 * Defines the contract between the payment screen UI and its presenter. It exposes observable
 * values for the total text, the cash-entry model, the payment rows and a message text, plus
 * accessors for sub-component contracts and the actions the UI calls. Two immutable value classes
 * carry the display data: PaymentModel describes one payment row, and Model describes the
 * cash-entry area and wraps one PaymentModel for the cash row. Both compare, hash and print by all
 * their fields, and their copy builds a new instance rather than changing one.
 */
package app.payment.component;

import app.component.base.Screen;
import app.counter.CounterContract;
import app.numpad.NumPadContract;
import app.paymentmethod.PaymentMethodContract;
import com.arkivanov.decompose.value.Value;
import banks.BankSelector;
import kotlin.jvm.internal.Intrinsics;
import payment.CashPayment;
import payment.PaymentType;
import payment.flow.PaymentContract;

import java.util.List;

public interface PaymentComponentView extends Screen {
    /**
     * In PaymentComponentPresenter each of these values is the same MutableValue that its service
     * methods replace.
     */
    Value<String> getTotalTextState();

    void onCancel();

    void onSubmit();

    /** The cashless button: the presenter's submit asks the model for the cashless methods. */
    default void onCashless() {
        onSubmit();
    }

    /** The other methods' button: the presenter's cancel asks the model for the other methods. */
    default void onOther() {
        onCancel();
    }

    PaymentContract getSummary();

    CounterContract getMethodSelector();

    PaymentMethodContract getOtherMethods();

    BankSelector getBanks();

    Value<Model> getCashState();

    Value<List<PaymentModel>> getPaymentsState();

    Value<String> getTimeState();

    String getTotalTitle();

    boolean isForceShowTotal();

    /**
     * All fields are display strings except type and the nullable description; the full
     * constructor checks nothing, while copy rejects null in every argument but description.
     */
    final class PaymentModel {
        private final String total, placeholderStart, placeholderEnd, currency;
        private final String description;
        private final PaymentType type;

        public PaymentModel(String total, String placeholderStart, String placeholderEnd, String currency, String description, PaymentType type) {
            this.total = total;
            this.placeholderStart = placeholderStart;
            this.placeholderEnd = placeholderEnd;
            this.currency = currency;
            this.description = description;
            this.type = type;
        }

        public PaymentModel() {
            // Empty texts, no description and the cash payment type, which is how the cash row of
            // a new Model starts.
            this("", "", "", "", null, CashPayment.INSTANCE);
        }

        // Bits of mask pick the defaults, as in the no-argument form: 2 placeholderStart, 4 placeholderEnd.
        public PaymentModel(String total, String placeholderStart, String placeholderEnd, String currency, String description, PaymentType type, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // Other mask bits are ignored, total, currency, description and type pass through as
            // given, and the marker is not read.
            this(total, (mask & 2) != 0 ? "" : placeholderStart, (mask & 4) != 0 ? "" : placeholderEnd, currency, description, type);
        }

        public PaymentModel copy(String total, String placeholderStart, String placeholderEnd, String currency, String description, PaymentType type) {
            Intrinsics.checkNotNullParameter(total, "total");
            Intrinsics.checkNotNullParameter(placeholderStart, "placeholderStart");
            Intrinsics.checkNotNullParameter(placeholderEnd, "placeholderEnd");
            Intrinsics.checkNotNullParameter(currency, "currency");
            Intrinsics.checkNotNullParameter(type, "type");
            // Returns a fresh instance without reading the receiver's fields, so every value must
            // be supplied.
            return new PaymentModel(total, placeholderStart, placeholderEnd, currency, description, type);
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getPlaceholderEnd() {
            return this.placeholderEnd;
        }

        public final String getPlaceholderStart() {
            return this.placeholderStart;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PaymentModel)) {
                return false;
            } else {
                PaymentModel payment = (PaymentModel)other;
                // Fields compare in declaration order with null-tolerant equality, so two rows
                // with null descriptions are equal when the rest match.
                if (!Intrinsics.areEqual(this.total, payment.total)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.placeholderStart, payment.placeholderStart)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.placeholderEnd, payment.placeholderEnd)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.currency, payment.currency)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.description, payment.description)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.type, payment.type);
                }
            }
        }

        public final String getTotal() {
            return this.total;
        }

        public final PaymentType getType() {
            return this.type;
        }

        // The payment row's view of the model: its method, and its text as label, amount, label, currency.
        public final PaymentType getMethod() {
            return this.type;
        }

        public final String getFirstLabel() {
            return this.placeholderStart;
        }

        public final String getFirstText() {
            return this.total;
        }

        public final String getSecondLabel() {
            return this.placeholderEnd;
        }

        public final String getSecondText() {
            return this.currency;
        }

        public int hashCode() {
            int result = ((this.total.hashCode() * 31 + this.placeholderStart.hashCode()) * 31 + this.placeholderEnd.hashCode()) * 31 + this.currency.hashCode();
            // A null description contributes 0, consistent with equals treating two nulls as
            // equal; the other fields are folded with multiplier 31 in declaration order.
            int descriptionHash = this.description == null ? 0 : this.description.hashCode();

            return (result * 31 + descriptionHash) * 31 + this.type.hashCode();
        }

        public String toString() {
            return "PaymentModel(total=" + this.total + ", placeholderStart=" + this.placeholderStart + ", placeholderEnd=" + this.placeholderEnd + ", currency=" + this.currency + ", description=" + this.description + ", type=" + this.type + ')';
        }
    }

    /**
     * Display state for the cash-entry area: the paid, pay-left and change labels and the cash
     * row, all four required non-null by both the constructor and copy.
     */
    final class Model {
        private final String paid, payLeft, change;
        private final PaymentModel cashPayment;

        public Model(String paid, String payLeft, String change, PaymentModel cashPayment) {
            Intrinsics.checkNotNullParameter(paid, "paid");
            Intrinsics.checkNotNullParameter(payLeft, "payLeft");
            Intrinsics.checkNotNullParameter(change, "change");
            Intrinsics.checkNotNullParameter(cashPayment, "cashPayment");
            this.paid = paid;
            this.payLeft = payLeft;
            this.change = change;
            this.cashPayment = cashPayment;
        }

        public Model() {
            // Empty labels and a default cash row form the presenter's initial cash state.
            this("", "", "", new PaymentModel());
        }

        public final Model copy(String paid, String payLeft, String change, PaymentModel cashPayment) {
            Intrinsics.checkNotNullParameter(paid, "paid");
            Intrinsics.checkNotNullParameter(payLeft, "payLeft");
            Intrinsics.checkNotNullParameter(change, "change");
            Intrinsics.checkNotNullParameter(cashPayment, "cashPayment");
            return new Model(paid, payLeft, change, cashPayment);
        }

        public final PaymentModel getCashPayment() {
            return this.cashPayment;
        }

        public final String getChange() {
            return this.change;
        }

        public final String getPaid() {
            return this.paid;
        }

        public final String getPayLeft() {
            return this.payLeft;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Model)) {
                return false;
            } else {
                Model model = (Model)other;
                if (!Intrinsics.areEqual(this.paid, model.paid)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.payLeft, model.payLeft)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.change, model.change)) {
                    return false;
                } else {
                    // The nested row is compared with its own field-based equals, so two models
                    // holding equal row contents are equal even when the rows are distinct
                    // objects.
                    return Intrinsics.areEqual(this.cashPayment, model.cashPayment);
                }
            }
        }

        public int hashCode() {
            // All four fields are non-null by construction, so no null branch is needed; the row
            // contributes its own field-based hash.
            return ((this.paid.hashCode() * 31 + this.payLeft.hashCode()) * 31 + this.change.hashCode()) * 31 + this.cashPayment.hashCode();
        }

        public String toString() {
            return "Model(paid=" + this.paid + ", payLeft=" + this.payLeft + ", change=" + this.change + ", cashPayment=" + this.cashPayment + ')';
        }
    }

    void setSelectedIndex(int position);

    NumPadContract getCashInput();

    /**
     * In PaymentComponentPresenter only the first call sends the start input to the model; later
     * calls are ignored.
     */
    void startPayment();
}
