/*
 * Adapts the dialog's onIpAddressChange method to a one-argument callback. The function-reference
 * base class keeps the receiver passed to the constructor, and each invoke casts its argument to
 * String and forwards it to that receiver.
 */
package ui.wifiprinter;

import kotlin.jvm.functions.Function1;

import app.ipaddress.IpAddressDialog;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Function reference to the component's onIpAddressChange
 */
final class IpAddressChangeReference extends FunctionReferenceImpl implements Function1 {
    IpAddressChangeReference(Object obj) {
        super(1, obj, IpAddressDialog.class, "onIpAddressChange", "onIpAddressChange(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invokeIpAddressChange((String) obj);
        return Unit.INSTANCE;
    }

    public final void invokeIpAddressChange(String str) {
        Intrinsics.checkNotNullParameter(str, "p0");
        ((IpAddressDialog) this.receiver).onIpAddressChange(str);
    }
}
