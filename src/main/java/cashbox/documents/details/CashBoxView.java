/*
 * Interface for the screen that shows a cash-box document's details. Callers push amounts, items,
 * summaries and card data to it, toggle its cash-in and print buttons, and report success or
 * errors to it. checkConnection is its only coroutine-style call and resumes with a Boolean.
 */
package cashbox.documents.details;

import app.pelvolin.QrDocument;

import app.domain.Currency;

import app.domain.Discount;

import app.cheque4.SaleItem;

import java.util.List;

import kotlin.coroutines.Continuation;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import mvp.MvpPresenter;

import payment.CancellablePayment;

import rollback3.RollBackDocument;

public interface CashBoxView extends MvpPresenter {
    Object checkConnection(Continuation<? super Boolean> continuation);

    void hideLoading();

    void setCashInEnabled(boolean isEnabled);

    void setPrintEnabled(boolean isEnabled);

    void showAmount(long amount);

    void showCardInfo(RollBackDocument rolloverDocument);

    void showDetails(QrDocument qrDocument);

    void showItems(List<CancellablePayment> items, Currency currency);

    void showSuccess();

    void showSummary(List<SaleItem> items, BigDecimal amount, Discount discount, Currency currency);

    void showTitle(String str);

    /** The card terminal is off: the screen offers the rollback through the external terminal. */
    void showConnectionError();

    /**
     * Hides what showConnectionError displayed.
     */
    void hideConnectionError();

    /**
     * Receives the rollback failure text to display.
     */
    void showRollBackError(String message);
}
