package app.cheque.save;

import app.document3.DocumentView;

import e20.a_2;

import f20.p_2;

import r10.h0_2;

/**
 * No-argument callback forwarding to DocumentView.onPrint; the sheet caches one per component.
 */
final class PrintRef extends p_2 implements a_2 {
    PrintRef(Object component) {
        super(0, component, DocumentView.class, "onPrint", "onPrint()V", 0);
    }

    @Override
    public Object F() {
        invokePrint();
        return h0_2.a;
    }

    public final void invokePrint() {
        ((DocumentView) this.s).onPrint();
    }
}
