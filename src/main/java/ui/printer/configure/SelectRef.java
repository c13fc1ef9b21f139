package ui.printer.configure;

import app.printer.PrinterConfigView;

import e20.Function0;

import f20.p_2;

import r10.Unit;

/**
 * Bound reference to PrinterConfigView.onSelect. The receiver is cast to PrinterConfigView when
 * invoked.
 */
final class SelectRef extends p_2 implements Function0 {
    SelectRef(Object receiver) {
        super(0, receiver, PrinterConfigView.class, "onSelect", "onSelect()V", 0);
    }

    @Override
    public Object F() {
        invokeSelect();
        return Unit.a;
    }

    public final void invokeSelect() {
        ((PrinterConfigView) this.s).onSelect();
    }
}
