/*
 * Zero-argument click callback bound to one PrinterConfigView: invoking it calls onSave() on that
 * view and returns Unit. The screen remembers one per component for its outlined button.
 */
package ui.printer.configure;

import app.printer.PrinterConfigView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class TestPrintRef extends FunctionReferenceImpl implements Function0 {
    TestPrintRef(Object receiver) {
        super(0, receiver, PrinterConfigView.class, "onTestPrint", "onTestPrint()V", 0);
    }

    @Override
    public Object invoke() {
        invokeTestPrint();
        return Unit.INSTANCE;
    }

    public final void invokeTestPrint() {
        ((PrinterConfigView) this.receiver).onSave();
    }
}
