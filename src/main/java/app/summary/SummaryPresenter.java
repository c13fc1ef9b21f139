/*
 * Component for the shift summary screen: it holds a currency selection whose changes go to the
 * model through a function reference, a Z-report section, and an observable list of cash sums. The
 * model calls back through showItems, showOptions, showSummary and showTotals, and each one
 * updates the matching part of that state. Navigation goes through the flow passed in, and every
 * label is looked up once in the constructor.
 */
package app.summary;

import app.closeshift.CalculatorView;
import app.closeshift.ItemDetailView;
import app.component.base.NavigationStack;
import app.currency.CurrencyViewModel;
import app.db.KeyRegistry;
import app.deposit2.ShiftPresenter;
import app.dialog.PaymentView;
import app.domain.CashInBox;
import app.domain.Currency;
import app.fiscal2.ZenroVioComponent;
import app.filter.ZenroVioFlowComponent2;
import app.printer9.ResourceUtils;
import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;
import raltenex.CashViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.decompose.ComponentContext;
import report.ReportValue;
import kotlin.collections.CollectionsKt;
import zreport.ZReportDocument;

import java.util.List;
import state.StateFactory;
import state.StateUpdater;

public final class SummaryPresenter extends ZenroVioComponent implements SummaryView, CalculatorView {
    private final CurrencyViewModel currencies;
    private final ShiftPresenter zReports;
    private final MutableValue<List<CashViewModel>> sumsState;
    /**
     * The same object as sumsState, handed out through getSums so the view observes the list that
     * showItems updates.
     */
    private final MutableValue<List<CashViewModel>> sums;
    private final String title23;
    private final String subtitle;
    private final ZenroVioFlowComponent2 flow;
    private final ItemDetailView model;

    public SummaryPresenter(ComponentContext context, ZenroVioFlowComponent2 flow, ItemDetailView model) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(model, "model");
        this.flow = flow;
        this.model = model;
        // getComponentDescriptor returns the model field, so the assignment above must come first;
        // otherwise the reference would bind a null receiver.
        var ref = new CurrencyChangeRef(this.getComponentDescriptor());

        this.currencies = new CurrencyViewModel(ref);

        // This and both labels below are read from resources once here and kept as fields.
        this.zReports = new ShiftPresenter(ResourceUtils.getString(KeyRegistry.strings.getZReportKey()));

        // The list stays empty until the model first calls showItems.
        this.sumsState = StateFactory.create(CollectionsKt.emptyList());

        this.sums = this.sumsState;

        this.title23 = ResourceUtils.getString(KeyRegistry.strings.getTitleKey());

        this.subtitle = ResourceUtils.getString(KeyRegistry.strings.getSubtitleKey());
    }

    @Override
    public NavigationStack getNavigator2() {
        // The navigator is the flow passed to the constructor.
        return this.getView();
    }

    @Override
    public String getTitle3() {
        return subtitle;
    }

    @Override
    protected ZenroVioFlowComponent2 getView() {
        return this.flow;
    }

    @Override
    public PaymentView getPresenter() {
        // The presenter handed out is the model itself.
        return this.getComponentDescriptor();
    }

    @Override
    public CurrencyViewModel getCurrencies() {
        return this.currencies;
    }

    @Override
    public MutableValue<List<CashViewModel>> getSums() {
        return this.sums;
    }

    @Override
    public ShiftPresenter getZReports() {
        return this.zReports;
    }

    @Override
    public void showItems(List<CashInBox> sums) {
        Intrinsics.checkNotNullParameter(sums, "sums");
        // Replaces the whole sums list with the mapped amounts; the old list is not merged in.
        StateUpdater.update(this.sumsState, new SumsMapper(sums));
    }

    @Override
    public void showOptions(List<? extends Currency> currencies) {
        Intrinsics.checkNotNullParameter(currencies, "currencies");
        // The given currencies are marked disabled in the selection.
        this.getCurrencies().setDisabledCurrencies(currencies);
    }

    @Override
    public void showSummary(ZReportDocument zReport) {
        Intrinsics.checkNotNullParameter(zReport, "zReport");
        // Passes the Z-report straight to the Z-report section for display.
        this.getZReports().showShift(zReport);
    }

    @Override
    protected ItemDetailView getComponentDescriptor() {
        return this.model;
    }

    @Override
    public String getSubtitle() {
        return this.title23;
    }

    @Override
    public void showTotals(Currency currency, List<ReportValue> reports) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(reports, "reports");
        // Updates the selection for this currency with its report values.
        this.getCurrencies().updateSelection(currency, reports);
    }
}
