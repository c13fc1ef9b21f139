/*
 * A calculator presenter that edits one catalog item, always priced in BYN. loadItem puts the
 * item's tax-inclusive price on the display, turns a non-zero discount into the operation,
 * installs a fresh quantity operand and adjusts the discount and fraction flags. onCalculate
 * either applies a signed discount, or checks the requested quantity against stock and emits a
 * weight error or the loaded item. It then applies equals and forgets the item. Scanning the same
 * code again increments the quantity, while a different code first completes the current item.
 */
package app.payment4;

import app.calculator.CalculatorActionState;
import app.calculator.CalculatorEquation;
import app.calculator.CalculatorItem;
import app.calculator.CalculatorPlaceholder;
import app.calculator.CalculatorPresenter;
import app.calculator.Discount;
import app.raltenex.calc.EditStrategy;
import app.db.CatalogEntity;
import app.db.KeyRegistry;
import app.domain.Currency;
import app.input.InputState;
import app.input.KeyboardInputState;
import app.input.NumericInputState;
import app.input.ToggledInputState;
import app.logging2.DecimalKt;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import app.printer9.ResourceUtils;
import app.state.ItemState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemEditorPresenter extends CalculatorPresenter<ItemState> {
    /**
     * The item being edited. It is null between items and reset by onCalculate and clearItem.
     */
    private CatalogEntity item;
    private NumericInputState operand;
    private ToggledInputState operation;
    /**
     * When false, the stock check in onCalculate is skipped.
     */
    private final boolean weightEnabled;
    private final Currency currency = Currency.BYN;
    private KeyboardInputState currentState = createDefaultInput();
    /**
     * Field initializers run in declaration order, so currentState must be created before input
     * reads it through getDisplay.
     */
    private InputState input = getDisplay();

    public ItemEditorPresenter(Function1<? super ItemState, Unit> out, EditStrategy valueFactory, boolean z) {
        super(out, new CalculatorActionState(false, false, false, false, false, 31, null), valueFactory);
        Intrinsics.checkNotNullParameter(out, "out");
        Intrinsics.checkNotNullParameter(valueFactory, "valueFactory");
        this.weightEnabled = z;
    }

    /**
     * The discount flag is set when the item's discount is zero, and the fraction flag follows
     * isWeight. The state is copied only when one of the two differs, and the other flags are
     * kept.
     */
    private final void applyItemFields(CatalogEntity catalogEntity) {
        boolean isZero = catalogEntity.getDiscount().isZero();
        if (getActionState().isDiscountEnabled() == isZero && getActionState().isFractionAvailable() == catalogEntity.isWeight()) {
            return;
        }
        setActionState(getActionState().copy(getActionState().isAbleToAdd(), getActionState().isCountToggled(), isZero, catalogEntity.isWeight(), getActionState().isDoneButtonDisabled()));
    }

    @Override
    public void clear() {
        super.clear();
        getOutput().invoke(currentOutput());
    }

    @Override
    protected void onCalculate() {
        ItemState itemLoaded;
        // In a signed-discount state, calculate only applies the operand. Nothing is emitted and
        // the item stays loaded.
        if (getState() instanceof Discount.SignedDiscount) {
            applyOperand();
            return;
        }
        CatalogEntity item = this.item;
        if (item != null) {
            BigDecimal quantity = item.getQuantity();
            NumericInputState operand = getOperand();
            BigDecimal value;
            // A missing operand or value counts as a quantity of zero.
            if (operand == null || (value = operand.getValue()) == null) {
                value = BigDecimal.Companion.getZERO();
            }
            // Stock error only when quantity is below the requested amount, the item disallows
            // negatives and weight is enabled. For example, stock 2 with request 3 reports 2, and
            // stock -1 reports max(-1, 0) = 0.
            if (quantity.compareTo(value) < 0 && !item.isAllowNegative() && this.weightEnabled) {
                BigDecimal maxOf = DecimalKt.maxOf(item.getQuantity(), BigDecimal.Companion.getZERO());
                itemLoaded = new ItemState.WeightError(ResourceUtils.format(KeyRegistry.INSTANCE.weightErrorTemplate(), maxOf.toStringExpanded()));
            } else {
                itemLoaded = new ItemState.ItemLoaded(computeResult(item.getTaxRate()), item);
            }
            getOutput().invoke(itemLoaded);
        }
        // Runs even when no item was loaded, and the item is dropped afterwards so the next code
        // starts fresh.
        applyEquals();
        this.item = null;
    }

    @Override
    protected void renderResult(NumericInputState inputState) {
        this.operand = inputState;
    }

    @Override
    protected void renderOperation(ToggledInputState weightState) {
        this.operation = weightState;
    }

    @Override
    protected void renderInput(InputState displayState) {
        Intrinsics.checkNotNullParameter(displayState, "<set-?>");
        this.input = displayState;
    }

    @Override
    protected void onStateChanged(Discount state) {
        Intrinsics.checkNotNullParameter(state, "state");
        getOutput().invoke(new ItemState.DiscountChanged(state));
    }

    /**
     * Compares the loaded item's code, as a decimal string, with newCode. For the same code with
     * an operand present, the quantity goes up by one (for example 1 to 2) and false is returned.
     * For a different code, any loaded item is calculated and emitted first, then true is
     * returned. It also returns true when the code matches but there is no operand.
     */
    public final boolean submitCode(String newCode) {
        Intrinsics.checkNotNullParameter(newCode, "newCode");
        CatalogEntity current = this.item;
        if (Intrinsics.areEqual(String.valueOf(current != null ? Long.valueOf(current.getCode()) : null), newCode)) {
            final NumericInputState operand = getOperand();
            if (operand == null) {
                return true;
            }
            // Scanning the same code again increments the quantity by one.
            runAndEmit(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    operand.setValue(operand.getValue().plus(BigDecimal.Companion.getONE()));
                    return Unit.INSTANCE;
                }
            });
            return false;
        } else if (this.item != null) {
            onCalculate();
        }
        return true;
    }

    @Override
    protected ItemState.Ready currentOutput() {
        // Builds the equation from the input text, a BYN placeholder and the formatted total. It
        // also stores the computed calculation through setCalculation as a side effect.
        String text = getInput().getText();
        CalculatorPlaceholder buildPlaceholder = buildPlaceholder(this.currency);
        Currency currency = this.currency;
        CalculatorItem buildCalculation = CalculatorPresenter.computeResult$default(this, null, 1, null);
        setCalculation(buildCalculation);
        return new ItemState.Ready(new CalculatorEquation(text, buildPlaceholder, formatEquation(currency, buildCalculation.getTotal())));
    }

    public final void clearItem() {
        this.item = null;
    }

    /**
     * The whole update runs inside runAndEmit. Flags are set first, then the item is stored, and
     * the display becomes a new input holding the tax-inclusive price. A zero discount leaves no
     * operation, and the fresh operand is then applied.
     */
    public final void loadItem(final CatalogEntity item) {
        Intrinsics.checkNotNullParameter(item, "item");
        runAndEmit(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ItemEditorPresenter.this.applyItemFields(item);
                ItemEditorPresenter.this.item = item;
                KeyboardInputState input = ItemEditorPresenter.this.createDefaultInput();
                input.setValue(item.getPriceWithTax());
                ItemEditorPresenter.this.setCurrentState(input);
                BigDecimal money = item.getDiscount();
                ToggledInputState operation = null;
                if (money.isZero()) {
                    money = null;
                }
                if (money != null) {
                    operation = ItemEditorPresenter.this.createDefaultOperation();
                    operation.setValue(money);
                }
                ItemEditorPresenter.this.renderOperation(operation);
                ItemEditorPresenter.this.renderResult(ItemEditorPresenter.this.createDefaultOperand());
                // Goes through the override below, so an empty discount operation is dropped
                // again.
                ItemEditorPresenter.this.applyOperand();
                return Unit.INSTANCE;
            }
        });
    }

    protected void setCurrentState(KeyboardInputState keyboardInputState) {
        Intrinsics.checkNotNullParameter(keyboardInputState, "<set-?>");
        this.currentState = keyboardInputState;
    }

    /**
     * The weight is applied only while the input's keyboard is Discount.None. In any other
     * keyboard state the call changes nothing.
     */
    public final void updateWeight(final BigDecimal weight) {
        Intrinsics.checkNotNullParameter(weight, "weight");
        runAndEmit(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (ItemEditorPresenter.this.getInput().getKeyboard() instanceof Discount.None) {
                    ItemEditorPresenter.this.getInput().setValue(weight);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    protected void onClear() {
        // In a signed-discount state, clearing restores the item's non-zero discount as a new
        // operation, or otherwise empties the text of the existing operation. Any resulting
        // operation becomes the input before the state is updated.
        if (getState() instanceof Discount.SignedDiscount) {
            CatalogEntity catalogEntity = this.item;
            ToggledInputState operation = null;
            ToggledInputState newOperation;
            BigDecimal discount = catalogEntity == null ? null : catalogEntity.getDiscount();
            if (discount != null && discount.isZero()) {
                discount = null;
            }
            if (discount != null) {
                newOperation = createDefaultOperation();
                newOperation.setValue(discount);
            } else {
                newOperation = getOperation();
                if (newOperation != null) {
                    newOperation.setText("");
                }
            }
            if (newOperation != null) {
                renderInput(newOperation);
                operation = newOperation;
            }
            renderOperation(operation);
            updateState();
            return;
        }
        CatalogEntity catalogEntity2 = this.item;
        if (catalogEntity2 != null) {
            // Outside discount mode, clearing reloads the item completely: price, discount and a
            // fresh operand.
            loadItem(catalogEntity2);
        }
        CatalogEntity catalogEntity3 = this.item;
        if (catalogEntity3 != null && catalogEntity3.isWeight()) {
            // After a reload, weight items also emit a hint.
            getOutput().invoke(ItemState.WeightHint.INSTANCE);
        }
    }

    @Override
    protected void onReset() {
        applyOperand();
    }

    /**
     * After the base step, an operation whose input is empty is discarded so that no blank
     * discount stays active.
     */
    @Override
    protected void applyOperand() {
        super.applyOperand();
        InputState operation = getOperation();
        if (operation != null && operation.isEmpty()) {
            renderOperation(null);
        }
    }

    @Override
    protected NumericInputState getOperand() {
        return this.operand;
    }

    @Override
    protected ToggledInputState getOperation() {
        return this.operation;
    }

    @Override
    protected InputState getInput() {
        return this.input;
    }

    @Override
    protected KeyboardInputState getDisplay() {
        return this.currentState;
    }
}
