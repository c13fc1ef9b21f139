package app.cheque2;

import app.cashier.SaleAndReturnComponent;
import app.currency2.CurrencyPicker;
import app.currency2.CurrencyPickerImpl;
import app.db.KeyRegistry;
import app.domain.Currency;
import app.cheque4.Cheque2;
import app.menu2.MenuAction;
import app.moneyback.MoneyBackFlow;
import app.printer9.ResourceUtils;
import com.arkivanov.decompose.ComponentContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import moneyback2.MoneyBackInput;
import moneyback2.MoneyBackOutput;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import toolbar.TopBar;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Cheque screen presenter. It exposes the title, subtitle, currency picker and top-bar actions,
 * and passes scans and refunds on to the flow.
 */
public final class ChequePresenter extends SaleAndReturnComponent implements SolvoTec, MoneyBackOutput {

    private final CurrencyPickerImpl infoCard;
    private final String subtitle;
    private List<TopBar.BarAction> items;
    private final MoneyBackInput model3;
    private final MoneyBackFlow flow;
    private String title15;
    public ChequePresenter(ComponentContext appContext, boolean offlineEnabled, boolean multiCurrencyEnabled, MoneyBackFlow flow, MoneyBackInput model) {
        super(appContext, offlineEnabled, model);
        Intrinsics.checkNotNullParameter(appContext, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(model, "model");
        this.flow = flow;
        this.model3 = model;
        this.title15 = ResourceUtils.getString(KeyRegistry.INSTANCE.chequeTitle());
        // This line must stay after model3 is assigned. ChangeSettingsAction is bound to
        // getComponentDescriptor(), which returns model3 and would give null if this line ran
        // earlier.
        this.items = CollectionsKt.listOf(new TopBar.BarAction(MenuAction.Bin, new ClearChequeAction(this), null, 4, null), new TopBar.BarAction(MenuAction.Settings, new ChangeSettingsAction(getComponentDescriptor()), null, 4, null));
        this.subtitle = ResourceUtils.getString(KeyRegistry.INSTANCE.chequeSubtitle());
        this.infoCard = new CurrencyPickerImpl(ResourceUtils.getString(KeyRegistry.INSTANCE.currencyTitle()), Currency.Companion.of(multiCurrencyEnabled));

    }

    /**
     * Target of the bin top-bar action built in the constructor.
     */
    public static final void clearCheque(ChequePresenter chequePresenter) {
        chequePresenter.showSaleDialog();
    }

    @Override
    public String getTitle() {
        return this.title15;
    }

    @Override
    public CurrencyPicker getNavigator() {
        // The navigator is the same currency picker object that getProductStore returns.
        return getProductStore();
    }

    @Override
    public String getTitle4() {
        return this.subtitle;
    }

    @Override
    public void setOnTextChanged(Function1<? super String, Unit> consumer) {
        Intrinsics.checkNotNullParameter(consumer, "onScan");
        // The flow holds this consumer directly, unlike the weakly referenced callback in
        // scanProductTypeCode.
        getNavigator2().observeMessages(consumer);
    }

    @Override
    public void openScanner(Function1<? super String, Unit> onCode) {
        getNavigator2().openScanner(onCode);
    }

    @Override
    public void showRefund(Cheque2 cheque2) {
        Intrinsics.checkNotNullParameter(cheque2, "cheque");
        getNavigator2().showCheque(cheque2);
    }

    @Override
    public void clearState() {
        getComponentDescriptor().clear();
    }

    @Override
    public void onStop() {
    }

    @Override
    public CurrencyPickerImpl getProductStore() {
        return this.infoCard;
    }

    @Override
    public List<TopBar.BarAction> getItems() {
        return this.items;
    }

    @Override
    public void scanProductTypeCode() {
        // The weak reference keeps the registered callback from holding this presenter reachable.
        // Once the presenter is collected, scanned codes are dropped.
        WeakReference weakReference = new WeakReference(this);
        getNavigator2().observeMessages(new ScanResultCallback(weakReference));
    }

    @Override
    protected MoneyBackFlow getNavigator2() {
        return this.flow;
    }

    @Override
    protected MoneyBackInput getComponentDescriptor() {
        return this.model3;
    }
}
