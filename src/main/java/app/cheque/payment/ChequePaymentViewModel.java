package app.cheque.payment;

import app.cheque4.Cheque2;
import app.cheque.payment.ChequePaymentContract.Model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Keeps the payment state for a cheque: a flag saying whether any payments exist, and a model
 * listing them.
 */
public final class ChequePaymentViewModel implements ChequePaymentContract {

    private final bo.a_2<Boolean> hasPaymentsState = bo.b_2.a(Boolean.FALSE);
    private final bo.a_2<Boolean> hasPaymentsFlow;
    /**
     * Mask 7 sets all three default bits, so the first model has an empty list and null name and
     * description.
     */
    private final bo.a_2<ChequePaymentContract.Model> modelState = bo.b_2.a(new ChequePaymentContract.Model((List) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null));
    private final bo.a_2<ChequePaymentContract.Model> modelFlow;

    public ChequePaymentViewModel() {
        bo.a_2<Boolean> stateFlow = this.hasPaymentsState;
        // The exposed flow is the same object as the mutable state, not a copy.
        this.hasPaymentsFlow = stateFlow;
        bo.a_2<ChequePaymentContract.Model> stateFlow2 = this.modelState;
        this.modelFlow = stateFlow2;
    }

    @Override
    public void setCheque(Cheque2 cheque) {
        Intrinsics.checkNotNullParameter(cheque, "cheque");
        // The flag and the model are updated in two separate steps, flag first.
        bo.c_2.a(this.hasPaymentsState, new HasPaymentsPredicate(cheque));

        bo.c_2.a(this.modelState, new PaymentsStateUpdater(cheque));
    }

    @Override
    public void clear() {
        // Only the flag is reset; the model keeps the last cheque's data until the next setCheque.
        bo.c_2.a(this.hasPaymentsState, ClearedStatePredicate.INSTANCE);
    }

    @Override
    public bo.a_2<Model> getModel() {
        return this.modelFlow;
    }

    @Override
    public bo.a_2<Boolean> getHasPayments() {
        return this.hasPaymentsFlow;
    }
}
