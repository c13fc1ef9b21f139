package moneyback2;

import app.mode.CalculatorView;

/**
 * Input side of the refund screen; adds submit to the calculator actions
 */
public interface MoneyBackInput extends CalculatorView {

    public abstract void submit();
}
