/*
 * Cash-box screen component that keeps one CashBoxModel in a Decompose MutableValue and changes it
 * from two inputs. showWithdrawal rewrites the withdrawn part from a withdrawal document, and
 * showList rewrites the remaining list from cash-in-box entries. Each input passes a function to
 * StateUpdater.update that copies the current model, and the two functions touch different fields.
 * The flow and listing model given at construction are returned as view, navigator and presenter.
 * The title texts are read from resources once.
 */
package checkout.cashbox;

import app.component.base.NavigationStack;

import com.arkivanov.decompose.ComponentContext;

import app.db.KeyRegistry;

import app.domain.CashInBox;

import app.filter.ZenroVioFlowComponent2;

import app.fiscal2.ZenroVioComponent;

import app.listing.BaseListingView;

import app.listing.ChequeListView;

import app.dialog.PaymentView;

import app.printer9.ResourceUtils;

import com.arkivanov.decompose.value.MutableValue;

import com.arkivanov.decompose.value.MutableValueBuilderKt;

import com.arkivanov.decompose.value.MutableValueExtKt;

import fiscal.withdraw.WithdrawDocument;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import state.StateUpdater;

public final class CashBoxViewModel extends ZenroVioComponent implements CashBoxContract, ChequeListView {
    private final String header;
    private final String label;
    private final ZenroVioFlowComponent2 flow;
    private final BaseListingView model;
    /**
     * stateFlow and stateSink are the same MutableValue instance. getState hands it out and the
     * update methods write through stateSink, so observers see every update.
     */
    private final MutableValue<CashBoxContract.CashBoxModel> stateFlow;
    private final MutableValue<CashBoxContract.CashBoxModel> stateSink;

    public CashBoxViewModel(ComponentContext context, ZenroVioFlowComponent2 flow, BaseListingView model) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(model, "model");
        this.flow = flow;
        this.model = model;
        // Starts from the model defaults: a default-built withdrawn view and an empty left list.
        MutableValue mutableState = MutableValueBuilderKt.MutableValue(new CashBoxContract.CashBoxModel(null, null, 3, null));
        this.stateSink = mutableState;
        this.stateFlow = mutableState;
        KeyRegistry registry = KeyRegistry.INSTANCE;
        // Both strings are resolved once here. getSubtitle returns header and getTitle3 returns
        // label.
        this.header = ResourceUtils.getString(registry.getCashBoxHeader());
        this.label = ResourceUtils.getString(registry.getCashBoxLabel());
    }

    @Override
    public void showWithdrawal(WithdrawDocument withdrawDocument) {
        Intrinsics.checkNotNullParameter(withdrawDocument, "document");
        // Only withdrawn is replaced; the left list stays as the last showList call set it.
        StateUpdater.update(this.stateSink, new DocumentUpdate(withdrawDocument));
    }

    @Override
    public NavigationStack getNavigator() {
        // The navigator is the flow object itself, reached through getView.
        return getView();
    }

    @Override
    public String getTitle3() {
        return this.label;
    }

    @Override
    protected ZenroVioFlowComponent2 getView() {
        return this.flow;
    }

    @Override
    public PaymentView getPresenter() {
        // Returns the listing model from the constructor, through getComponentDescriptor, typed as
        // PaymentView.
        return getComponentDescriptor();
    }

    @Override
    protected BaseListingView getComponentDescriptor() {
        return this.model;
    }

    @Override
    public MutableValue<CashBoxContract.CashBoxModel> getState() {
        return this.stateFlow;
    }

    @Override
    public void showList(List<CashInBox> cashInBox) {
        Intrinsics.checkNotNullParameter(cashInBox, "cashInBox");
        // Maps each entry and replaces only left, keeping the current withdrawn view.
        StateUpdater.update(this.stateSink, new CashInBoxUpdate(cashInBox));
    }

    @Override
    public String getSubtitle() {
        return this.header;
    }
}
