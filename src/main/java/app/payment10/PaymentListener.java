package app.payment10;

import app.dialog.PaymentView;

/**
 * The explicit import means this extends app.dialog.PaymentView, not this package's PaymentView.
 */
public interface PaymentListener extends PaymentView {
    /** Prints the receipt: the dialog's Print choice. */
    void print();

    /** Prints the bank copies of the card payments. */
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
