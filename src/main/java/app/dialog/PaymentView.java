/*
 * View contract for a payment dialog: progress, error, status and dismissal.
 */
package app.dialog;

import mvp.MvpView;

public interface PaymentView extends MvpView {

    void showProgress();

    void hideProgress();

    void showError();


    void showStatus(String message);

    void dismiss();


}
