package app.dravatia;

import mvp.MvpPresenter;

/**
 * Presenter-side calls for the cheque edit flow, including retry after failure.
 */
public interface DravaTiaView extends MvpPresenter {
    void showLoading();
    void showKeyboard();
    void showTitle(final String title);
    void onRetry();

    /** A rejected code: the message is shown to the cashier. */
    default void showError(final String message) {
        showInfo(message);
    }
}
