/*
 * String callback that QrPaymentPresenter passes to requestCode from subscribeToTotalUpdates; it
 * shows the received string as an error on the payment view.
 */
package app.payment.qr;

import app.payment9.PaymentView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;

final class PrimaryActionCallback extends Lambda<Unit> implements Function1<String,Unit> {

    final WeakReference<QrPaymentPresenter> presenter;

    PrimaryActionCallback(WeakReference<QrPaymentPresenter> weakRef) {
        super(1);
        this.presenter = weakRef;
    }

    @Override
    public Unit invoke(String it) {
        invokePrimary(it);
        return Unit.INSTANCE;
    }

    /**
     * The presenter is held weakly; if it has been collected or has no view, the string is
     * dropped.
     */
    public final void invokePrimary(String it) {
        PaymentView ref;
        Intrinsics.checkNotNullParameter(it, "it");
        QrPaymentPresenter weakRef = presenter.get() ;
        if (weakRef == null) {
            return;
        }
        ref = weakRef.getComponentDescriptor();
        if (ref == null) {
            return;
        }
        ref.showError(it);
    }
}
