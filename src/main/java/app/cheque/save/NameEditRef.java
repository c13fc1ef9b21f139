/*
 * Bound function reference that forwards an edited name string to setName on the DocumentView it
 * was built with.
 */
package app.cheque.save;

import app.document3.DocumentView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class NameEditRef extends FunctionReferenceImpl implements Function1 {
    NameEditRef(Object component) {
        // Arity 1, bound to component. The reported name and signature are onNameEdit's, while the
        // call goes to setName.
        super(1, component, DocumentView.class, "onNameEdit", "onNameEdit(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object object) {
        invokeNameEdit((String) object);
        return Unit.INSTANCE;
    }

    public final void invokeNameEdit(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((DocumentView) this.receiver).setName(p0);
    }
}
