/*
 * An MvpView that adds a single no-argument onFinished callback.
 */
package app.about.cashbox;

import mvp.MvpView;

public interface PrintListener extends MvpView {

    void onFinished();
}
