package app.cheque.payment;

import app.cheque4.Cheque2;
import app.cheque.payment.ChequePaymentContract.Model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;
/**
 * Keeps the payment state for a cheque: a flag saying whether any payments exist, and a model
 * listing them.
 */
public final class ChequePaymentViewModel implements ChequePaymentContract {

    private final MutableValue<Boolean> hasPaymentsState = MutableValueBuilderKt.MutableValue(Boolean.FALSE);
    private final MutableValue<Boolean> hasPaymentsFlow;
    /**
     * Mask 7 sets all three default bits, so the first model has an empty list and null name and
     * description.
     */
    private final MutableValue<ChequePaymentContract.Model> modelState = MutableValueBuilderKt.MutableValue(new ChequePaymentContract.Model((List) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null));
    private final MutableValue<ChequePaymentContract.Model> modelFlow;

    public ChequePaymentViewModel() {
        MutableValue<Boolean> stateFlow = this.hasPaymentsState;
        // The exposed flow is the same object as the mutable state, not a copy.
        this.hasPaymentsFlow = stateFlow;
        MutableValue<ChequePaymentContract.Model> stateFlow2 = this.modelState;
        this.modelFlow = stateFlow2;
    }

    @Override
    public void setCheque(Cheque2 cheque) {
        Intrinsics.checkNotNullParameter(cheque, "cheque");
        // The flag and the model are updated in two separate steps, flag first.
        MutableValueExtKt.update(this.hasPaymentsState, new HasPaymentsPredicate(cheque));

        MutableValueExtKt.update(this.modelState, new PaymentsStateUpdater(cheque));
    }

    @Override
    public void clear() {
        // Only the flag is reset; the model keeps the last cheque's data until the next setCheque.
        MutableValueExtKt.update(this.hasPaymentsState, ClearedStatePredicate.INSTANCE);
    }

    @Override
    public MutableValue<Model> getModel() {
        return this.modelFlow;
    }

    @Override
    public MutableValue<Boolean> getHasPayments() {
        return this.hasPaymentsFlow;
    }
}
