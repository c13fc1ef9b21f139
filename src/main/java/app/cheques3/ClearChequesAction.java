/*
 * Toolbar callback bound to a ChequeListScreen; invoke goes through the static clearCheques helper
 * to the screen's askForClearCheque and returns Unit.
 */
package app.cheques3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class ClearChequesAction extends FunctionReferenceImpl implements Function0 {
    ClearChequesAction(Object receiver) {
        super(0, receiver, ChequeListScreen.class, "askForClearCheque", "askForClearCheque()V", 0);
    }

    @Override
    public Object invoke() {
        ChequeListScreen.clearCheques((ChequeListScreen) this.receiver);
        return Unit.INSTANCE;
    }

}
