package cashbox.documents.details2;

import documents.DocumentFlow;

import f20.p_2;

import r10.h0_2;

final class PrintAction extends p_2 implements e20.a_2 {
    PrintAction(Object obj) {
        super(0, obj, DocumentFlow.class, "onPrint", "onPrint()V", 0);
    }

    @Override
    public Object F() {
        print();
        return h0_2.a;
    }

    /**
     * Casts this.s to DocumentFlow and calls onPrint. Any other type throws ClassCastException.
     */
    public final void print() {
        ((DocumentFlow) this.s).onPrint();
    }
}
