package app.cheque.save;

import app.document3.DocumentView;

import e20.l_2;

import f20.p_2;
import f20.s_2;

import r10.h0_2;

/**
 * Forwards each edited place String to onPlaceEdit on the DocumentView held in s.
 */
final class PlaceEditRef extends p_2 implements l_2 {
    PlaceEditRef(Object component) {
        super(1, component, DocumentView.class, "onPlaceEdit", "onPlaceEdit(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object L(Object object) {
        invokePlaceEdit((String) object);
        return h0_2.a;
    }

    public final void invokePlaceEdit(String p0) {
        s_2.i(p0, "p0");
        ((DocumentView) this.s).onPlaceEdit(p0);
    }
}
