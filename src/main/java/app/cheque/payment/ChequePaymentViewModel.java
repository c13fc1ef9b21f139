/*
 * Implements ChequePaymentContract with two Decompose MutableValue cells, one for the has-payments
 * flag and one for the Model. They start as false and as a default Model. setCheque runs a cheque
 * through HasPaymentsPredicate and PaymentsStateUpdater, clear resets the flag with
 * ClearedStatePredicate, and the getters hand out the same cells.
 */
package app.cheque.payment;

import app.cheque4.Cheque2;
import app.cheque.payment.ChequePaymentContract.Model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChequePaymentViewModel implements ChequePaymentContract {

    private final com.arkivanov.decompose.value.MutableValue<Boolean> hasPaymentsState = com.arkivanov.decompose.value.MutableValueBuilderKt.MutableValue(Boolean.FALSE);
    private final com.arkivanov.decompose.value.MutableValue<Boolean> hasPaymentsFlow;
    private final com.arkivanov.decompose.value.MutableValue<ChequePaymentContract.Model> modelState = com.arkivanov.decompose.value.MutableValueBuilderKt.MutableValue(new ChequePaymentContract.Model((List) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null));
    private final com.arkivanov.decompose.value.MutableValue<ChequePaymentContract.Model> modelFlow;

    public ChequePaymentViewModel() {
        // The Flow fields are plain aliases of the State fields, so observers of getModel and
        // getHasPayments see every update made here.
        com.arkivanov.decompose.value.MutableValue<Boolean> stateFlow = this.hasPaymentsState;
        this.hasPaymentsFlow = stateFlow;
        com.arkivanov.decompose.value.MutableValue<ChequePaymentContract.Model> stateFlow2 = this.modelState;
        this.modelFlow = stateFlow2;
    }

    @Override
    public void setCheque(Cheque2 cheque) {
        Intrinsics.checkNotNullParameter(cheque, "cheque");
        // Each update call passes the cell's current value to the given function and stores the
        // function's result in the cell.
        com.arkivanov.decompose.value.MutableValueExtKt.update(this.hasPaymentsState, new HasPaymentsPredicate(cheque));

        com.arkivanov.decompose.value.MutableValueExtKt.update(this.modelState, new PaymentsStateUpdater(cheque));
    }

    @Override
    public void clear() {
        com.arkivanov.decompose.value.MutableValueExtKt.update(this.hasPaymentsState, ClearedStatePredicate.INSTANCE);
    }

    @Override
    public com.arkivanov.decompose.value.MutableValue<Model> getModel() {
        return this.modelFlow;
    }

    @Override
    public com.arkivanov.decompose.value.MutableValue<Boolean> getHasPayments() {
        return this.hasPaymentsFlow;
    }
}
