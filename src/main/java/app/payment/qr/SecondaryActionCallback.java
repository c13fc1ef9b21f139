/*
 * String callback that subscribeToCodeUpdates passes to requestCode; it forwards the received code
 * to the payment view's processPayment. The presenter is held weakly, so if the presenter has been
 * collected or has no view, the code is dropped.
 */
package app.payment.qr;

import app.payment9.PaymentView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;

final class SecondaryActionCallback extends Lambda<Unit> implements Function1<String,Unit> {

    final WeakReference<QrPaymentPresenter> presenter;

    SecondaryActionCallback(WeakReference<QrPaymentPresenter> weakRef) {
        super(1);
        this.presenter = weakRef;
    }

    @Override
    public Unit invoke(String it) {
        invokeSecondary(it);
        return Unit.INSTANCE;
    }

    public final void invokeSecondary(String it) {
        PaymentView ref ;
        // A null code fails this check before the presenter is looked up.
        Intrinsics.checkNotNullParameter(it, "it");
        QrPaymentPresenter weakReference = presenter.get() ;
        if (weakReference == null) {
            return;
        }
        ref = weakReference.getComponentDescriptor();
        if (ref == null) {
            return;
        }
        ref.processPayment(it);
    }
}
