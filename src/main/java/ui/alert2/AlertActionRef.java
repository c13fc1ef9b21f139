/*
 * Adapts an AlertDialogController to a one-argument function. Invoke casts its argument to an
 * alert action, checks it, hands it to the controller's performAction and returns Unit.
 */
package ui.alert2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ui.alert.AlertDialogController;

final class AlertActionRef extends FunctionReferenceImpl implements Function1 {
    AlertActionRef(Object receiver) {
        super(1, receiver, AlertDialogController.class, "onAction", "onAction(Lby/altavia/smartx/components/common/alert/IAlertComponent$AlertAction;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        invoke((AlertDialogController.AlertAction) p0);
        return Unit.INSTANCE;
    }

    public final void invoke(AlertDialogController.AlertAction p0) {
        // A null action throws here, before the controller is reached.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((AlertDialogController) receiver).performAction(p0);
    }
}
