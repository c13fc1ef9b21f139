package app.cheque.save;

import app.cheque4.ChequeInfo;
import app.document3.DocumentView;

import e20.l_2;

import f20.p_2;
import f20.s_2;

import r10.h0_2;

/**
 * Casts its argument to ChequeInfo.Type and forwards it to onSelectType on the DocumentView held
 * in s.
 */
final class SelectTypeRef extends p_2 implements l_2 {
    SelectTypeRef(Object component) {
        super(1, component, DocumentView.class, "onSelectType", "onSelectType(Lby/altavia/smartx/domain/fiscal/sale/ChequeInfo$Type;)V", 0);
    }

    @Override
    public Object L(Object object) {
        invokeSelectType((ChequeInfo.Type) object);
        return h0_2.a;
    }

    public final void invokeSelectType(ChequeInfo.Type p0) {
        s_2.i(p0, "p0");
        ((DocumentView) this.s).onSelectType(p0);
    }
}
