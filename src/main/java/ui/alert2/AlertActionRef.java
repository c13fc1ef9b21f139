package ui.alert2;

import e20.l_2;

import f20.p_2;
import f20.s_2;

import r10.h0_2;

import ui.alert.AlertDialogController;

/**
 * Bound reference to onAction of the controller given as receiver. The one-argument arity matches
 * the single AlertAction it forwards.
 */
final class AlertActionRef extends p_2 implements l_2 {
    AlertActionRef(Object receiver) {
        super(1, receiver, AlertDialogController.class, "onAction", "onAction(Lby/altavia/smartx/components/common/alert/IAlertComponent$AlertAction;)V", 0);
    }

    @Override
    public Object L(Object p0) {
        invoke((AlertDialogController.AlertAction) p0);
        return h0_2.a;
    }

    public final void invoke(AlertDialogController.AlertAction p0) {
        s_2.i(p0, "p0");
        ((AlertDialogController) s).onAction(p0);
    }
}
