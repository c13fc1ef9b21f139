/*
 * Toolbar callback bound to a SaleFlowComponent; invoking it calls openCheques on that flow and
 * returns Unit, as a no-argument Kotlin function must.
 */
package app.cheques3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import sale.flow.SaleFlowComponent;

final class OpenChequesAction extends FunctionReferenceImpl implements Function0 {
    OpenChequesAction(Object receiver) {
        super(0, receiver, SaleFlowComponent.class, "openCheques", "openCheques()V", 0);
    }

    @Override
    public Object invoke() {
        ((SaleFlowComponent) this.receiver).openCheques();
        return Unit.INSTANCE;
    }

}
