/*
 * Drives a calculator-style editor for a line item: each CalculatorInput given to handleInput
 * becomes edits of input models that a subclass supplies, and then currentOutput is sent to the
 * output function. Editing always targets the model returned by getInput, and applyOperand,
 * applyOperation and applyEquals change which model that is through the render hooks. They also
 * adjust the shared CalculatorActionState, whose changes are emitted separately as
 * CalculatorOutput.ActionState. runAction follows each step with updateState, which tracks the
 * keyboard mode in state. computeResult and formatEquation read the display, operand and operation
 * models to build the item total with discount and tax and its text form.
 */
package app.calculator;

import app.raltenex.calc.EditStrategy;
import app.domain.Currency;
import app.domain.Discount;
import app.domain.Tax;
import app.input.InputState;
import app.input.KeyboardInputState;
import app.input.NumericInputState;
import app.input.ToggledInputState;
import app.logging2.DecimalKt;
import states.CalculatorOutput;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import com.ionspin.kotlin.bignum.decimal.BigDecimalExtensionsKt;

public abstract class CalculatorPresenter<T> {

    /**
     * Receives both the subclass's output values and the CalculatorOutput events sent through
     * emit.
     */
    private final Function1<T, Unit> output;
    /**
     * Supplies fresh default models and formats the placeholder for the current mode.
     */
    private final EditStrategy valueFactory;
    /**
     * Starts as the constructor's value without being emitted; clear sends it, and setActionState
     * replaces it.
     */
    private CalculatorActionState actionState;
    /**
     * Null until setCalculation stores a value, and setCalculation also derives isAbleToAdd from
     * it.
     */
    private CalculatorItem calculation;
    /**
     * Last keyboard mode seen by updateState. It starts as Unset, so the first different mode read
     * counts as a change.
     */
    private app.calculator.Discount state;

    public static final Companion Companion = new Companion(null);

    // --- Abstract methods ---
    protected abstract InputState getInput();
    protected abstract KeyboardInputState getDisplay();
    protected abstract NumericInputState getOperand();
    protected abstract ToggledInputState getOperation();
    protected abstract T currentOutput();
    protected abstract void onClear();
    protected abstract void renderInput(InputState input);
    protected abstract void renderOperation(ToggledInputState operation);
    protected abstract void renderResult(NumericInputState operand);
    protected abstract void onCalculate();

    public CalculatorPresenter(Function1<? super T, Unit> out, CalculatorActionState actionState, EditStrategy valueFactory) {
        Intrinsics.checkNotNullParameter(out, "out");
        Intrinsics.checkNotNullParameter(actionState, "actionState");
        Intrinsics.checkNotNullParameter(valueFactory, "valueFactory");
        this.output = (Function1<T, Unit>) out;
        this.valueFactory = valueFactory;
        this.actionState = actionState;
        this.state = app.calculator.Discount.Unset.INSTANCE;
    }

    // --- Protected getters/setters ---
    protected final CalculatorActionState getActionState() { return actionState; }
    protected final EditStrategy getValueFactory() { return valueFactory; }
    protected final Function1<T, Unit> getOutput() { return output; }
    protected final CalculatorItem getCalculation() { return calculation; }
    protected final app.calculator.Discount getState() { return state; }
    protected final void setState(app.calculator.Discount value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        state = value;
    }
    /**
     * The equality check means repeated identical updates emit nothing.
     */
    protected final void setActionState(CalculatorActionState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (!Intrinsics.areEqual(actionState, value)) {
            actionState = value;
            emit(new CalculatorOutput.ActionState(value));
        }
    }

    // --- Public API ---
    public final void handleInput(final CalculatorInput input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Whatever branch the input takes, runAndEmit sends currentOutput exactly once afterwards.
        runAndEmit(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                dispatch();
                return Unit.INSTANCE;
            }
            private void dispatch() {
                // The Number, Clear, Backspace and Decimal branches are not wrapped in runAction
                // here, so this method triggers no updateState for them.
                CalculatorInput action = input;
                if (action instanceof CalculatorInput.NumberInput) {
                    invokeAppendDigits(CalculatorPresenter.this, ((CalculatorInput.NumberInput) action).getValue());
                } else if (Intrinsics.areEqual(action, CalculatorInput.Clear.instance)) {
                    onClear();
                } else if (Intrinsics.areEqual(action, CalculatorInput.Backspace.instance)) {
                    invokeDeleteLastDigit(CalculatorPresenter.this);
                } else if (Intrinsics.areEqual(action, CalculatorInput.Decimal.instance)) {
                    invokeAddDecimalPoint(CalculatorPresenter.this);
                } else if (Intrinsics.areEqual(action, CalculatorInput.Operator.instance)) {
                    handleOperator();
                } else if (Intrinsics.areEqual(action, CalculatorInput.Percent.instance)) {
                    applyOperation();
                } else if (Intrinsics.areEqual(action, CalculatorInput.Reset.instance)) {
                    onReset();
                } else if (Intrinsics.areEqual(action, CalculatorInput.Calculate.instance)) {
                    onCalculate();
                } else if (Intrinsics.areEqual(action, CalculatorInput.Start.instance)) {
                    onStart();
                } else if (Intrinsics.areEqual(action, CalculatorInput.ToggleSign.instance)) {
                    // ToggleSign flips the sign flag of the discount operation if one exists. With
                    // no operation, only updateState and the output send happen.
                    runAction(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            execute();
                            return Unit.INSTANCE;
                        }
                        private void execute() {
                            ToggledInputState operation = getOperation();
                            if (operation != null) {
                                operation.setNegative(!operation.isNegative());
                            }
                        }
                    });
                } else if (Intrinsics.areEqual(action, CalculatorInput.EnablePercent.instance)) {
                    // These switches set the operation's decimalAllowed flag, which
                    // computeDiscount reads as percent mode. With no operation they change
                    // nothing.
                    runAction(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            execute();
                            return Unit.INSTANCE;
                        }
                        private void execute() {
                            ToggledInputState operation = getOperation();
                            if (operation != null) {
                                operation.setDecimalAllowed(true);
                            }
                        }
                    });
                } else if (Intrinsics.areEqual(action, CalculatorInput.DisablePercent.instance)) {
                    runAction(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            execute();
                            return Unit.INSTANCE;
                        }
                        private void execute() {
                            ToggledInputState operation = getOperation();
                            if (operation != null) {
                                operation.setDecimalAllowed(false);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Re-sends the current action state without changing it, so a consumer gets a state that
     * setActionState would otherwise only send on change.
     */
    public void clear() {
        emit(new CalculatorOutput.ActionState(actionState));
    }

    /**
     * Sends the editor's first state, as clear does.
     */
    public void start() {
        clear();
    }

    /** Sends the current output. */
    protected final void emitOutput() {
        output.invoke(currentOutput());
    }

    /** The reset hook under the name the cheque editor overrides it by. */
    protected void refreshView() {}

    /** Discount entry (the operation), under the name the cheque editor calls it by. */
    protected final void finishLoad() {
        applyOperation();
    }

    /** Count entry (the operand), under the name the cheque editor calls it by. */
    protected final void refresh() {
        applyOperand();
    }

    protected final CalculatorItem buildResult(BigDecimal taxRate) {
        return computeResult(taxRate);
    }

    public static CalculatorItem buildCalculationWithDefaults(CalculatorPresenter presenter, BigDecimal taxRate, int mask, Object marker) {
        return computeResult$default(presenter, taxRate, mask, marker);
    }

    // --- Protected helpers ---
    protected void onStart() {}
    /**
     * The default reset only calls refreshView, which does nothing unless overridden.
     */
    protected void onReset() { refreshView(); }
    /**
     * Applied to every candidate text in appendDigits, addDecimalPoint and deleteLastDigit; the
     * default accepts all of them.
     */
    protected boolean isValid(String newValue) {
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        return true;
    }

    protected void updateState() {
        // Compares the freshly read mode with the stored one, so onStateChanged fires on a change
        // and never for a repeat.
        app.calculator.Discount mode = getInput().getKeyboard();
        if (!Intrinsics.areEqual(state, mode)) {
            state = mode;
            onStateChanged(getInput().getKeyboard());
        }
    }

    protected void onStateChanged(app.calculator.Discount state) {
        Intrinsics.checkNotNullParameter(state, "state");
    }

    /**
     * Runs block first so that the output sent afterwards reflects its edits.
     */
    protected final void runAndEmit(Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        block.invoke();
        output.invoke(currentOutput());
    }

    /**
     * updateState runs after block, so a mode change made inside block is picked up and reported
     * once.
     */
    protected final void runAction(Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        block.invoke();
        updateState();
    }

    protected void applyOperand() {
        runAction(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                apply();
                return Unit.INSTANCE;
            }
            private void apply() {
                // Flags 29 keep every field except isCountToggled, which becomes true.
                CalculatorPresenter.this.setActionState(CalculatorActionState.copy$default(CalculatorPresenter.this.getActionState(), false, true, false, false, false, 29, null));
                NumericInputState operand = CalculatorPresenter.this.getOperand();
                // Without an operand a fresh default model is used. It is rendered as the result
                // and then made the active input, so later digits edit it.
                if (operand == null) {
                    operand = CalculatorPresenter.this.createDefaultOperand();
                }
                CalculatorPresenter.this.renderResult(operand);
                CalculatorPresenter.this.renderInput(operand);
            }
        });
    }

    protected void applyOperation() {
        runAction(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                apply();
                return Unit.INSTANCE;
            }
            private void apply() {
                // Works like applyOperand for the discount operation, but leaves the action state
                // alone.
                ToggledInputState operation = CalculatorPresenter.this.getOperation();
                if (operation == null) {
                    operation = CalculatorPresenter.this.createDefaultOperation();
                }
                CalculatorPresenter.this.renderOperation(operation);
                CalculatorPresenter.this.renderInput(operation);
            }
        });
    }

    protected void applyEquals() {
        runAction(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                apply();
                return Unit.INSTANCE;
            }
            private void apply() {
                InputState operation = CalculatorPresenter.this.getOperation();
                // Operation and operand models that are still empty are cleared by rendering null.
                if (operation != null && operation.isEmpty()) {
                    CalculatorPresenter.this.renderOperation(null);
                }
                InputState operand = CalculatorPresenter.this.getOperand();
                if (operand != null && operand.isEmpty()) {
                    CalculatorPresenter.this.renderResult(null);
                }
                // Flags 29 again, this time setting isCountToggled false; after that the display
                // becomes the active input.
                CalculatorPresenter.this.setActionState(CalculatorActionState.copy$default(CalculatorPresenter.this.getActionState(), false, false, false, false, false, 29, null));
                CalculatorPresenter.this.renderInput(CalculatorPresenter.this.getDisplay());
            }
        });
    }

    protected final NumericInputState createDefaultOperand() { return valueFactory.newDefaultModel(); }
    protected final ToggledInputState createDefaultOperation() { return valueFactory.newModel(); }
    protected final KeyboardInputState createDefaultInput() { return valueFactory.newSimpleModel(); }

    protected final void setCalculation(CalculatorItem calculation) {
        this.calculation = calculation;
        // isAbleToAdd is the only clear bit in flags 30, and the other flags are kept. It becomes
        // true only for a non-null calculation whose total is non-null and at least zero, so a
        // total of 0 still allows adding.
        setActionState(CalculatorActionState.copy$default(
            actionState,
            calculation != null && calculation.getTotal() != null && calculation.getTotal().compareTo(BigDecimal.Companion.getZERO()) >= 0, false, false, false, false, 30, null
        ));
    }

    /**
     * Returns null when the amount is zero. The amount is the operation value, negated when
     * isNegative is set. With decimalAllowed it becomes a percentage of sum through
     * Discount.Percent.fromPercent, and otherwise a fixed Discount.Price.
     */
    protected final Discount computeDiscount(ToggledInputState operation, BigDecimal sum) {
        Intrinsics.checkNotNullParameter(operation, "<this>");
        Intrinsics.checkNotNullParameter(sum, "sum");
        BigDecimal discountValue = operation.isNegative() ? operation.getValue().negate() : operation.getValue();
        if (discountValue.isZero()) {
            return null;
        } else if (operation.isDecimalAllowed()) {
            return Discount.Percent.Companion.fromPercent(sum, discountValue);
        } else {
            return new Discount.Price(discountValue);
        }
    }

    protected void handleOperator() {
        // The Operator key closes editing when the keyboard mode is None, and otherwise opens the
        // quantity operand.
        if (getInput().getKeyboard() instanceof app.calculator.Discount.None) {
            applyEquals();
        } else {
            applyOperand();
        }
    }

    /**
     * The display value times the operand, rounded by roundForDisplay, gives value; with no
     * operand, value is the raw display value. The operation's discount is subtracted to give
     * adjustedRaw. If taxRate is given, tax is the part of adjustedRaw that taxRate makes up when
     * it is already included.
     */
    protected final CalculatorItem computeResult(BigDecimal taxRate) {
        BigDecimal rawValue = getDisplay().getValue();
        NumericInputState operand = getOperand();
        BigDecimal precision = operand != null ? DecimalKt.roundForDisplay(rawValue.times(operand.getValue())) : null;
        BigDecimal value = precision != null ? precision : rawValue;
        ToggledInputState operation = getOperation();
        // With no operation or a zero discount, adjustedRaw stays equal to value.
        Discount discount = operation != null ? computeDiscount(operation, value) : null;
        BigDecimal discountPrice = discount != null ? discount.getPrice() : null;
        BigDecimal adjustedValue = discountPrice != null ? value.minus(discountPrice) : null;
        BigDecimal adjustedRaw = adjustedValue != null ? adjustedValue : value;
        Tax tax = null;
        if (taxRate != null) {
            BigDecimal taxFactor = BigDecimalExtensionsKt.toBigDecimal(100.0, null, null);
            BigDecimal taxBase = adjustedRaw.times(taxRate);
            // Takes tax out of a gross amount as adjustedRaw * taxRate / (100 + taxRate), to 16
            // digits of precision. For adjustedRaw 120 and taxRate 20 this is 2400 / 120 = 20. A
            // null from the division leaves tax null.
            BigDecimal taxDivision = DecimalKt.divideWithPrecision(taxBase, taxFactor.plus(taxRate), 16L);
            BigDecimal rounded = taxDivision != null ? DecimalKt.roundForDisplay(taxDivision) : null;
            if (rounded != null) {
                tax = new Tax(taxRate, rounded);
            }
        }

        // The operand is read again here, and opValue falls back to 1 when there is none.
        NumericInputState currentOperand = getOperand();
        BigDecimal op = currentOperand != null ? currentOperand.getValue() : null;
        BigDecimal opValue = op != null ? op : BigDecimal.Companion.getONE();
        return new CalculatorItem(rawValue, value, adjustedRaw, opValue, discount, tax);
    }

    /**
     * Builds the display value, then " x " and the operand when present. Next comes " + " for a
     * negative operation or " - " otherwise, with its unsigned value followed by "%" in percent
     * mode or by a space and the currency. It ends with " = " and the total.
     */
    protected final String formatEquation(Currency currency, BigDecimal total) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(total, "total");
        StringBuilder sb = new StringBuilder();
        sb.append(DecimalKt.formatTwoDecimals(getDisplay().getValue()));
        NumericInputState operand = getOperand();
        if (operand != null) {
            StringsKt.append(sb, " x ", DecimalKt.formatThreeDecimals(operand.getValue()));
        }
        ToggledInputState operation = getOperation();
        if (operation != null) {
            StringsKt.append(sb, operation.isNegative() ? " + " : " - ", DecimalKt.formatTwoDecimals(operation.getValue()));
            if (operation.isDecimalAllowed()) {
                sb.append("%");
            } else {
                StringsKt.append(sb, " ", currency);
            }
        }
        StringsKt.append(sb, " = ", DecimalKt.formatTwoDecimals(total));
        String equation = sb.toString();
        Intrinsics.checkNotNullExpressionValue(equation, "StringBuilder().apply(builderAction).toString()");
        return equation;
    }

    protected final CalculatorPlaceholder buildPlaceholder(Currency currency) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        // Uses the mode stored by updateState rather than a fresh keyboard read, so it reflects
        // the last runAction.
        return valueFactory.formatState(state, currency, getInput());
    }

    private final InputState appendDigits(String digit) {
        InputState input = getInput();
        String text = input.getRawText();
        // A lone "0" is replaced rather than extended, so typing 5 after 0 gives "5", not "05".
        // The new text must pass both the model's own check and the presenter's isValid, or the
        // text stays as it was.
        String newText = Intrinsics.areEqual(text, "0") ? digit : text + digit;
        if (input.isValid(newText) && isValid(newText)) {
            input.setText(newText);
        }
        return input;
    }

    private final InputState addDecimalPoint() {
        InputState input = getInput();
        // Empty text becomes "0.", and text that already holds a point stays unchanged, so "1.5"
        // remains "1.5". Only the presenter's isValid is consulted here.
        boolean textEmpty = input.getRawText().length() == 0;
        String newText = textEmpty ? "0." : input.getRawText() + ".";
        if (!StringsKt.contains(input.getRawText(), ".", false) && isValid(newText)) {
            input.setText(newText);
        }
        return input;
    }

    private final InputState deleteLastDigit() {
        InputState input = getInput();
        // Empty text is left alone; otherwise one character is dropped, for example "12." becomes
        // "12".
        if (input.getRawText().length() != 0) {
            String newText = StringsKt.dropLast(input.getRawText(), 1);
            if (isValid(newText)) {
                input.setText(newText);
            }
        }
        return input;
    }

    // The output consumer is expected to accept calculator events as T.
    private final void emit(CalculatorOutput result) {
        Function1<T, Unit> out = this.output;
        CalculatorOutput resultValue = result;
        if (!(resultValue instanceof Object)) {
            resultValue = null;
        }
        // A null result throws IllegalStateException, and any non-null result goes to the consumer
        // as T without a runtime check.
        if (resultValue == null) {
            throw new IllegalStateException("Calculator output not registered");
        }
        out.invoke((T) resultValue);
    }

    // --- The same slots and steps under the names the request cheque builder (weltetor.WelteTor) uses ---
    protected NumericInputState getItemState() { return getOperand(); }
    protected void setItemState(NumericInputState newState) { renderResult(newState); }
    protected ToggledInputState getDiscountState() { return getOperation(); }
    protected void setDiscountState(ToggledInputState newState) { renderOperation(newState); }
    protected KeyboardInputState getScreenState() { return getDisplay(); }
    protected InputState getPaymentState() { return getInput(); }
    protected void setPaymentState(InputState newState) { renderInput(newState); }
    protected T createViewState() { return currentOutput(); }
    protected void onStateReset() { onClear(); }
    protected void onStateChanged() { onCalculate(); }
    protected final KeyboardInputState createScreenState() { return createDefaultInput(); }
    protected final NumericInputState createItemState() { return createDefaultOperand(); }
    protected final ToggledInputState createDiscountState() { return createDefaultOperation(); }
    protected final CalculatorItem buildItem(BigDecimal taxRate) { return computeResult(taxRate); }
    protected final Discount buildDiscount(ToggledInputState operation, BigDecimal sum) { return computeDiscount(operation, sum); }
    /**
     * Reads the input model's getText, while the editing methods work on getRawText.
     */
    protected final String getDisplayValue() { return getInput().getText(); }

    /**
     * Holds nothing beyond its constructors.
     */
    public static final class Companion {
        private Companion() {}
        public /* synthetic */ Companion(DefaultConstructorMarker marker) { this(); }
    }

    // --- Static helpers for private methods ---
    public static final InputState invokeAppendDigits(CalculatorPresenter $this, String digit) {
        // Static forwarders that the handleInput dispatch uses to reach the private editing
        // methods of the given presenter.
        return $this.appendDigits(digit);
    }
    public static final InputState invokeAddDecimalPoint(CalculatorPresenter $this) {
        return $this.addDecimalPoint();
    }
    public static final InputState invokeDeleteLastDigit(CalculatorPresenter $this) {
        return $this.deleteLastDigit();
    }

    /**
     * A non-null marker throws UnsupportedOperationException. Bit 1 of mask drops taxRate, so the
     * result carries no tax.
     */
    public static CalculatorItem computeResult$default(CalculatorPresenter presenter, BigDecimal taxRate, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: computeResult");
        }
        return presenter.computeResult((mask & 1) != 0 ? null : taxRate);
    }
}
