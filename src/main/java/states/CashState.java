/*
 * States for counting cash: CurrentCashState carries a list of InputState entries, and ResultState
 * carries a list of CashInBox. InputState does not implement CashState; it appears only as an
 * element of CurrentCashState. All three classes reject null arguments and compare by their
 * fields.
 */
package states;

import app.calculator.CalculatorPlaceholder;
import app.domain.CashInBox;
import app.domain.Currency;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface CashState {
    public static final class CurrentCashState implements CashState {
        private final List<InputState> cash;
        /**
         * The list is kept as given, so equality and hash follow List.equals and List.hashCode:
         * the same elements in the same order.
         */
        public CurrentCashState(List<InputState> list) {
            Intrinsics.checkNotNullParameter(list, "cash");
            this.cash = list;
        }

        public final List<InputState> getCash() {
            return this.cash;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CashState.CurrentCashState)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cash, ((CashState.CurrentCashState) obj).cash)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.cash.hashCode();
        }

        @Override
        public String toString() {
            return "Current(cash=" + this.cash + ')';
        }
    }

    public static final class InputState {
        private final String input;
        private final CalculatorPlaceholder placeholder;
        private final Currency currency;
        /**
         * All three arguments are required; a null throws before any field is set.
         */
        public InputState(String str, CalculatorPlaceholder placeholder, Currency currency) {
            Intrinsics.checkNotNullParameter(str, "input");
            Intrinsics.checkNotNullParameter(placeholder, "placeholder");
            Intrinsics.checkNotNullParameter(currency, "currency");
            this.input = str;
            this.placeholder = placeholder;
            this.currency = currency;
        }

        public final Currency getCurrency() {
            return this.currency;
        }

        public final String getInput() {
            return this.input;
        }

        public final CalculatorPlaceholder getPlaceholder() {
            return this.placeholder;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CashState.InputState)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.input, ((CashState.InputState) obj).input)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.placeholder, ((CashState.InputState) obj).placeholder)) {
                return false;
            }
            // currency is compared by reference, so two InputStates are equal only if they hold
            // the very same Currency instance.
            if (this.currency != ((CashState.InputState) obj).currency) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: hashes 1, 2 and 3 for input, placeholder and currency give (1*31+2)*31+3 =
            // 1026; larger values wrap on int overflow.
            return (this.input.hashCode() * 31 + this.placeholder.hashCode()) * 31 + this.currency.hashCode();
        }

        @Override
        public String toString() {
            return "Input(input=" + this.input + ", placeholder=" + this.placeholder + ", currency=" + this.currency + ')';
        }
    }

    public static final class ResultState implements CashState {
        private final List<CashInBox> cash;
        /**
         * Same contract as CurrentCashState but over CashInBox. A ResultState never equals a
         * CurrentCashState, because each equals first checks its own type.
         */
        public ResultState(List<CashInBox> list) {
            Intrinsics.checkNotNullParameter(list, "cash");
            this.cash = list;
        }

        public final List<CashInBox> getCash() {
            return this.cash;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CashState.ResultState)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cash, ((CashState.ResultState) obj).cash)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.cash.hashCode();
        }

        @Override
        public String toString() {
            // The label Result is also used by CalculatorState.ResultItemState and
            // PaymentState.PaymentResult; the field name tells them apart in logs.
            return "Result(cash=" + this.cash + ')';
        }
    }
}
