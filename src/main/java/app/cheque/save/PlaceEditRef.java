/*
 * Bound function reference that forwards an edited place string to setPlace on its DocumentView.
 */
package app.cheque.save;

import app.document3.DocumentView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class PlaceEditRef extends FunctionReferenceImpl implements Function1 {
    PlaceEditRef(Object component) {
        super(1, component, DocumentView.class, "onPlaceEdit", "onPlaceEdit(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object object) {
        invokePlaceEdit((String) object);
        return Unit.INSTANCE;
    }

    public final void invokePlaceEdit(String p0) {
        // Throws on a null string before forwarding; invoke's cast fails earlier on any argument
        // that is not a String.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((DocumentView) this.receiver).setPlace(p0);
    }
}
