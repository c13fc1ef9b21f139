/*
 * Interface of user actions on a receipt screen, such as rolling back payments, printing,
 * e-mailing and dismissing.
 */
package cashbox.documents.details;

import mvp.MvpView;

public interface ReceiptView extends MvpView {
    void rollBack();

    void dismiss();

    void printBank();

    void onBackPressed();

    void showCancelDialog();

    void print();

    void rollBackPaymentAt(int index);

    void sendEmail(String email);

    void showReceipt();
}
