package ui.printer.configure;

import app.printer.PrinterConfigView;

import e20.Function0;

import f20.p_2;

import r10.Unit;

/**
 * Bound reference to PrinterConfigView.onTestPrint. The receiver is cast to PrinterConfigView on
 * each call.
 */
final class TestPrintRef extends p_2 implements Function0 {
    TestPrintRef(Object receiver) {
        super(0, receiver, PrinterConfigView.class, "onTestPrint", "onTestPrint()V", 0);
    }

    @Override
    public Object F() {
        invokeTestPrint();
        return Unit.a;
    }

    public final void invokeTestPrint() {
        ((PrinterConfigView) this.s).onTestPrint();
    }
}
