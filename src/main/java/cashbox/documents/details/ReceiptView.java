package cashbox.documents.details;

import mvp.MvpView;

/**
 * Display operations that the presenter drives on the receipt details screen.
 */
public interface ReceiptView extends MvpView {
    void clearCart();

    void dismiss();

    void hideProgress();

    void onBackPressed();

    void showCancelDialog();

    void showEmptyState();

    void showItemCount(int itemCount);

    void showMessage(String msg);

    void showReceipt();
}
