package moneyback2;

import app.mode.CalculatorView;

/**
 * Input side of the refund screen; adds submit to the calculator actions
 */
public interface MoneyBackInput extends CalculatorView {

    public abstract void submit();

    /**
     * The refund screen's total (its presenter's clearState, as the sale screen's total is): the
     * cheque is submitted, or the empty-cheque message shown. The bin action empties the cheque
     * through refresh.
     */
    default void clear() {
        submit();
    }
}
