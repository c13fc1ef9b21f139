/*
 * Declares view callbacks to reset, change with a title, confirm and close, extending MvpView.
 */
package app.auth.token;

import mvp.MvpView;

public interface PinView extends MvpView {
    void resetPin();
    void changePin(String title);
    void confirmPin();
    void onClose();
}
