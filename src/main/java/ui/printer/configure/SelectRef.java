/*
 * Zero-argument click callback bound to one PrinterConfigView: invoking it calls goBack() on that
 * view and returns Unit. The screen remembers one per component for its filled button.
 */
package ui.printer.configure;

import app.printer.PrinterConfigView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class SelectRef extends FunctionReferenceImpl implements Function0 {
    SelectRef(Object receiver) {
        super(0, receiver, PrinterConfigView.class, "onSelect", "onSelect()V", 0);
    }

    @Override
    public Object invoke() {
        invokeSelect();
        return Unit.INSTANCE;
    }

    public final void invokeSelect() {
        ((PrinterConfigView) this.receiver).goBack();
    }
}
