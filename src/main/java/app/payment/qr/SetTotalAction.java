/*
 * Update function for the QR model that sets the total text and keeps the current bitmap.
 */
package app.payment.qr;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetTotalAction extends Lambda<QrPaymentContract.QrModel> implements Function1<QrPaymentContract.QrModel,QrPaymentContract.QrModel> {

    final String total;

    SetTotalAction(String total) {
        super(1);
        this.total = total;
    }

    public final QrPaymentContract.QrModel invoke(QrPaymentContract.QrModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Mask 2 reuses the old bitmap; a null total would fail the check inside copy.
        return QrPaymentContract.QrModel.copy$default(it, total, null, 2, null);
    }
}
