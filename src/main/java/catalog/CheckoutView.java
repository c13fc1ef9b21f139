/*
 * Display contract for a checkout screen. It shows payment actions, order equations and their
 * details, catalog entities as each page loads, single items, hints, error messages and the
 * current sale item.
 */
package catalog;

import app.calculator.CalculatorActionState;
import app.calculator.CalculatorEquation;
import app.calculator.Discount;
import app.cheque4.SaleItem;
import app.db.CatalogEntity;
import mvp.MvpPresenter;

import java.util.List;

public interface CheckoutView extends MvpPresenter {

	void showPayment(CalculatorActionState actions);

	void showOrder(CalculatorEquation order);

	void hideOrder();

	void openCart();

	void didCatalogLoaded(List<CatalogEntity> entities);

	/**
	 * Takes a Discount, not a String; plain text for the cashier goes through showErrorMessage
	 * instead.
	 */
	void showError(Discount error);

	void showState(SaleItem saleItem);

	void didNextLoaded(List<CatalogEntity> input);

	void showOrderDetails(CalculatorEquation details);

	void showItem(CatalogEntity item);

	void showHint(String message);

	/**
	 * A message for the cashier, such as an unknown scanned code.
	 */
	void showErrorMessage(String message);
}
