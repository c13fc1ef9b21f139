package catalog;

import app.calculator.CalculatorInput;
import app.domain.Currency;
import mvp.MvpView;

/**
 * Implementers act as the MvpView, and each method is a one-way command with no result.
 */
public interface CheckoutListener extends MvpView {

	void searchCode(String message);

	void setLoading(boolean isLoading);

	void hideProgress();

	void selectItem(long duration);

	void search();

	void refreshCatalog();

	void showDetails(CalculatorInput input);

	void showTitle(String status);

	void loadNext();

	void onCustomerSelected(Currency customer);
}
