/*
 * Function reference bound to a ListPickerComponent. Invoking it casts the argument to String and
 * rejects null through the Kotlin parameter check. It then forwards the text to the receiver's
 * onSearchChange and returns Unit.
 */
package app.payment.sheet;

import app.picker.ListPickerComponent;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class SearchChangeRef extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    SearchChangeRef(Object obj) {
        super(1, obj, ListPickerComponent.class, "onSearchChange", "onSearchChange(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object str) {
        onSearchChange((String) str);
        return Unit.INSTANCE;
    }

    public final void onSearchChange(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((ListPickerComponent) this.receiver).onSearchChange(p0);
    }
}
