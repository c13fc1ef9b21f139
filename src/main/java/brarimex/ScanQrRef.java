/*
 * Binds a RegistrationView's onScanQr as a no-argument function used as the scan button's click
 * callback; each call goes straight to the bound component.
 */
package brarimex;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;

import app.registration2.RegistrationView;

final class ScanQrRef extends FunctionReference implements Function0 {
    ScanQrRef(Object receiver) {
        super(0, receiver, RegistrationView.class, "onScanQr", "onScanQr()V", 0);
    }

    @Override
    public Object invoke() {
        forwardScanQr();
        return Unit.INSTANCE;
    }

    public final void forwardScanQr() {
        ((RegistrationView) this.receiver).onScanQr();
    }
}
