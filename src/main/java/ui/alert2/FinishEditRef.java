package ui.alert2;

import e20.a_2;

import f20.p_2;

import r10.h0_2;

import ui.alert.AlertDialogController;

/**
 * Bound zero-argument reference to onFinishEdit. The alert keeps it across runs, keyed on its
 * controller.
 */
final class FinishEditRef extends p_2 implements a_2 {
    FinishEditRef(Object receiver) {
        super(0, receiver, AlertDialogController.class, "onFinishEdit", "onFinishEdit()V", 0);
    }

    @Override
    public Object F() {
        invoke();
        return h0_2.a;
    }

    public final void invoke() {
        ((AlertDialogController) s).onFinishEdit();
    }
}
