package catalog;

import app.calculator.CalculatorInput;
import app.domain.Currency;
import mvp.MvpView;

/**
 * Implementers act as the MvpView, and each method is a one-way command with no result.
 */
public interface CheckoutListener extends MvpView {

	void showMessage(String message);

	void setLoading(boolean isLoading);

	void hideProgress();

	void onTimeout(long duration);

	void clearCart();

	void refresh();

	void showDetails(CalculatorInput input);

	void showTitle(String status);

	void dismiss();

	void onCustomerSelected(Currency customer);
}
