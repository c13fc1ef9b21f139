/*
 * Presenter contract for a connect screen: connect or disconnect by address, and retry.
 */
package app.connect;

import mvp.MvpPresenter;

public interface ConnectPresenter extends MvpPresenter {
    void onConnect(String address);

    void onDisconnect(String address);

    void onRetry();
}
