package app.cheque.save;

import app.document3.DocumentView;

import e20.l_2;

import f20.p_2;
import f20.s_2;

import r10.h0_2;

/**
 * Forwards each edited name String to onNameEdit on the DocumentView held in s.
 */
final class NameEditRef extends p_2 implements l_2 {
    NameEditRef(Object component) {
        super(1, component, DocumentView.class, "onNameEdit", "onNameEdit(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object L(Object object) {
        invokeNameEdit((String) object);
        return h0_2.a;
    }

    public final void invokeNameEdit(String p0) {
        s_2.i(p0, "p0");
        ((DocumentView) this.s).onNameEdit(p0);
    }
}
