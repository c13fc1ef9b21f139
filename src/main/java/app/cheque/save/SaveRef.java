package app.cheque.save;

import app.document3.DocumentView;

import e20.a_2;

import f20.p_2;

import r10.h0_2;

/**
 * No-argument callback forwarding to DocumentView.onSave; the sheet caches one per component.
 */
final class SaveRef extends p_2 implements a_2 {
    SaveRef(Object component) {
        super(0, component, DocumentView.class, "onSave", "onSave()V", 0);
    }

    @Override
    public Object F() {
        invokeSave();
        return h0_2.a;
    }

    public final void invokeSave() {
        ((DocumentView) this.s).onSave();
    }
}
