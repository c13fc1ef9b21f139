package checkout;

import app.calculator.CalculatorInput;
import app.domain.CashInBox;
import app.domain.Currency;
import mvp.MvpView;
import java.util.List;

public interface CheckoutOutput extends MvpView {

    void showCurrency(Currency currency);

    /**
     * Recent and earlier entries arrive as two separate lists
     */
    public abstract void showItems(List<CashInBox> recent, List<CashInBox> earlier);

    public abstract void showDialog(CalculatorInput dialog);

    /** The deposit confirmed on its header (the deposit presenter's name for showItems). */
    default void onDepositShown(List<CashInBox> recent, List<CashInBox> earlier) {
        showItems(recent, earlier);
    }
}
