/*
 * Display callbacks for a receipt screen: a title, a status, a QR bitmap, a phone number and a
 * full receipt, plus hiding progress.
 */
package app.payment9;

import android.graphics.Bitmap;
import mvp.MvpPresenter;
import app.transaction4.QRTransactionRef;

public interface ReceiptView extends MvpPresenter {
    void showTitle(String title);
    void showStatus(String status);
    void showQrCode(Bitmap bitmap);
    void showPhoneNumber(String phone);
    void hideProgress();
    void showReceipt(QRTransactionRef qrResponse);
}
