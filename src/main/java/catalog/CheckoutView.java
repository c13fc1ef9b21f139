package catalog;

import app.calculator.CalculatorActionState;
import app.calculator.CalculatorEquation;
import app.calculator.Discount;
import app.cheque4.SaleItem;
import app.db.c_2;
import mvp.MvpPresenter;

import java.util.List;

/**
 * This extends MvpPresenter, so implementers take the presenter role.
 */
public interface CheckoutView extends MvpPresenter {

	void showPayment(CalculatorActionState actions);

	void showOrder(CalculatorEquation order);

	void hideOrder();

	void openCart();

	/**
	 * This takes the same element type as showHistory, while showItem takes a single one.
	 */
	void showLines(List<c_2> entities);

	void showError(Discount error);

	void showState(SaleItem saleItem);

	void showHistory(List<c_2> input);

	void showOrderDetails(CalculatorEquation details);

	void showItem(c_2 item);

	void showHint(String message);
}
