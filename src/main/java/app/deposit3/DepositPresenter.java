/*
 * Backs a deposit screen component that keeps the navigator, the checkout model output and a
 * header presenter. It also builds a numeric pad and holds two observable values: the chosen
 * currency, starting at BYN, and the cash rows, starting empty. setCurrency and showPayments
 * change those values through small updater lambdas. showCartEntries forwards documents and cash
 * to the navigator as a Deposit2 input. showHistory hands both cash lists to the header presenter
 * with a callback that reports back to the model only while this presenter is still reachable.
 */
package app.deposit3;

import app.calculator.CalculatorActionState;
import states.CashState;
import app.component.base.BaseComponent;
import com.arkivanov.decompose.ComponentContext;
import app.db.KeyRegistry;
import deposit.DepositDocument;
import app.domain.CashInBox;
import app.domain.Currency;
import app.logging2.KeyboardKeyMapperKt;
import app.filter.ZenroVioFlowComponent2.Input;
import app.numpad.NumPadConfig;
import app.numpad.NumPadContract;
import app.numpad.NumPadPresenter;
import app.printer9.ResourceUtils;
import app.galtevan.IGalteVanComponent;
import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;
import raltenex.RalteNexViewModel;
import checkout.CheckoutOutput;
import checkout.HistoryOutput;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import state.StateFactory;
import state.StateUpdater;

public final class DepositPresenter extends BaseComponent implements DepositView, HistoryOutput {
    private final IGalteVanComponent flow;
    private final boolean external;
    /**
     * Target for currency, dialog and deposit-shown events, also returned by
     * getComponentDescriptor.
     */
    private final CheckoutOutput model;
    /**
     * Header presenter created in the constructor, exposed by getHeader and used by showHistory.
     */
    private final app.deposit2.DepositPresenter depositInteractor;

    /**
     * Store and flow name one MutableValue, joined by the chained assignment in the constructor,
     * so writes to the store are what getCurrencyFlow observers see.
     */
    private final MutableValue<Currency> currencyStore;
    private final MutableValue<Currency> currencyFlow;

    /**
     * Same pairing as the currency fields: showPayments writes the store and getPayments returns
     * that very value.
     */
    private final MutableValue<List<RalteNexViewModel>> cashInBoxStore;
    private final MutableValue<List<RalteNexViewModel>> cashInBoxFlow;

    private final NumPadPresenter selector;
    /**
     * Resolved once from the deposit title key; getTitle returns it without reading resources
     * again.
     */
    private String title24;

    public DepositPresenter(final ComponentContext context, final boolean terminalInput,
                            final boolean external, final IGalteVanComponent flow,
                            final CheckoutOutput model)
    {
        super(context);
        this.external = external;
        this.flow = flow;
        this.model = model;
        final KeyRegistry registry = KeyRegistry.INSTANCE;
        title24 = ResourceUtils.getString(registry.getDepositTitle());
        final NumPadConfig selectorConfig = new NumPadConfig(false, terminalInput, 1, null);
        // Raw list of three extra pad buttons; the listener handed to the pad receives a
        // NumPadButton and turns it into a model dialog.
        final List buttons = CollectionsKt.listOf(NumPadContract.NumPadButton.Additional, NumPadContract.NumPadButton.Multiply, NumPadContract.NumPadButton.Percent);
        final String placeholder = ResourceUtils.getString(registry.getNumPadTitle());
        this.selector = new NumPadPresenter(buttons, placeholder, selectorConfig, new ChipSelectionListener());
        this.depositInteractor = new app.deposit2.DepositPresenter();
        this.currencyFlow = this.currencyStore = StateFactory.create(Currency.BYN);
        // Cash rows start empty, so getPayments yields an empty list until showPayments runs.
        this.cashInBoxFlow = this.cashInBoxStore = MutableValueBuilderKt.MutableValue((List)CollectionsKt.emptyList());
    }

    /**
     * The model is told first, then the store is updated; the replacer ignores the previous value.
     */
    @Override
    public void setCurrency(final Currency currency) {
        ((CheckoutOutput)this.getComponentDescriptor()).showCurrency(currency);
        StateUpdater.update(this.currencyStore, new CurrencyReplacer(currency));
    }

    @Override
    public void showHistory(final List<CashInBox> deposit, final List<CashInBox> result) {
        // Only a weak reference reaches the callback; if the presenter is collected before the
        // header answers, onDepositShown is skipped.
        final WeakReference<DepositPresenter> reference = new WeakReference<>(this);
        this.depositInteractor.showDeposit(deposit, result, new HistoryCallback(reference, deposit, result));
    }

    @Override
    public app.deposit2.DepositPresenter getHeader() {
        return this.depositInteractor;
    }

    @Override
    protected IGalteVanComponent getNavigator2() {
        return this.flow;
    }

    @Override
    protected CheckoutOutput getComponentDescriptor() {
        return this.model;
    }

    @Override
    public NumPadPresenter getTotal() {
        return this.selector;
    }

    @Override
    public void showInfo(final CalculatorActionState state) {
        this.getTotal().applyActionState(state);
    }

    @Override
    public MutableValue<Currency> getCurrencyFlow() {
        return this.currencyFlow;
    }

    @Override
    public MutableValue<List<RalteNexViewModel>> getPayments() {
        return this.cashInBoxFlow;
    }

    @Override
    public boolean isPrinted() {
        return this.external;
    }

    /**
     * Replaces rather than merges: one row per cash entry, so an empty list clears all rows.
     */
    @Override
    public void showPayments(final List<CashState.InputState> cash) {
        StateUpdater.update(this.cashInBoxStore, new PaymentsMapper(cash));
    }

    /**
     * Nothing is kept locally; both lists travel to the navigator inside a Deposit2 input.
     */
    @Override
    public void showCartEntries(final List<DepositDocument> depositDocuments, final List<CashInBox> cashInBox) {
        this.getNavigator2().process(new Input.Deposit2(depositDocuments, cashInBox));
    }

    @Override
    public String getTitle() {
        return this.title24;
    }

    /**
     * Inner, not static, so it can reach the presenter's model; invoke casts its argument to
     * NumPadButton, so any other type throws ClassCastException.
     */
    private final class ChipSelectionListener extends Lambda implements Function1 {
        ChipSelectionListener() {
            super(1);
        }

        @Override
        public Object invoke(final Object p1) {
            this.onChipSelected((NumPadContract.NumPadButton)p1);
            return Unit.INSTANCE;
        }

        public final void onChipSelected(final NumPadContract.NumPadButton it) {
            ((CheckoutOutput)DepositPresenter.this.getComponentDescriptor()).showDialog(KeyboardKeyMapperKt.toKeyboardKey(it));
        }
    }

    // Replaces the stored currency with the chosen one.
    private static final class CurrencyReplacer extends Lambda<Currency> implements Function1<Currency, Currency> {
        private final Currency currency;

        CurrencyReplacer(final Currency currency) {
            super(1);
            this.currency = currency;
        }

        /**
         * The argument is unused: the result is the captured currency whatever the store held
         * before.
         */
        @Override
        public final Currency invoke(final Currency it) {
            return this.currency;
        }
    }

    // Holds the presenter weakly so the header callback does not keep it alive.
    private static final class HistoryCallback extends Lambda implements Function0 {
        private final WeakReference<DepositPresenter> reference;
        private final List<CashInBox> deposit;
        private final List<CashInBox> result;

        HistoryCallback(final WeakReference<DepositPresenter> reference, final List<CashInBox> deposit, final List<CashInBox> result) {
            super(0);
            this.reference = reference;
            this.deposit = deposit;
            this.result = result;
        }

        @Override
        public Object invoke() {
            // get() yields null once the presenter is collected; then nothing is reported and Unit
            // is still returned.
            final DepositPresenter presenter = this.reference.get();
            if (presenter != null) {
                final CheckoutOutput output = presenter.getComponentDescriptor();
                // Skips reporting when the presenter was built with a null model.
                if (output != null) {
                    output.onDepositShown(this.deposit, this.result);
                }
            }
            return Unit.INSTANCE;
        }
    }

    // Replaces the shown cash rows with view models built from the given cash entries.
    private static final class PaymentsMapper extends Lambda implements Function1 {
        private final List<CashState.InputState> cash;

        PaymentsMapper(final List<CashState.InputState> cash) {
            super(1);
            this.cash = cash;
        }

        @Override
        public Object invoke(final Object it) {
            return this.map((List<RalteNexViewModel>)it);
        }

        /**
         * The current rows in it are not read; the new list is built only from the captured cash
         * entries.
         */
        public final List<RalteNexViewModel> map(final List<RalteNexViewModel> it) {
            final List<CashState.InputState> items = this.cash;
            // Presized to the entry count; the default of 10 applies only when the source is not a
            // Collection.
            final ArrayList<RalteNexViewModel> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (final CashState.InputState entry : items) {
                // Each row takes the entry's currency, that currency's symbol, the typed input and
                // the placeholder's start and end.
                list.add(new RalteNexViewModel(entry.getCurrency(), entry.getCurrency().getSymbol(), entry.getInput(), entry.getPlaceholder().getStart(), entry.getPlaceholder().getEnd()));
            }
            return list;
        }
    }
}
