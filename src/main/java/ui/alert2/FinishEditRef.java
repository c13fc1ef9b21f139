/*
 * Adapts an AlertDialogController to a no-argument function. Invoke calls the controller's
 * runPendingAction and returns Unit.
 */
package ui.alert2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import ui.alert.AlertDialogController;

final class FinishEditRef extends FunctionReferenceImpl implements Function0 {
    FinishEditRef(Object receiver) {
        super(0, receiver, AlertDialogController.class, "onFinishEdit", "onFinishEdit()V", 0);
    }

    @Override
    public Object invoke() {
        ((AlertDialogController) receiver).runPendingAction();
        return Unit.INSTANCE;
    }
}
