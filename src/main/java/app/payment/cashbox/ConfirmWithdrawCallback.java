/*
 * No-argument callback that, when run, shows the withdrawal and result lists on the cash box
 * presenter's payment view. It holds the presenter weakly, so it never keeps the presenter alive.
 */
package app.payment.cashbox;

import app.domain.CashInBox;

import app.ui.payment2.PaymentView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;

final class ConfirmWithdrawCallback extends Lambda<Unit> implements Function0<Unit> {

    final WeakReference<CashBoxPresenter> presenter;
    final List<CashInBox> withdraw;

    final List<CashInBox> result;

    ConfirmWithdrawCallback(WeakReference<CashBoxPresenter> weakRef, List<CashInBox> withdraw, List<CashInBox> result) {
        super(0);
        this.presenter = weakRef;
        this.withdraw = withdraw;
        this.result = result;
    }

    @Override
    public Unit invoke() {
        confirm();

        return Unit.INSTANCE;
    }

    /**
     * Both checks end quietly: if the presenter has been collected or it has no view, the history
     * is not shown.
     */
    public final void confirm() {
        CashBoxPresenter cashBoxPresenter = presenter.get();
        if (cashBoxPresenter == null) {
            return;
        }
        PaymentView ref = cashBoxPresenter.getComponentDescriptor();
        if (ref == null) {
            return;
        }

        // Passes the lists captured when the callback was created, not the current state.
        ref.showHistory(this.withdraw, this.result);
    }
}
