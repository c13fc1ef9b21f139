/*
 * Drives the payment screen by implementing the view contract the UI reads and the CashlessService
 * calls that feed it. Each incoming total, payment list, cash state and message is turned into
 * text held in observable values. User actions from the cash numpad, the method selector, the
 * method list and the bank list are wired to the CashlessCallback model. This happens in the
 * constructor and again on each list update. So input flows from the UI to the model, and model
 * output returns through the service methods. The only mutable fields are the current total and
 * the payment-started flag, which together shape the paid label.
 */
package app.payment.component;

import app.calculator.CalculatorActionState;
import app.calculator.CalculatorEquation;
import app.calculator.CalculatorInput;
import app.calculator.CalculatorPlaceholder;
import app.cashless2.CashlessCallback;
import app.cashless2.CashlessService;
import app.component.base.BaseComponent;
import app.component.base.NavigationStack;
import com.arkivanov.decompose.ComponentContext;
import app.counter.CounterPresenter;
import app.db.KeyRegistry;
import app.domain.Currency;
import app.logging2.DecimalKt;
import app.logging2.KeyboardKeyMapperKt;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import app.numpad.NumPadConfig;
import app.numpad.NumPadContract.NumPadButton;
import app.numpad.NumPadPresenter;
import payment2.PaymentFlowComponent;
import app.paymentmethod.PaymentMethodViewModel;
import app.printer9.ResourceUtils;
import com.arkivanov.decompose.value.MutableValue;
import state.StateFactory;
import state.StateUpdater;
import app.user.message.PelneLinBank;
import banks.BankSelectorViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import payment.CashlessType;
import payment.PaymentType;
import payment.Payment;
import payment.flow.PaymentPresenter;

import java.util.List;

public abstract class PaymentComponentPresenter extends BaseComponent implements PaymentComponentView, CashlessService {
    private final PaymentComponentConfig config;
    private final NumPadPresenter cashInput;
    private final PaymentMethodViewModel otherMethods;
    private final CounterPresenter methodSelector;
    private final CashlessCallback model;
    private final PaymentPresenter summary;
    /**
     * Set by acceptPayment and read by formatPaid; while still null, the paid label shows no
     * total.
     */
    private BigDecimal currentTotal;
    /**
     * Set once by the no-argument startPayment and never cleared here, so it both limits the Start
     * input to one send and switches the paid label to the paid/total form.
     */
    private boolean paymentStarted;
    private final BankSelectorViewModel banks;
    private final String totalTitle;
    /**
     * Each pair names one MutableValue twice: the first is written through StateUpdater.update,
     * the second is what the getters expose, so the UI observes exactly the values the service
     * methods replace.
     */
    private final MutableValue<String> totalText, totalTextState;
    private final boolean forceShowTotal;
    private final PaymentFlowComponent flow;
    private final MutableValue<String> timeText, timeState;
    private final MutableValue<List<PaymentModel>> paymentsList, paymentsState;
    private final MutableValue<Model> cashStateSource, cashState;

    public PaymentComponentPresenter(ComponentContext appContext, boolean torEnabled, CashlessCallback model, PaymentFlowComponent flow, PaymentComponentConfig config) {
        super(appContext);
        this.model = model;
        this.flow = flow;
        this.config = config;
        this.totalTitle = config.getTotalTitle();
        this.forceShowTotal = config.isForceShowTotal();
        // mask 1: the first NumPadConfig argument takes its default value
        cashInput = new NumPadPresenter(CollectionsKt.listOf(NumPadButton.Additional, NumPadButton.Multiply, NumPadButton.Percent), config.getAddButtonTitle(), new NumPadConfig(false, torEnabled, 1, null), this::onCashTypeSelected);
        // Method selector input goes through the same model call as the cash numpad; its reset
        // hook closes the session before reporting the timeout, and stopping editing maps to
        // onReady.
        methodSelector = new CounterPresenter(
                this::onCashlessTypeSelected,
                this::resetPayment,
                new ExternalEditingStopper(model),
                config.getAddButtonTitle(),
                config.getTotalTitle(),
                new NumPadConfig(false, torEnabled, 1, null));
        // mask 1: the first constructor argument takes its default value
        otherMethods = new PaymentMethodViewModel(null, new PaymentRouter(flow), config.isPayment(), 1, null);
        banks = new BankSelectorViewModel();
        summary = new PaymentPresenter();
        totalText = StateFactory.create("");
        totalTextState = totalText;
        paymentsList = StateFactory.create(CollectionsKt.emptyList());
        paymentsState = paymentsList;
        // The cash state starts as an all-empty Model whose row has the cash payment type, so the
        // UI has a value before the first startPayment with amounts.
        cashStateSource = StateFactory.create(new Model());
        cashState = cashStateSource;
        timeText = StateFactory.create("");
        timeState = timeText;
    }

    private String formatChange(BigDecimal money, Currency currency) {
        // Returns an empty string when the config hides change, otherwise the change label applied
        // to the amount with its currency code.
        return config.isShowChange() ? ResourceUtils.format(KeyRegistry.stringResources.getChangeLabel(), currency.formatWithCode(DecimalKt.formatTwoDecimals(money))) : "";
    }

    private String formatPaid(BigDecimal paid, Currency currency) {
        if(!config.isShowPaid()) return "";
        String paidText;
        // once payment has started, the paid amount is shown against the total
        if (paymentStarted && currentTotal != null)
            paidText = DecimalKt.formatTwoDecimals(paid) + "/" + DecimalKt.formatTwoDecimals(currentTotal);
        else
            paidText = DecimalKt.formatTwoDecimals(paid);
        return ResourceUtils.format(KeyRegistry.stringResources.getPaidLabel(), currency.formatWithCode(paidText));
    }

    private Unit onCashTypeSelected(NumPadButton b) {
        // The button becomes a keyboard key, so the model gets one input type from both the cash
        // input and the method selector.
        model.onPaymentResult(KeyboardKeyMapperKt.toKeyboardKey(b));
        return Unit.INSTANCE;
    }

    private Unit resetPayment() {
        model.onSessionClosed();
        model.onTimeout();
        return Unit.INSTANCE;
    }

    private Unit onCashlessTypeSelected(NumPadButton b) {
        model.onPaymentResult(KeyboardKeyMapperKt.toKeyboardKey(b));
        return Unit.INSTANCE;
    }

    @Override
    public boolean isForceShowTotal() {
        return forceShowTotal;
    }

    @Override
    public NavigationStack getNavigator2() {
        return flow;
    }

    @Override
    public NumPadPresenter getCashInput() {
        return cashInput;
    }

    @Override
    public PaymentMethodViewModel getOtherMethods() {
        return otherMethods;
    }

    @Override
    public PaymentPresenter getSummary() {
        return summary;
    }

    @Override
    public BankSelectorViewModel getBanks() {
        return banks;
    }

    @Override
    public void onCancel() {
        model.onCancel();
    }

    @Override
    public void onSubmit() {
        model.onTimeout();
    }

    @Override
    public String getTotalTitle() {
        return totalTitle;
    }

    @Override
    public MutableValue<String> getTotalTextState() {
        return totalTextState;
    }

    @Override
    public void clearDisplay() {
        getMethodSelector().clear();
    }

    @Override
    public void acceptPayment(BigDecimal total, Currency currency) {
        // The total is kept for later paid labels, while the total text is replaced with the
        // amount formatted by TotalTextSetter.
        this.currentTotal = total;
        StateUpdater.update(totalText, new TotalTextSetter(currency, total));
    }

    @Override
    public void sendOrderLines(List<? extends Payment> payments, Currency currency) {
        // The whole row list is rebuilt from the given payments; previous rows are not merged.
        StateUpdater.update(paymentsList, new PaymentListMapper(payments, currency));
    }

    @Override
    public void connectTerminal(String info, BigDecimal text, boolean enabled) {
        getMethodSelector().showTotal(info, text, enabled);
    }

    /**
     * Each call binds a fresh PelneLinBankSelector to model, so a chosen bank goes straight to the
     * callback.
     */
    @Override
    public void updateDevices(List<PelneLinBank> banks) {
        getBanks().loadBanks(banks, new PelneLinBankSelector(model));
    }

    protected final PaymentFlowComponent getFlow() {
        return flow;
    }

    @Override
    public void startPayment(String input, CalculatorPlaceholder placeholder, BigDecimal paid, BigDecimal change, BigDecimal payLeft, Currency currency) {
        // Formatting is deferred to the updater, which calls back into paidTextFor and
        // changeTextFor.
        StateUpdater.update(cashStateSource, new CashStateUpdater(input, placeholder, currency, this, paid, payLeft, change));
    }

    @Override
    public void sendDiscount(CalculatorEquation input) {
        getMethodSelector().setEquation(input);
    }

    @Override
    public void requestRefund(CalculatorActionState state) {
        getMethodSelector().setFilter(state);
    }

    @Override
    public void requestOrder(CalculatorActionState action) {
        getCashInput().applyActionState(action);
    }

    @Override
    public void sendCheckItems(List<? extends CashlessType> types) {
        // Each call binds a new selector to the model, so a chosen cashless type reaches the
        // model's onOrderUpdated.
        getOtherMethods().showCashlessMethods(types, new CashlessMethodSelector(model));
    }

    @Override
    public void sendItems(List<? extends PaymentType> types) {
        // Likewise, a chosen payment type reaches the model's onError through a fresh selector per
        // call.
        getOtherMethods().showMethods(types, new OtherMethodSelector(model));
    }

    @Override
    public CounterPresenter getMethodSelector() {
        return methodSelector;
    }

    /**
     * Package-private bridges that let CashStateUpdater use the private formatting with this
     * presenter's config and state.
     */
    String paidTextFor(BigDecimal paid, Currency currency) {
        return formatPaid(paid, currency);
    }

    String changeTextFor(BigDecimal change, Currency currency) {
        return formatChange(change, currency);
    }

    @Override
    public void startPayment() {
        // Calls after the first do nothing, so the model receives CalculatorInput.Start at most
        // once per presenter.
        if(!paymentStarted) {
            paymentStarted = true;
            model.onPaymentResult(CalculatorInput.Start.instance);
        }
    }

    @Override
    public MutableValue<Model> getCashState() {
        return cashState;
    }

    @Override
    public void showMessage(String message) {
        // The message replaces the previous text, whatever it was.
        StateUpdater.update(timeText, new TimeTextSetter(message));
    }

    @Override
    public MutableValue<String> getTimeState() {
        return timeState;
    }

    @Override
    public MutableValue<List<PaymentModel>> getPaymentsState() {
        return paymentsState;
    }
}
