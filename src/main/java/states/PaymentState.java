/*
 * States of a payment screen, each a nested class implementing this interface. CurrentPayment
 * holds the amount left to pay, the change, the amount paid and the raw cash input with its
 * placeholder. ExternalInput wraps a CalculatorEquation and ExternalSum a single amount, while
 * NotEnoughCash holds a payLeft amount. PaymentList and PaymentResult hold the payments, the
 * latter together with a change amount. Every class null-checks all its constructor arguments,
 * keeps them in final fields and compares by all of them.
 */
package states;

import app.calculator.CalculatorEquation;
import app.calculator.CalculatorPlaceholder;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import kotlin.jvm.internal.Intrinsics;
import payment.Payment;

import java.util.List;

public interface PaymentState {

    /**
     * Five required fields. equals and hashCode both use all five, in the order payLeft, change,
     * paid, cashInput, cashPlaceholder, so adding a field means adding it to equals, hashCode and
     * toString together.
     */
    final class CurrentPayment implements PaymentState {
        private final BigDecimal payLeft;
        private final BigDecimal change;
        private final BigDecimal paid;
        private final String cashInput;
        private final CalculatorPlaceholder cashPlaceholder;
        /**
         * Arguments map by position: money to payLeft, money2 to change and money3 to paid.
         * Swapping two BigDecimal arguments still compiles but mixes the amounts.
         */
        public CurrentPayment(BigDecimal money, BigDecimal money2, BigDecimal money3, String str, CalculatorPlaceholder calculatorPlaceholder) {
            Intrinsics.checkNotNullParameter(money, "payLeft");
            Intrinsics.checkNotNullParameter(money2, "change");
            Intrinsics.checkNotNullParameter(money3, "paid");
            Intrinsics.checkNotNullParameter(str, "cashInput");
            Intrinsics.checkNotNullParameter(calculatorPlaceholder, "cashPlaceholder");
            this.payLeft = money;
            this.change = money2;
            this.paid = money3;
            this.cashInput = str;
            this.cashPlaceholder = calculatorPlaceholder;
        }


        public final CalculatorPlaceholder getCashPlaceholder() {
            return this.cashPlaceholder;
        }

        public final BigDecimal getChange() {
            return this.change;
        }

        public final BigDecimal getPaid() {
            return this.paid;
        }

        public final String getCashInput() {
            return this.cashInput;
        }

        public final BigDecimal getPayLeft() {
            return this.payLeft;
        }

        @Override
        public boolean equals(Object obj) {
            // Fields are compared in declaration order, stopping at the first mismatch;
            // Intrinsics.areEqual compares the BigDecimal fields through their own equals.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentState.CurrentPayment)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.payLeft, ((PaymentState.CurrentPayment) obj).payLeft)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.change, ((PaymentState.CurrentPayment) obj).change)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.paid, ((PaymentState.CurrentPayment) obj).paid)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cashInput, ((PaymentState.CurrentPayment) obj).cashInput)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cashPlaceholder, ((PaymentState.CurrentPayment) obj).cashPlaceholder)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // This equals p*31^4 + c*31^3 + d*31^2 + i*31 + h over the field hashes, with int
            // overflow wrapping; if every field hashed to 1, the result would be 954305.
            return (((((((this.payLeft.hashCode() * 31) + this.change.hashCode()) * 31) + this.paid.hashCode()) * 31) + this.cashInput.hashCode()) * 31) + this.cashPlaceholder.hashCode();
        }

        @Override
        public String toString() {
            // money is just payLeft; the string lists the fields in constructor order.
            BigDecimal money = this.payLeft;
            return "Current(payLeft=" + money + ", change=" + this.change + ", paid=" + this.paid + ", cashInput=" + this.cashInput + ", cashPlaceholder=" + this.cashPlaceholder + ')';
        }
    }

    /**
     * Wraps a CalculatorEquation, the same type that CalculatorState.EquationState wraps.
     */
    final class ExternalInput implements PaymentState {
        private final CalculatorEquation input;

        public ExternalInput(CalculatorEquation calculatorEquation) {
            Intrinsics.checkNotNullParameter(calculatorEquation, "input");
            this.input = calculatorEquation;
        }

        public final CalculatorEquation getInput() {
            return this.input;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentState.ExternalInput)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.input, ((PaymentState.ExternalInput) obj).input)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.input.hashCode();
        }

        @Override
        public String toString() {
            return "External(input=" + this.input + ')';
        }
    }

    /**
     * A single amount; toString reports it as ExternalResult, not ExternalSum.
     */
    final class ExternalSum implements PaymentState {
        private final BigDecimal sum;

        public ExternalSum(BigDecimal money) {
            Intrinsics.checkNotNullParameter(money, "sum");
            this.sum = money;
        }

        public final BigDecimal getSum() {
            return this.sum;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentState.ExternalSum)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sum, ((PaymentState.ExternalSum) obj).sum)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Consistent with equals, which looks only at sum.
            return this.sum.hashCode();
        }

        @Override
        public String toString() {
            return "ExternalResult(sum=" + this.sum + ')';
        }
    }

    /**
     * Holds only payLeft, the same field name as in CurrentPayment, with no change, paid or input
     * alongside it.
     */
    final class NotEnoughCash implements PaymentState {
        private final BigDecimal payLeft;

        /**
         * The constructor throws on null, so getPayLeft never returns null.
         */
        public NotEnoughCash(BigDecimal money) {
            Intrinsics.checkNotNullParameter(money, "payLeft");
            this.payLeft = money;
        }

        public final BigDecimal getPayLeft() {
            return this.payLeft;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentState.NotEnoughCash)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.payLeft, ((PaymentState.NotEnoughCash) obj).payLeft)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.payLeft.hashCode();
        }

        @Override
        public String toString() {
            return "NotEnoughCash(payLeft=" + this.payLeft + ')';
        }
    }

    final class PaymentList implements PaymentState {
        private final List<Payment> payments;
        /**
         * Accepts a list of any Payment subtype and stores it through an unchecked cast, without
         * copying. The cast cannot fail at runtime because generic types are erased, and reads
         * still yield Payment.
         */
        public PaymentList(List<? extends Payment> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            this.payments = (List<Payment>) list;
        }

        /**
         * Returns the stored list itself, so readers see whatever list the caller passed in.
         */
        public final List<Payment> getPayments() {
            return this.payments;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentState.PaymentList)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.payments, ((PaymentState.PaymentList) obj).payments)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // List.hashCode depends on element order, which matches List.equals.
            return this.payments.hashCode();
        }

        @Override
        public String toString() {
            return "Payments(list=" + this.payments + ')';
        }
    }

    final class PaymentResult implements PaymentState {
        private final List<Payment> payments;
        private final BigDecimal change;
        /**
         * Same list handling as PaymentList, plus a required change amount.
         */
        public PaymentResult(List<? extends Payment> list, BigDecimal money) {
            Intrinsics.checkNotNullParameter(list, "payments");
            Intrinsics.checkNotNullParameter(money, "change");
            this.payments = (List<Payment>) list;
            this.change = money;
        }


        public final List<Payment> getPayments() {
            return this.payments;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentState.PaymentResult)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.payments, ((PaymentState.PaymentResult) obj).payments)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.change, ((PaymentState.PaymentResult) obj).change)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: a payments hash of 2 and a change hash of 5 give 2*31+5 = 67.
            return (this.payments.hashCode() * 31) + this.change.hashCode();
        }

        @Override
        public String toString() {
            // Labelled Result, like CalculatorState.ResultItemState and CashState.ResultState; the
            // payments and change fields tell them apart.
            return "Result(payments=" + this.payments + ", change=" + this.change + ')';
        }
    }
}
