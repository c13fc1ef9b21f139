/*
 * Update function for the QR model that puts in a new bitmap and keeps the current total.
 */
package app.payment.qr;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetBitmapAction extends Lambda<QrPaymentContract.QrModel> implements Function1<QrPaymentContract.QrModel,QrPaymentContract.QrModel> {

    final Bitmap bitmap;

    SetBitmapAction(Bitmap bitmap) {
        super(1);
        this.bitmap = bitmap;
    }

    public final QrPaymentContract.QrModel invoke(QrPaymentContract.QrModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Mask 1 makes copy$default reuse the old total, so the null passed for it is ignored.
        return QrPaymentContract.QrModel.copy$default(it, null, bitmap, 1, null);
    }
}
