package app.item;

import app.user.message.PelneLinBank;

import mvp.MvpView;

/**
 * Shows a payment text with its PelneLinBank or a progress state, and can close itself.
 */
public interface ItemDetailView extends MvpView {
    void close();

    void showPayment(String text, PelneLinBank pelneLinBank);

    void refresh();

    default void showProgress() {
        refresh();
    }
}
