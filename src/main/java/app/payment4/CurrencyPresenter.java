package app.payment4;

import app.calculator.CalculatorActionState;
import app.calculator.CalculatorEquation;
import app.calculator.CalculatorItem;
import app.calculator.CalculatorPlaceholder;
import app.calculator.CalculatorPresenter;
import app.calculator.Discount;
import app.raltenex.calc.EditStrategy;
import app.domain.Currency;
import app.input.InputState;
import app.input.KeyboardInputState;
import app.input.NumericInputState;
import app.input.ToggledInputState;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import states.CalculatorState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * Calculator presenter working in one currency. Changing the currency through changeCurrency also
 * resets all input.
 */
public final class CurrencyPresenter extends CalculatorPresenter<CalculatorState> {

    /**
     * Валюта, в которой ведётся расчёт.
     */
    private Currency currency;

    /**
     * Текущий операнд калькулятора.
     */
    private NumericInputState stateHolder;

    /**
     * Текущая операция калькулятора.
     */
    private ToggledInputState rulesHolder;

    /**
     * Поле ввода значения.
     */
    private KeyboardInputState rateState = createDefaultInput();

    /**
     * Активное поле ввода.
     */
    private InputState displayState = getDisplay();

    /**
     * Создаёт презентер калькулятора для указанной валюты.
     *
     * @param currency Валюта расчёта.
     * @param out Потребитель состояния калькулятора, получающий обновлённые состояния.
     * @param valueFactory Фабрика значений калькулятора.
     */
    public CurrencyPresenter(Currency currency, Function1<? super CalculatorState, Unit> out, EditStrategy valueFactory) {
        super(out, new CalculatorActionState(false, false, false, false, false, 31, null), valueFactory);
        this.currency = currency;
    }

    /**
     * Сбрасывает операнды и поле ввода и применяет результат.
     */
    private final void resetDefaults() {
        // Clears operand and operation, installs a fresh input field, then applies equals. Runs
        // after a result is emitted and after a currency change.
        renderResult(null);
        renderOperation(null);
        setCurrencyState(createDefaultInput());
        applyEquals();
    }

    /**
     * Меняет валюту и сбрасывает ввод.
     */
    public final void changeCurrency(Currency value) {
        Intrinsics.checkNotNullParameter(value, "currency");
        runAndEmit(new SetCurrencyAction(value));
    }

    /**
     * Устанавливает поле ввода значения.
     */
    protected void setCurrencyState(KeyboardInputState state) {
        Intrinsics.checkNotNullParameter(state, "<set-?>");
        rateState = state;
    }

    /**
     * Устанавливает вес в поле ввода, если ожидается ввод значения.
     */
    public final void setWeight(BigDecimal value) {
        Intrinsics.checkNotNullParameter(value, "weight");
        runAndEmit(new SetWeightAction(value));
    }

    /**
     * Сбрасывает внутреннее состояние презентера и отправляет текущее состояние.
     */
    @Override
    public void clear() {
        super.clear();
        getOutput().invoke(currentOutput());
    }

    @Override
    protected void onStart() {
        getOutput().invoke(CalculatorState.SubmitState.INSTANCE);
    }

    /**
     * Применяет или сбрасывает состояние, в зависимости от выбранной операции.
     */
    @Override
    protected void onCalculate() {
        // In a SignedDiscount state calculation only applies equals.
        if (getState() instanceof Discount.SignedDiscount) {
            applyEquals();
        } else {
            NumericInputState inputState = getOperand();
            BigDecimal amount = inputState == null ? null : inputState.getValue();
            // A zero operand sends ResetState instead of a result. A null operand gives a null
            // amount, which is not zero, so it goes on to a result.
            if (Intrinsics.areEqual(amount, BigDecimal.Companion.getZERO())) {
                getOutput().invoke(CalculatorState.ResetState.INSTANCE);
            } else {
                CalculatorItem item = getCalculation();
                if (item == null) {
                    // With no stored calculation, a default one is built and emitted.
                    item = CalculatorPresenter.computeResult$default(this, null, 1, null);
                }
                getOutput().invoke(new CalculatorState.ResultItemState(item));
                // Reset only after the result is emitted, so the next entry starts empty.
                resetDefaults();
            }
        }
    }

    @Override
    protected void onReset() {
        applyEquals();
    }

    /**
     * Очищает ввод в зависимости от состояния калькулятора.
     */
    @Override
    protected void onClear() {
        Discount item = getState();
        // Initial resets everything. Amount uses a fresh operand as both input and result and
        // sends BackState. SignedDiscount only empties the operation text, and any other state
        // throws.
        if (Intrinsics.areEqual(item, Discount.Unset.INSTANCE)) {
            resetDefaults();
        } else {
            if (Intrinsics.areEqual(item, Discount.None.INSTANCE)) {
                NumericInputState defaultValue = createDefaultOperand();
                renderInput(defaultValue);
                getOutput().invoke(CalculatorState.BackState.INSTANCE);
                renderResult(defaultValue);
            } else if (item instanceof Discount.SignedDiscount) {
                InputState input = getOperation();
                if (input != null) {
                    input.setText("");
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    @Override
    protected NumericInputState getOperand() {
        return stateHolder;
    }

    @Override
    protected ToggledInputState getOperation() {
        return rulesHolder;
    }

    @Override
    protected void renderResult(NumericInputState output) {
        stateHolder = output;
    }

    @Override
    protected void renderOperation(ToggledInputState storage) {
        rulesHolder = storage;
    }

    @Override
    protected InputState getInput() {
        return displayState;
    }

    @Override
    protected KeyboardInputState getDisplay() {
        return rateState;
    }

    @Override
    protected void renderInput(InputState input) {
        Intrinsics.checkNotNullParameter(input, "<set-?>");
        displayState = input;
    }

    @Override
    protected void onStateChanged(Discount discount) {
        Intrinsics.checkNotNullParameter(discount, "state");
        getOutput().invoke(new CalculatorState.ValueState(discount));
    }

    @Override
    protected CalculatorState.EquationState currentOutput() {
        String currencyValue = getInput().getText();
        CalculatorPlaceholder placeholder = buildPlaceholder(currency);
        Currency cachedCurrency = currency;
        // Every render builds and stores a fresh default calculation, and its total is formatted
        // in the current currency.
        CalculatorItem calculationModel = CalculatorPresenter.computeResult$default(this, null, 1, null);
        setCalculation(calculationModel);
        Unit unit = Unit.INSTANCE;
        String result = formatEquation(cachedCurrency, calculationModel.getTotal());
        CalculatorEquation equation = new CalculatorEquation(currencyValue, placeholder, result);
        return new CalculatorState.EquationState(equation);
    }

    /**
     * Устанавливает текущую валюту.
     */
    private final void setCurrency(Currency currency) {
        this.currency = currency;
    }

    /**
     * Меняет валюту и сбрасывает ввод.
     */
    private class SetCurrencyAction extends Lambda implements Function0<Unit> {
        final Currency $currency;

        SetCurrencyAction(Currency execute) {
            super(0);
            this.$currency = execute;
        }

        public Unit invoke() {
            execute();
            return Unit.INSTANCE;
        }

        public final void execute() {
            setCurrency($currency);
            resetDefaults();
        }
    }

    private class SetWeightAction extends Lambda implements Function0<Unit> {
        final BigDecimal $weight;

        SetWeightAction(BigDecimal weight) {
            super(0);
            this.$weight = weight;
        }

        public Unit invoke() {
            execute();
            return Unit.INSTANCE;
        }

        public final void execute() {
            Discount inputState = getInput().getKeyboard();
            // The weight is written only when the active input's keyboard is in the Amount state.
            // Otherwise the call has no effect.
            boolean isAmount = inputState instanceof Discount.None;
            if (isAmount) {
                getInput().setValue($weight);
            }
        }
    }


}
