/*
 * Binds a RegistrationView's onQrDataChange as a one-argument function, so a text field can report
 * new QR data straight to the component.
 */
package brarimex;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.registration2.RegistrationView;

final class QrDataChangeRef extends FunctionReference implements Function1 {
    QrDataChangeRef(Object receiver) {
        super(1, receiver, RegistrationView.class, "onQrDataChange", "onQrDataChange(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        forwardQrData((String) p1);
        return Unit.INSTANCE;
    }

    /**
     * Fails on a null string before the component is called.
     */
    public final void forwardQrData(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((RegistrationView) this.receiver).onQrDataChange(p0);
    }
}
