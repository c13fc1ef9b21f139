package moneyback2;

import app.mode.CalculatorView;

/**
 * Input side of the refund screen; adds submit to the calculator actions
 */
public interface MoneyBackInput extends CalculatorView {

    public abstract void submit();

    /** The refund screen's bin action: the cheque is emptied, keeping its currency. */
    default void clear() {
        refresh();
    }
}
