/*
 * Adapts an AlertDialogController to a one-argument function for text edits. Invoke casts its
 * argument to String and hands it to setInputText, returning Unit.
 */
package ui.alert2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ui.alert.AlertDialogController;

final class TextChangedRef extends FunctionReferenceImpl implements Function1 {
    TextChangedRef(Object receiver) {
        super(1, receiver, AlertDialogController.class, "onTextChanged", "onTextChanged(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        invoke((String) p0);
        return Unit.INSTANCE;
    }

    public final void invoke(String p0) {
        // A null string throws here, so the controller only receives non-null text.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((AlertDialogController) receiver).setInputText(p0);
    }
}
