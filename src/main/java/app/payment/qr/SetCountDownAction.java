/*
 * Update function for the code model that formats a countdown into the update text resource and
 * keeps the current code.
 */
package app.payment.qr;

import app.db.KeyRegistry;

import app.printer9.ResourceUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetCountDownAction extends Lambda<QrPaymentContract.CodeModel> implements Function1<QrPaymentContract.CodeModel,QrPaymentContract.CodeModel> {

    final String countDown;

    SetCountDownAction(String countDown) {
        super(1);
        this.countDown = countDown;
    }

    public final QrPaymentContract.CodeModel invoke(QrPaymentContract.CodeModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Mask 1 keeps the current code; only updateIn is replaced, by the countdown formatted
        // into the resource string.
        return QrPaymentContract.CodeModel.copy$default(it, null, ResourceUtils.formatString(KeyRegistry.INSTANCE.getCodeUpdateInText(), countDown), 1, null);
    }
}
