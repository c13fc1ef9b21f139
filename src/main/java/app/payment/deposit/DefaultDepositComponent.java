/*
 * Deposit screen component holding one DepositState value that changes only through two update
 * functions: showCancelResult fills the deposit figure from a DepositDocument, and showChequeItems
 * fills the result list from CashInBox entries. Both pass a function to StateUpdater.update on
 * mutableState, and getState hands the same object to readers. The flow and ChequePresenter given
 * to the constructor are returned both by the base-class accessors and by getNavigator2 and
 * getPresenter. The title texts are read from resources once, at construction.
 */
package app.payment.deposit;

import com.arkivanov.decompose.ComponentContext;

import app.component.base.NavigationStack;

import app.dialog.PaymentView;

import deposit.DepositDocument;

import app.domain.CashInBox;

import app.fiscal2.ZenroVioComponent;

import app.filter.ZenroVioFlowComponent2;

import java.util.List;

import app.presenter.ChequePresenter;
import app.presenter.ReceiptPresenter;

import app.printer9.ResourceUtils;

import com.arkivanov.decompose.value.MutableValue;
import state.StateFactory;
import state.StateUpdater;

import app.db.KeyRegistry;
import state.StateFactory;
import state.StateUpdater;

public final class DefaultDepositComponent extends ZenroVioComponent implements DepositComponent, ReceiptPresenter {

    private final ZenroVioFlowComponent2 flow;
    private final ChequePresenter model;
    /**
     * Written only by the two show methods below; state refers to this same object.
     */
    private final MutableValue<DepositState> mutableState;
    private final MutableValue<DepositState> state;
    private final String subtitle;
    private final String title27;

    public DefaultDepositComponent(ComponentContext context, ZenroVioFlowComponent2 flow, ChequePresenter model) {
        super(context);
        this.flow = flow;
        this.model = model;
        // Mask 3 asks for both defaults: an empty CashViewModel deposit and an empty result list.
        mutableState = StateFactory.create(new DepositState(null, null, 3, null));
        state = mutableState;
        KeyRegistry holder = KeyRegistry.INSTANCE;
        // title27 gets the subtitle resource and is what getSubtitle returns, while subtitle gets
        // the title resource and is what getTitle3 returns.
        title27 = ResourceUtils.getString(holder.getDepositSubtitle());
        subtitle = ResourceUtils.getString(holder.getDepositTitle());
    }

    @Override
    public NavigationStack getNavigator2() {
        return getView();
    }

    @Override
    public void showCancelResult(DepositDocument document) {
        StateUpdater.update(mutableState, new DocumentUpdate(document));
    }

    @Override
    public String getTitle3() {
        return subtitle;
    }

    @Override
    protected ZenroVioFlowComponent2 getView() {
        return flow;
    }

    @Override
    public PaymentView getPresenter() {
        return getComponentDescriptor();
    }

    @Override
    protected ChequePresenter getComponentDescriptor() {
        return model;
    }

    @Override
    public MutableValue<DepositState> getState() {
        return state;
    }

    @Override
    public void showChequeItems(List<CashInBox> cashInBox) {
        StateUpdater.update(mutableState, new CashInBoxUpdate(cashInBox));
    }

    @Override
    public String getSubtitle() {
        return title27;
    }
}
