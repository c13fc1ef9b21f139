/*
 * View contract for a connect screen; its default showProgress does nothing but call save.
 */
package app.connect;

import mvp.MvpView;

public interface ConnectView extends MvpView {
    void showMessage(String message);

    default void showProgress() {
        save();
    }

    void showStatus(String status);

    void save();
}
