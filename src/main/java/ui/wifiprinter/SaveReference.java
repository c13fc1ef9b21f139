/*
 * Adapts the dialog's onSave method to a no-argument callback. The base class keeps the
 * constructor's receiver, and each invoke casts it to IpAddressDialog and calls onSave.
 */
package ui.wifiprinter;

import kotlin.jvm.functions.Function0;

import app.ipaddress.IpAddressDialog;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

/**
 * Function reference to the component's onSave
 */
final class SaveReference extends FunctionReferenceImpl implements Function0 {
    SaveReference(Object obj) {
        super(0, obj, IpAddressDialog.class, "onSave", "onSave()V", 0);
    }

    @Override
    public Object invoke() {
        invokeSave();
        return Unit.INSTANCE;
    }

    public final void invokeSave() {
        ((IpAddressDialog) this.receiver).onSave();
    }
}
