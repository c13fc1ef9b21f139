/*
 * Drives the cash box payment screen. It builds a numpad whose button presses reach the payment
 * view as keyboard keys, and it holds two observable values: the selected currency, starting at
 * BYN, and the list of per-currency cash rows. Events arrive through the PaymentPresenter methods.
 * Loaded limits are mapped into rows, and action states go to the numpad. Payment updates open a
 * withdrawal display in the DepositPresenter header, and loaded history navigates the flow with
 * both lists. Callbacks that can run later hold the presenter only through a WeakReference.
 */
package app.payment.cashbox;

import app.calculator.CalculatorActionState;

import app.component.base.BaseComponent;

import app.db.KeyRegistry;

import app.deposit2.DepositPresenter;

import app.domain.CashInBox;
import app.domain.Currency;

import app.filter.ZenroVioFlowComponent2;

import app.logging2.KeyboardKeyMapperKt;

import app.numpad.NumPadConfig;
import app.numpad.NumPadContract;
import app.numpad.NumPadPresenter;

import app.printer9.ResourceUtils;

import app.galtevan.IGalteVanComponent;

import app.ui.payment2.PaymentView;
import app.ui.payment2.PaymentPresenter;

import raltenex.RalteNexViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import fiscal.withdraw.WithdrawDocument;

import states.CashState;

import kotlin.collections.CollectionsKt;
import com.arkivanov.decompose.ComponentContext;
import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.List;

public final class CashBoxPresenter extends BaseComponent implements CashBoxContract, PaymentPresenter {

    /**
     * Created in the constructor; onPaymentsUpdated shows the withdrawal through it.
     */
    private final DepositPresenter documentsStore;

    private final IGalteVanComponent flow;

    /**
     * Returned by getComponentDescriptor; it receives numpad key presses, currency choices and,
     * via ConfirmWithdrawCallback, the history display.
     */
    private final PaymentView model;

    private final NumPadPresenter filter;

    /**
     * Same object as currencyMutable and exposed by getCurrencyFlow, so every update to that field
     * is seen here.
     */
    private final MutableValue<Currency> currencyState;

    private final MutableValue<Currency> currencyMutable;

    /**
     * Same object as cashMutable and exposed by getPayments, so rows written by onLimitsLoaded are
     * seen here.
     */
    private final MutableValue<List<RalteNexViewModel>> cashState;

    private final MutableValue<List<RalteNexViewModel>> cashMutable;

    private String title;

    /**
     * Returned unchanged by isPrinted.
     */
    private final boolean editable;

    public CashBoxPresenter(ComponentContext context, boolean terminalInput, boolean editable, IGalteVanComponent flow, PaymentView model) {
        super(context);
        this.editable = editable;
        this.flow = flow;
        this.model = model;

        // Resolved once from the resource key during construction; nothing shown reassigns it.
        this.title = ResourceUtils.getString(KeyRegistry.INSTANCE.getCashBoxTitle());
        // Adapts a numpad button press into a Kotlin Function1; as a local class it can reach the
        // presenter's getComponentDescriptor.
        class FilterSelectedCallback extends Lambda implements Function1 {
            FilterSelectedCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onFilterSelected((NumPadContract.NumPadButton) o);
                // Kotlin Function1 callers expect a value, so Unit is returned.
                return Unit.INSTANCE;
            }

            public final void onFilterSelected(NumPadContract.NumPadButton button) {
                Intrinsics.checkNotNullParameter(button, "it");

                // Maps the numpad button to a keyboard key and presses it on the payment view.
                getComponentDescriptor().pressKey(KeyboardKeyMapperKt.toKeyboardKey(button));
            }
        }
        // The numpad gets three extra buttons (Additional, Multiply and Percent), and
        // terminalInput is passed into its config; each press goes to FilterSelectedCallback.
        this.filter = new NumPadPresenter(
                CollectionsKt.listOf(new NumPadContract.NumPadButton[]{NumPadContract.NumPadButton.Additional, NumPadContract.NumPadButton.Multiply, NumPadContract.NumPadButton.Percent}),
                ResourceUtils.getString(KeyRegistry.INSTANCE.getNumPadTitle()),
                new NumPadConfig(false, terminalInput, 1, null),
                new FilterSelectedCallback()
        );

        this.documentsStore = new DepositPresenter();

        // The currency stays BYN until setCurrency replaces it.
        this.currencyMutable = MutableValueBuilderKt.MutableValue(Currency.BYN) ;
        this.currencyState = currencyMutable;

        // The cash rows start empty and are filled by onLimitsLoaded.
        this.cashMutable = MutableValueBuilderKt.MutableValue(CollectionsKt.emptyList());
        this.cashState = cashMutable;

    }

    @Override
    public DepositPresenter getHeader() {
        return documentsStore;
    }

    @Override
    protected IGalteVanComponent getNavigator() {
        return flow;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    protected PaymentView getComponentDescriptor() {
        return model;
    }

    @Override
    public NumPadPresenter getTotal() {
        return filter;
    }

    @Override
    public void onPaymentsUpdated(List<CashInBox> withdraw, List<CashInBox> result) {
        Intrinsics.checkNotNullParameter(withdraw, "withdraw");
        Intrinsics.checkNotNullParameter(result, "result");
        // The weak reference keeps the pending callback from holding the presenter alive; if the
        // presenter has been collected, the callback does nothing.
        WeakReference<CashBoxPresenter> weakReference = new WeakReference<>(this);
        // When the header invokes the callback, ConfirmWithdrawCallback passes these same two
        // lists to the view's showHistory.
        getHeader().showWithdrawal(withdraw, result, new ConfirmWithdrawCallback(weakReference, withdraw, result));
    }

    @Override
    public void onPaymentRequested(CalculatorActionState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        getTotal().applyActionState(state);
    }

    @Override
    public void onLimitsLoaded(List<CashState.InputState> cash) {
        Intrinsics.checkNotNullParameter(cash, "cash");
        // Replaces the whole row list, because CashItemMapper ignores the previous value and makes
        // one row per input state; an empty cash list clears the rows.
        MutableValueExtKt.update(cashMutable, new CashItemMapper(cash));
    }

    @Override
    public MutableValue<List<RalteNexViewModel>> getPayments() {
        return cashState;
    }

    @Override
    public boolean isPrinted() {
        return editable;
    }

    @Override
    public MutableValue<Currency> getCurrencyFlow() {
        return currencyState;
    }

    @Override
    public void setCurrency(Currency currency) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        // The view is told first; then the observable value is set to the new currency, whatever
        // it held before.
        getComponentDescriptor().selectCurrency(currency);
        MutableValueExtKt.update(currencyMutable, new CurrencyUpdateAction(currency));
    }

    @Override
    public void onHistoryLoaded(List<WithdrawDocument> withdrawsDocuments, List<CashInBox> cashInBox) {
        Intrinsics.checkNotNullParameter(withdrawsDocuments, "withdrawsDocuments");
        Intrinsics.checkNotNullParameter(cashInBox, "cashInBox");
        // Navigates with a Withdraw2 input that carries both lists unchanged.
        getNavigator().navigate(new ZenroVioFlowComponent2.Input.Withdraw2(withdrawsDocuments, cashInBox));
    }
}
