/*
 * Cashier screen for a list of cheques that ties a RecordView model, a SaleFlowComponent and a
 * currency picker together. Screen events take one of two routes: showing records and progress go
 * to the RecordView, while cheque updates, the scanner and scan listeners go to the sale flow. The
 * toolbar holds three actions: clearing cheques, opening the cheques list on the flow, and
 * changing settings on the RecordView. The picker offers a set of currencies chosen by the camera
 * input flag.
 */
package app.cheques3;

import app.menu2.MenuAction;
import app.cashier.SaleAndReturnComponent;
import app.cheque4.Cheque2;
import app.cheque4.MutableCheque;
import app.currency2.CurrencyPicker;
import app.currency2.CurrencyPickerImpl;
import app.domain.Currency;
import app.sale.RecordDetailView;
import app.sale.RecordView;
import app.printer9.ResourceUtils;
import app.db.KeyRegistry.StringResourcesHolder;
import sale.flow.SaleFlowComponent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import toolbar.TopBar;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ChequeListScreen extends SaleAndReturnComponent implements ChequeListPresenter, RecordDetailView {
    private final RecordView model;

    /**
     * Both title and menuTitle are read once from string resources during construction, and their
     * getters return the stored strings.
     */
    private String title;
    private List<TopBar.BarAction> items;
    private final CurrencyPickerImpl currencyPicker;
    private final String menuTitle;
    private final SaleFlowComponent flow;

    public ChequeListScreen(
            com.arkivanov.decompose.ComponentContext context,
            boolean isWindoidEnabled,
            boolean isCameraInput,
            SaleFlowComponent flow,
            RecordView recordView
    ) {
        super(context, isWindoidEnabled, recordView);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(recordView, "model");
        // The flow and model fields are assigned before the toolbar list is built because the
        // actions below read them through the overridden getFlow and getComponentDescriptor; if
        // the list were built earlier, those actions would be handed null receivers.
        this.flow = flow;
        this.model = recordView;
        title = ResourceUtils.getString(StringResourcesHolder.INSTANCE.getChequesTitle());

        StringResourcesHolder resources = StringResourcesHolder.INSTANCE;
        // The three actions bind to different receivers: clearing binds to this screen, opening
        // cheques to the flow, and settings to the RecordView model.
        List<TopBar.BarAction> actions = CollectionsKt.listOf(
                new TopBar.BarAction(MenuAction.Bin, new ClearChequesAction(this), null, 4, null),
                new TopBar.BarAction(MenuAction.Cheques, new OpenChequesAction(this.getFlow()), null, 4, null),
                new TopBar.BarAction(MenuAction.Settings, new ChangeSettingsAction(this.getComponentDescriptor()), null, 4, null)
        );

        this.items = actions;
        menuTitle = ResourceUtils.getString(resources.getMenuTitle());
        // The set of currencies offered depends only on isCameraInput, while the picker's current
        // choice still starts at BYN.
        Currency[] currencyValues = Currency.Companion.fromFlag(isCameraInput);
        String currencyTitle = ResourceUtils.getString(resources.getCurrencyTitle());
        currencyPicker = new CurrencyPickerImpl(currencyTitle, currencyValues);
    }

    // Lets the toolbar's function reference reach the inherited protected action.
    public static final void clearCheques(ChequeListScreen screen) {
        screen.askForClearCheque();
    }

    @Override
    public String getTitle4() {
        return this.menuTitle;
    }

    @Override
    public CurrencyPicker getCurrencyPicker() {
        return this.currencyPicker;
    }

    /**
     * Returns the same picker as getCurrencyPicker, so both accessors share one selection state.
     */
    @Override
    public CurrencyPickerImpl getProductStore() {
        return this.currencyPicker;
    }

    @Override
    public void addCheque(Cheque2 cheque) {
        Intrinsics.checkNotNullParameter(cheque, "cheque");
        // Showing a cheque is left to the RecordView alone, and the flow is not called here.
        this.getComponentDescriptor().showRecord(cheque);
    }

    @Override
    protected RecordView getComponentDescriptor() {
        return this.model;
    }

    @Override
    public void showStatus(MutableCheque cheque) {
        Intrinsics.checkNotNullParameter(cheque, "cheque");
        // Unlike addCheque, a MutableCheque status goes to the sale flow, which receives it
        // through its own addCheque.
        this.getFlow().addCheque(cheque);
    }

    @Override
    public void showDetails(Cheque2 cheque) {
        Intrinsics.checkNotNullParameter(cheque, "cheque");
        // The flow receives a cheque's details as an update; the RecordView does not show them.
        this.getFlow().updateCheque(cheque);
    }

    @Override
    public void clearState() {
        // Only the RecordView's progress indicator is hidden; no field held by this screen is
        // reset.
        this.getComponentDescriptor().hideProgress();
    }

    @Override
    public void onStop() {
        this.getComponentDescriptor().showLoading();
    }

    /** The screen's cheque button: the cheque as it stands goes on to its payment flow (showLoading2). */
    @Override
    public void onCheque() {
        this.getComponentDescriptor().showLoading2();
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public List<TopBar.BarAction> getItems() {
        return this.items;
    }

    @Override
    public void setOnTextChanged(Function1<? super String, Unit> onScan) {
        Intrinsics.checkNotNullParameter(onScan, "onScan");
        // The listener is stored on the flow, and scanProductTypeCode registers its handler
        // through the same setErrorListener call.
        this.getFlow().setErrorListener(onScan);
    }

    @Override
    public void openScanner(Function1<? super String, Unit> onCode) {
        this.getFlow().openScanner(onCode);
    }

    @Override
    protected SaleFlowComponent getFlow() {
        return this.flow;
    }

    @Override
    public void scanProductTypeCode() {
        // A weak reference keeps the flow's listener from holding this screen in memory.
        WeakReference<ChequeListScreen> weakRef = new WeakReference<>(this);
        this.getFlow().setErrorListener(new ScanResultHandler(weakRef));
    }
}
