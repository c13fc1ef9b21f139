/*
 * Presenter for the refund list. updateCancellablePayments rebuilds the whole row list through
 * ReturnPaymentMapper and then calls reset(). onItemSelected builds a label from the chosen row
 * and passes its position and that label to the rollback callback, but only when the row is not
 * completed. onCancel calls stop().
 */
package app.refund2;

import com.arkivanov.decompose.value.MutableValue;
import state.StateFactory;
import state.StateUpdater;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.domain.Currency;
import app.ui.controller.BasePresenter;
import payment.CancellablePayment;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * payments and paymentsState hold the same MutableValue, so observers see the rows written in
 * updateCancellablePayments.
 */
public final class ReturnPaymentViewModel extends BasePresenter implements ReturnPaymentView {

    private final MutableValue<List<PaymentReturnModel>> payments;

    private final Function2<Integer, String, Unit> onRollBack;

    private final MutableValue<List<PaymentReturnModel>> paymentsState;

    public ReturnPaymentViewModel(Function2<? super Integer, ? super String, Unit> onRollBack) {
        super(null, false, 1, null);
        Intrinsics.checkNotNullParameter(onRollBack, "onRollBack");
        this.onRollBack = (Function2<Integer, String, Unit>) onRollBack;
        // The list starts empty, so onItemSelected before the first update throws
        // IndexOutOfBoundsException.
        MutableValue<List<PaymentReturnModel>> create = StateFactory.create(CollectionsKt.emptyList());
        this.paymentsState = create;
        this.payments = create;
    }

    @Override // app.refund2.ReturnPaymentView
    public MutableValue<List<PaymentReturnModel>> observePayments() {
        return this.payments;
    }

    @Override // app.refund2.ReturnPaymentView
    public void onCancel() {
        stop();
    }

    public final void updateCancellablePayments(List<CancellablePayment> cancellablePayments, Currency currency) {
        Intrinsics.checkNotNullParameter(cancellablePayments, "cancellablePayments");
        Intrinsics.checkNotNullParameter(currency, "currency");
        // The mapper discards the current list and replaces it with rows built from the given
        // payments.
        StateUpdater.update(this.paymentsState, new ReturnPaymentMapper(cancellablePayments, currency));
        reset();
    }

    @Override // app.refund2.ReturnPaymentView
    public void onItemSelected(int position) {
        ReturnPaymentView.PaymentReturnModel paymentModel = observePayments().getValue().get(position);
        String description = paymentModel.getDescription();
        // With display name "X" and description "1234" the label is "X - 1234"; with no
        // description it is just "X".
        String rollBackPaymentType = description == null ? paymentModel.getType().getDisplayName() : paymentModel.getType().getDisplayName() + " - " + description;
        // Completed rows, those that already have a rollback reference, do not trigger the
        // callback; position must lie within the current list.
        if (!observePayments().getValue().get(position).isCompleted()) {
            this.onRollBack.invoke(Integer.valueOf(position), rollBackPaymentType);
        }
    }
}
