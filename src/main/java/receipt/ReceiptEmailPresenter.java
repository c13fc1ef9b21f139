/*
 * Presenter for the screen that sends a receipt by email. It keeps the list of banks to choose
 * from and forwards user actions to the item detail model. The list is filled through showItems;
 * when there is nothing to show, showEmpty reports a message and ends the flow through onFinish.
 */
package receipt;

import app.component.base.BaseComponent;
import app.component.base.NavigationStack;
import app.db.KeyRegistry;
import app.item.ItemDetailView;
import app.item.ItemListView;
import app.printer9.ResourceUtils;
import app.user.message.PelneLinBank;
import com.arkivanov.decompose.ComponentContext;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;
import state.StateUpdater;

public final class ReceiptEmailPresenter extends BaseComponent implements ReceiptEmailView, ItemListView {
    /**
     * banks and banksState are one object; showItems writes through banks and getBanks hands out
     * banksState.
     */
    private final MutableValue<List<PelneLinBank>> banks;
    private final MutableValue<List<PelneLinBank>> banksState;
    private final NavigationStack navigationStack;
    private final Function0<Unit> onFinish;
    private final ItemDetailView model;

    public ReceiptEmailPresenter(ComponentContext context, NavigationStack flow, ItemDetailView model, Function0<Unit> onFinish) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(onFinish, "onFinish");
        this.navigationStack = flow;
        this.model = model;
        this.onFinish = onFinish;
        // Starts empty until showItems delivers a list.
        MutableValue<List<PelneLinBank>> create = MutableValueBuilderKt.MutableValue(CollectionsKt.emptyList());
        this.banks = create;
        this.banksState = create;
    }

    @Override
    protected NavigationStack getNavigationStack() {
        return this.navigationStack;
    }

    @Override
    public MutableValue<List<PelneLinBank>> getBanks() {
        return this.banksState;
    }

    @Override
    protected ItemDetailView getComponentDescriptor() {
        return this.model;
    }

    @Override
    public void sendReceiptEmail(String email, PelneLinBank bank) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(bank, "bank");
        // Sending is delegated to the model's showPayment with the same email and bank; the
        // address is not validated here.
        getComponentDescriptor().showPayment(email, bank);
    }

    @Override
    public void close() {
        getComponentDescriptor().close();
    }

    @Override
    public void retry() {
        // Retry only asks the model to show progress again.
        getComponentDescriptor().showProgress();
    }

    @Override
    public void showItems(List<PelneLinBank> banks) {
        Intrinsics.checkNotNullParameter(banks, "banks");
        // Replaces the whole list with the given one instead of merging it with the current list.
        StateUpdater.update(this.banks, new ReceiptEmailPresenterBanksUpdate(banks));
    }

    @Override
    public void showEmpty() {
        // The message is shown before onFinish runs, so it is raised even if onFinish closes this
        // screen.
        getMessageSink().show(ResourceUtils.getString(KeyRegistry.StringResourcesHolder.getEmptyMessage()));
        this.onFinish.invoke();
    }
}
