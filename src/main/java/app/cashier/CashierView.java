/*
 * Declares the view operations the cashier logic drives: a text-change listener, a scanner,
 * dialogs, payment, receipt, error and item displays, progress and input clearing. Results come
 * back through the Kotlin function callbacks passed in.
 */
package app.cashier;

import app.calculator.CalculatorActionState;
import app.calculator.CalculatorEquation;
import app.calculator.Discount;
import app.cheque.model.CatalogItem;
import app.cheque4.ProductId;
import app.cheque4.SaleItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface CashierView {

    void setOnTextChanged(final Function1<? super String, Unit> listener);

    /** Opens the camera scanner over the section; the code it reads goes to onCode. */
    void openScanner(final Function1<? super String, Unit> onCode);

    void dismiss();

    void showPayment(final CalculatorActionState actionState);

    /**
     * When the dialog completes, `onResult` receives a string together with a `ProductId`.
     */
    void showDialog(final String title, final ProductId productId, final Function2<? super String, ? super ProductId, Unit> onResult);

    void showReceipt(final Discount.SignedDiscount item);

    void showError(final CatalogItem item);

    void hideProgress();

    void showItem(final CalculatorEquation calculatorEquation);

    void showCurrency(final SaleItem saleItem);

    void showItemDetails(final CalculatorEquation calculatorEquation);

    void clearInput();
}
