/*
 * Contract extending MvpPresenter that adds progress, error, hint and warning display and listing
 * of items by cheque type.
 */
package app.cheque.save2;

import app.cheque4.ChequeInfo;

import mvp.MvpPresenter;

public interface SettingsView extends MvpPresenter {
    void hideProgress();

    void showError(String str);

    void showHint(String str);

    void showItems(ChequeInfo.Type chequeType);

    void showProgress();

    void showWarning(String str);
}
