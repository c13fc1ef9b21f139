/*
 * Bound function reference that forwards an edited table string to setTable on its DocumentView.
 */
package app.cheque.save;

import app.document3.DocumentView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class TableEditRef extends FunctionReferenceImpl implements Function1 {
    TableEditRef(Object component) {
        super(1, component, DocumentView.class, "onTableEdit", "onTableEdit(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object object) {
        invokeTableEdit((String) object);
        return Unit.INSTANCE;
    }

    public final void invokeTableEdit(String p0) {
        // Throws on a null string before the receiver is cast and called.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((DocumentView) this.receiver).setTable(p0);
    }
}
