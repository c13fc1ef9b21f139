/*
 * Declares display calls on an MvpPresenter for calculator action state, payment input states and
 * history lists. Cart entries arrive split into recent deposit documents and earlier cash entries.
 */
package checkout;

import app.calculator.CalculatorActionState;
import states.CashState;
import deposit.DepositDocument;
import app.domain.CashInBox;
import mvp.MvpPresenter;
import java.util.List;

public interface HistoryOutput extends MvpPresenter {

    public abstract void showInfo(CalculatorActionState state);

    public abstract void showPayments(List<CashState.InputState> states);

    public abstract void showHistory(List<CashInBox> documents, List<CashInBox> amounts);

    public abstract void showCartEntries(List<DepositDocument> recent, List<CashInBox> earlier);
}
