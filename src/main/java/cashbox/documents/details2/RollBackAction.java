package cashbox.documents.details2;

import documents.DocumentFlow;

import f20.p_2;

import r10.h0_2;

final class RollBackAction extends p_2 implements e20.a_2 {
    RollBackAction(Object obj) {
        super(0, obj, DocumentFlow.class, "onRollBack", "onRollBack()V", 0);
    }

    @Override
    public Object F() {
        rollBack();
        return h0_2.a;
    }

    /**
     * Casts this.s to DocumentFlow and calls onRollBack. Any other type throws ClassCastException.
     */
    public final void rollBack() {
        ((DocumentFlow) this.s).onRollBack();
    }
}
