package states;

import app.calculator.CalculatorActionState;
import app.calculator.output.CalculatorOut;
import kotlin.jvm.internal.Intrinsics;

/**
 * Events every calculator presenter pushes besides its own states: CalculatorPresenter hands them
 * to the same output as its states, so ActionState is one of each state family.
 */
public interface CalculatorOutput {

    /**
     * The keypad's action buttons changed (add/submit, discount, fraction, count toggle, refund).
     */
    final class ActionState implements CalculatorOutput, CalculatorState, PaymentState, CashState, app.state.ItemState, CalculatorOut.Payment {
        private final CalculatorActionState action;

        public ActionState(CalculatorActionState action) {
            Intrinsics.checkNotNullParameter(action, "action");
            this.action = action;
        }

        public final CalculatorActionState getAction() {
            return this.action;
        }

        /** The action state under the catalogue model's name. */
        @Override
        public final CalculatorActionState getPayment() {
            return this.action;
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof ActionState && Intrinsics.areEqual(this.action, ((ActionState) obj).action));
        }

        @Override
        public int hashCode() {
            return this.action.hashCode();
        }

        @Override
        public String toString() {
            return "ActionState(action=" + this.action + ')';
        }
    }
}
