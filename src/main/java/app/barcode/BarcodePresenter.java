/*
 * Presenter contract that adds confirm and dismiss actions to the base MVP presenter.
 */
package app.barcode;

import mvp.MvpPresenter;

public interface BarcodePresenter extends MvpPresenter {
    void onConfirm();

    void onDismiss();
}
