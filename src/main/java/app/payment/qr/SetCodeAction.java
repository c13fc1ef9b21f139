/*
 * Update function for the code model that sets a new code, which may be null, and keeps the update
 * text.
 */
package app.payment.qr;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetCodeAction extends Lambda<QrPaymentContract.CodeModel> implements Function1<QrPaymentContract.CodeModel,QrPaymentContract.CodeModel> {

    final String code;

    SetCodeAction(String code) {
        super(1);
        this.code = code;
    }

    public final QrPaymentContract.CodeModel invoke(QrPaymentContract.CodeModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Mask 2 keeps the existing updateIn, so the null passed for it is never used.
        return QrPaymentContract.CodeModel.copy$default(it, code, null, 2, null);
    }
}
