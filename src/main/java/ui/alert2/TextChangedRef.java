package ui.alert2;

import e20.l_2;

import f20.p_2;
import f20.s_2;

import r10.h0_2;

import ui.alert.AlertDialogController;

/**
 * Bound one-argument reference that forwards each text change to onTextChanged of the receiving
 * controller.
 */
final class TextChangedRef extends p_2 implements l_2 {
    TextChangedRef(Object receiver) {
        super(1, receiver, AlertDialogController.class, "onTextChanged", "onTextChanged(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object L(Object p0) {
        invoke((String) p0);
        return h0_2.a;
    }

    public final void invoke(String p0) {
        s_2.i(p0, "p0");
        ((AlertDialogController) s).onTextChanged(p0);
    }
}
