/*
 * Bound function reference that forwards the document type picked in the segment row to
 * setDocumentType on its DocumentView.
 */
package app.cheque.save;

import app.cheque4.ChequeInfo;
import app.document3.DocumentView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class SelectTypeRef extends FunctionReferenceImpl implements Function1 {
    SelectTypeRef(Object component) {
        // Arity 1. The name and signature recorded here are onSelectType's, while the call goes to
        // setDocumentType.
        super(1, component, DocumentView.class, "onSelectType", "onSelectType(Lby/altavia/smartx/domain/fiscal/sale/ChequeInfo$Type;)V", 0);
    }

    @Override
    public Object invoke(Object object) {
        invokeSelectType((ChequeInfo.Type) object);
        return Unit.INSTANCE;
    }

    public final void invokeSelectType(ChequeInfo.Type p0) {
        // Throws on a null type; invoke's cast throws on anything that is not a ChequeInfo.Type.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((DocumentView) this.receiver).setDocumentType(p0);
    }
}
