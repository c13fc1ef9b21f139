package app.moneyback.result;

import app.dialog.PaymentView;

/**
 * Declares no members of its own; every method comes from PaymentView.
 */
public interface ReceiptView extends PaymentView {
    /** Prints the document: the dialog's Print choice. */
    void print();

    /** Prints the bank copies of the document's card payments. */
    void printBank();

    void email(String email);

    @Override
    default void dismiss() {
        print();
    }

    @Override
    default void showProgress() {
        printBank();
    }

    @Override
    default void showStatus(String message) {
        email(message);
    }
}
