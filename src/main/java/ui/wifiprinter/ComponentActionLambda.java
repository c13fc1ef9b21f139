/*
 * Wraps a dialog in a no-argument callback; each invoke dismisses the held dialog and returns
 * Unit.
 */
package ui.wifiprinter;

import kotlin.jvm.functions.Function0;

import app.ipaddress.IpAddressDialog;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Lambda implementing Function0<Unit> (no-arg)
 */
final class ComponentActionLambda extends Lambda implements Function0 {
    /**
     * Set once in the constructor, so every invocation acts on this same dialog.
     */
    final IpAddressDialog dialog;

    ComponentActionLambda(IpAddressDialog ipAddressDialog) {
        super(0);
        this.dialog = ipAddressDialog;
    }

    @Override
    public Object invoke() {
        invokeDismiss();
        return Unit.INSTANCE;
    }

    public final void invokeDismiss() {
        this.dialog.dismiss();
    }
}
