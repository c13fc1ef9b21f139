/*
 * Presenter contract for showing QR document details, a message, and a loading flag.
 */
package app.dialog;

import app.pelvolin.QrDocument;
import mvp.MvpPresenter;

public interface SolvoTec extends MvpPresenter {
    void showDetails (QrDocument qrDocument);
    void showMessage(String message);
    void setLoading(boolean loading);
}
