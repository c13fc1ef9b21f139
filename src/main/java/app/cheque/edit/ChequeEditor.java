/*
 * Drives a calculator-style editor over a mutable cheque. It has two modes: cheque mode edits the
 * whole-cheque discount, and item mode, entered by selectItem, edits one item's price, count and
 * discount. The base presenter calls the render and getter overrides, and each one routes to a
 * separate set of input fields depending on whether an index is selected. Results leave through
 * the output callback as EditorOutput events. changeItem and deleteItem apply the edit to the
 * cheque and then return to cheque mode, re-applying the cheque discount against the new total.
 */
package app.cheque.edit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.calculator.CalculatorActionState;
import app.calculator.CalculatorEquation;
import app.calculator.CalculatorItem;
import app.calculator.CalculatorPresenter;

import app.raltenex.calc.EditStrategy;

import app.cheque4.CatalogInfo;
import app.cheque4.MutableCheque;
import app.cheque4.SaleItem;

import app.domain.Currency;
import app.domain.Discount;
import app.domain.Tax;

import app.input.InputState;
import app.input.KeyboardInputState;
import app.input.NumericInputState;
import app.input.ToggledInputState;

import app.logging2.DecimalKt;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import output.EditorOutput;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class ChequeEditor extends CalculatorPresenter<EditorOutput> {
    /**
     * Count operand for the selected item; it is only read or written while an index is selected.
     */
    private NumericInputState values; // primary item values
    /**
     * Cheque-mode display, seeded with the cheque total.
     */
    private KeyboardInputState currentValues;
    /**
     * Item-mode display, seeded with the selected item's price.
     */
    private KeyboardInputState baseValues;
    /**
     * Input currently shown; every renderInput call replaces it and getInput returns it.
     */
    private InputState state;
    /**
     * Cheque-level discount being typed; buildChequeData turns it into the cheque's discount.
     */
    private ToggledInputState draftValues;
    /**
     * Discount operation for the selected item.
     */
    private ToggledInputState pendingValues;


    /**
     * Last mode sent as DiscountModeChanged, kept so that updateState emits only on a change.
     */
    private DiscountMode discountMode = DiscountMode.Unknown.INSTANCE;


    private MutableCheque cheque;

    /**
     * Working copy of the selected item; onCalculate replaces it with each accepted calculation.
     */
    private SaleItem chequeItem;
    /**
     * Null means cheque mode; hasSelection and every routing override test it.
     */
    private Integer selectedIndex;
    /**
     * Upper limit on the item count checked by onCalculate; null skips the check.
     */
    private BigDecimal count;

    public ChequeEditor(
        MutableCheque cheque,
        Function1<? super EditorOutput, Unit> out,
        EditStrategy valueFactory
    ) {
        super(out, new CalculatorActionState(), valueFactory);
        this.cheque = cheque;

        // The cheque display starts from the current total, and the draft starts from any discount
        // already on the cheque.
        this.currentValues = createDefaultInput();
        this.currentValues.setValue(cheque.getTotal());

        this.draftValues = cheque.getChequeDiscount() == null ? null : toWorkingValue(cheque.getChequeDiscount());
        this.baseValues = createDefaultInput();
        // Must follow the assignments above, because with no selection getDisplay returns
        // currentValues.
        this.state = getDisplay();
    }


    /**
     * Converts the draft to a domain discount. It returns null when there is no draft or its value
     * is zero, so an empty entry removes the cheque discount. The decimal flag picks the kind,
     * mirroring toWorkingValue: a draft of 10 with the negative flag and decimals allowed yields
     * Percent.create(total, -10), while decimals off yields Price(-10).
     */
    private Discount buildChequeData() {
        ToggledInputState keyboard = draftValues;
        if (keyboard == null) return null;
        BigDecimal value = keyboard.isNegative() ? keyboard.getValue().negate() :  keyboard.getValue();
        if (value.isZero()) return null;
        return keyboard.isDecimalAllowed() ? Discount.Percent.Companion.create(getChequeTotal(), value) : new Discount.Price(value);
    }

    /**
     * Reloads the operation fields from stored data; callers here ignore the returned value. With
     * a selection the keyboard kind decides: None resets the count operand to the item's count,
     * SignedDiscount restores the item's saved discount or blanks the current operation, Unset
     * does nothing, and any other kind throws. Without a selection the draft is rebuilt from the
     * cheque's discount or the existing draft is blanked, and it may end up null.
     */
    private Object applyChange() {
        if (hasSelection()) {
            app.calculator.Discount value = getInput().getKeyboard();
            if (Intrinsics.areEqual(value, app.calculator.Discount.None.INSTANCE)) {
                NumericInputState operand = createDefaultOperand();
                SaleItem selected = chequeItem;
                CalculatorItem selectedItem;
                BigDecimal itemCount;
                // Any missing link in this chain falls back to a count of zero.
                if (selected == null || (selectedItem = selected.getCalculatorItem()) == null || (itemCount = selectedItem.getCount()) == null) {
                    itemCount = BigDecimal.Companion.getZERO();
                }
                operand.setValue(itemCount);
                renderInput(operand);
                renderResult(operand);
                return Unit.INSTANCE;
            }
            if (value instanceof app.calculator.Discount.SignedDiscount) {
                SaleItem selected = chequeItem;
                CalculatorItem out = selected == null ? null : selected.getCalculatorItem();
                Discount discount = out == null ? null : out.dismiss();
                ToggledInputState working = discount == null ? null : toWorkingValue(discount);
                if (working != null) {
                    renderOperation(working);
                    renderInput(working);
                    return working;
                }
                ToggledInputState out2 = getOperation();
                if (out2 != null) {
                    out2.setText("");
                    return out2;
                }
                return Unit.INSTANCE;
            }
            if (!Intrinsics.areEqual(value, app.calculator.Discount.Unset.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            return Unit.INSTANCE;
        }
        ToggledInputState working = cheque.getChequeDiscount() == null ? null : toWorkingValue(cheque.getChequeDiscount());
        if (working == null) {
            ToggledInputState draft = draftValues;
            working = null;
            if (draft != null) {
                draft.setText("");
                working = draft;
            }
        }
        if (working != null) {
            renderInput(working);
        }
        draftValues = working;
        return Unit.INSTANCE;
    }


    // Runs the action on the selected item, then leaves item editing and restores the cheque state.
    private void guardedReload(Function1<? super Integer, Unit> action) {
        Integer index = selectedIndex;
        if (index == null) {
            return;
        }
        action.invoke(index);

        // Clearing the selection first makes updateState and the getters work in cheque mode
        // again.
        selectedIndex = null;
        chequeItem = null;
        count = null;
        // The action may have changed the total, so the display is rebuilt from it.
        currentValues = createDefaultInput();
        currentValues.setValue(cheque.getTotal());
        renderInput(currentValues);
        // A percent discount depends on the total, so it is rebuilt here. If that throws, the
        // output gets the discounted total and the cheque discount is dropped together with the
        // draft.
        try {
            cheque.setChequeDiscount(buildChequeData());
        } catch (Exception ex) {
            getOutput().invoke(new EditorOutput.TotalChanged(cheque.getTotalWithDiscount()));
            draftValues = null;
            cheque.setChequeDiscount(null);
        }
        getOutput().invoke(new EditorOutput.ChequeChanged(cheque.toCheque()));
        updateState();
    }

    private boolean hasSelection() {
        return selectedIndex != null;
    }


    /**
     * Discount stays enabled unless the catalog validation reports an error. Fractions are
     * available when there is no validation or it allows them. The action state is replaced only
     * when either flag differs from the current one.
     */
    private void updateValidation(CatalogInfo catalogInfo) {
        boolean nextDiscountEnabled = !((catalogInfo == null || catalogInfo.getValidation() == null || !catalogInfo.getValidation().hasError()) ? false : true);
        boolean nextFractionAvailable = !(((catalogInfo == null || catalogInfo.getValidation() == null) ? true : catalogInfo.getValidation().isAllowed()) ^ true);
        if (!Intrinsics.areEqual(getActionState().isDiscountEnabled(), nextDiscountEnabled) || !Intrinsics.areEqual(getActionState().isFractionAvailable(), nextFractionAvailable)) {
            setActionState(CalculatorActionState.copyWithDefaults$default(getActionState(), false, false, nextDiscountEnabled, nextFractionAvailable, false, 19, null));
        }
    }

    public final void setCount(BigDecimal count) {
        Intrinsics.checkNotNullParameter(count, "count");
        this.count = count;
    }

    /**
     * Splits a domain discount into a magnitude and a sign flag. Price(-50) gives value 50 with
     * the negative flag set and decimals turned off, which buildChequeData later reads back as a
     * price. Any other discount type throws.
     */
    private ToggledInputState toWorkingValue(Discount discount) {
        BigDecimal value;
        ToggledInputState keyboard = createDefaultOperation();

        if (discount instanceof Discount.Percent) {
            value = ((Discount.Percent) discount).getPercent();
        } else if (discount instanceof Discount.Price) {
            keyboard.setDecimalAllowed(false);
            value = discount.getPrice();
        } else throw new NoWhenBranchMatchedException();

        if (value.isNegative()) {
            keyboard.setNegative(true);
            value = value.negate();
        }
        keyboard.setValue(value);
        return keyboard;
    }

    @Override
    public void clear() {
        super.clear();

        // After the base clear, stored values are reloaded and the cheque is sent again.
        applyChange();

        getOutput().invoke(new EditorOutput.ChequeChanged(cheque.toCheque()));
    }

    @Override
    protected void onCalculate() {
        // In item mode the calculated item is checked before it is kept. A negative total, a zero
        // count or a count above the limit each emits its own event and stops without emitting the
        // equation.
        if (hasSelection()) {
            CalculatorItem item = CalculatorPresenter.buildCalculationWithDefaults(this, null, 1, null);

            if (item.getTotal().isNegative()) {
                getOutput().invoke(new EditorOutput.TotalChanged(item.getTotal()));
                return;
            }

            if (item.getCount().isZero()) {
                getOutput().invoke(EditorOutput.Empty.INSTANCE);
                return;
            }

            // With a limit of 3 and a calculated count of 5, LimitExceeded carries "3"; a negative
            // limit is reported as 0.
            if ((count == null) ? false : item.getCount().compareTo(count) > 0) {
                getOutput().invoke(new EditorOutput.LimitExceeded(DecimalKt.maxOf(count, BigDecimal.Companion.getZERO()).toPlainString()));
                return;
            }

            SaleItem newselected = chequeItem;

            // The calculation replaces only the calculator part of the selected item's copy.
            if (newselected != null) {
                newselected = SaleItem.copyWithDefaults$default(
                    newselected,
                    item,
                    null,
                    null,
                    null,
                    14, null
                );
            }

            if (newselected != null) {
                getOutput().invoke(new EditorOutput.ItemAdded(newselected));
            }

            chequeItem = newselected;
        } else {
            // put or remove discount
            cheque.setChequeDiscount(buildChequeData());

            getOutput().invoke(new EditorOutput.ChequeChanged(cheque.toCheque()));
        }

        // Reached in both modes, but not after an early return.
        emitOutput();
    }

    @Override
    protected void renderResult(NumericInputState result) {
        // Results in cheque mode are discarded.
        if (hasSelection()) {
            values = result;
        }
    }

    @Override
    protected void renderOperation(ToggledInputState operation) {
        // Routes the operation to the item's or the cheque's discount field.
        if (hasSelection()) {
            pendingValues = operation;
        } else {
            draftValues = operation;
        }
    }

    @Override
    protected void renderInput(InputState value) {
        state = value;
    }

    @Override
    protected void updateState() {
        // The mode is chosen in order. A signed discount becomes an item or cheque discount
        // depending on the selection; None with a selection is Disabled; Unset with a working item
        // is Empty; anything else is Unknown.
        app.calculator.Discount keyboard = getInput().getKeyboard();
        setState(keyboard);

        DiscountMode next;
        if ((keyboard instanceof app.calculator.Discount.SignedDiscount) && hasSelection()) {
            next = new DiscountMode.ItemDiscount((app.calculator.Discount.SignedDiscount) keyboard);
        } else if (keyboard instanceof app.calculator.Discount.SignedDiscount) {
            next = new DiscountMode.ChequeDiscount((app.calculator.Discount.SignedDiscount) keyboard);
        } else if ((keyboard instanceof app.calculator.Discount.None) && hasSelection()) {
            next = DiscountMode.Disabled.INSTANCE;
        } else if ((keyboard instanceof app.calculator.Discount.Unset) && chequeItem != null) {
            next = DiscountMode.Empty.INSTANCE;
        } else {
            next = DiscountMode.Unknown.INSTANCE;
        }

        // Relies on DiscountMode value equality, so an identical mode is not sent again.
        if (!Intrinsics.areEqual(discountMode, next)) {
            discountMode = next;
            getOutput().invoke(new EditorOutput.DiscountModeChanged(next));
        }
    }

    @Override
    protected void onClear() {
        runAction(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                applyChange();
            }
        });
    }

    @Override
    protected EditorOutput currentOutput() {
        EditorOutput out;
        // Item mode with a None keyboard reports a NegativeEquation, otherwise an ItemEquation;
        // both show the calculated item total.
        if (hasSelection() && (getInput().getKeyboard() instanceof app.calculator.Discount.None)) {
            out = new EditorOutput.NegativeEquation(new CalculatorEquation(
                getInput().getText(),
                buildPlaceholder(cheque.getCurrency()),
                formatEquation(cheque.getCurrency(), CalculatorPresenter.buildCalculationWithDefaults(this, null, 1, null).getTotal())
            ));
        } else if (hasSelection()) {
            out = new EditorOutput.ItemEquation(new CalculatorEquation(
                getInput().getText(),
                buildPlaceholder(cheque.getCurrency()),
                formatEquation(cheque.getCurrency(), CalculatorPresenter.buildCalculationWithDefaults(this, null, 1, null).getTotal())
            ));
        } else {
            BigDecimal value;
            String text = getInput().getText();
            Currency currency = cheque.getCurrency();
            Discount chequeData = buildChequeData();
            BigDecimal price = chequeData == null ? null : chequeData.getPrice();
            // Cheque mode shows the total less the discount's price, or the plain total when there
            // is no discount; a total of 100 with Price(15) shows 85.
            if (price == null || (value = getChequeTotal().subtract(price)) == null) {
                value = getChequeTotal();
            }
            out = new EditorOutput.ChequeEquation(new CalculatorEquation(text, buildPlaceholder(cheque.getCurrency()), formatEquation(currency, value)));
        }
        return out;
    }


    /**
     * Runs finishLoad inside runAndEmit; requestSave does the same.
     */
    public final void requestCommit() {
        runAndEmit(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                finishLoad();
            }
        });
    }

    public final void selectItem(int index) {
        runAction(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                // Set first so that the render and getter overrides below route to the item
                // fields.
                selectedIndex = index;
                final SaleItem item = cheque.getItem(index);

                CatalogInfo catalogInfo = item.getCatalogInfo();
                if (catalogInfo != null) {
                    CatalogInfo.Validation validation = catalogInfo.getValidation();
                    // The catalog price is pushed only when validation exists and is not a
                    // warning.
                    if (validation != null && !validation.isWarning()) {
                        getOutput().invoke(new EditorOutput.PriceChanged(item.getCatalogInfo().getPrice()));
                    }
                }
                updateValidation(item.getCatalogInfo());

                chequeItem = item;

                // Seeds item mode: the price becomes the display, the count the operand and any
                // saved item discount the operation; the price is then rendered as the current
                // input.
                KeyboardInputState keyboard = createDefaultInput();

                keyboard.setValue(item.getCalculatorItem().getPrice());

                baseValues = keyboard;

                NumericInputState operand = createDefaultOperand();
                operand.setValue(item.getCalculatorItem().getCount());
                values = operand;

                Discount pointer = item.getCalculatorItem().dismiss();
                pendingValues = pointer == null ? null : toWorkingValue(pointer);

                renderInput(baseValues);

                getOutput().invoke(new EditorOutput.ItemAdded(item));
            }
        });
    }

    @Override
    protected void refreshView() {
        // Reloads stored values before emitting.
        applyChange();
        emitOutput();
    }

    public final void requestRefresh() {
        runAndEmit(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                refresh();
            }
        });
    }

    public final void requestSave() {
        runAndEmit(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                finishLoad();
            }
        });
    }




    /**
     * Rebuilds the calculation, passing the item's tax amount or null to buildResult, and stores
     * the result at the same index. guardedReload then returns to cheque mode, so ChequeChanged is
     * sent twice.
     */
    public final void changeItem() {
        guardedReload(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer obj) {
                run(obj.intValue());
                return Unit.INSTANCE;
            }

            public final void run(int selection) {
                SaleItem selected = cheque.getItem(selection);

                Tax tax = selected.getCalculatorItem().getTax();
                BigDecimal selectedCount = tax == null ? null : tax.getAmount();
                CalculatorItem item = buildResult(selectedCount);

                selected = SaleItem.copyWithDefaults$default(selected, item, null, null, null, 14, null);

                cheque.setItem(selection, selected);

                getOutput().invoke(new EditorOutput.ChequeChanged(cheque.toCheque()));
            }
        });
    }

    /**
     * Removes the selected item, then guardedReload returns to cheque mode with the new total;
     * nothing happens when no item is selected.
     */
    public final void deleteItem() {
        guardedReload(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer obj) {
                run(obj.intValue());
                return Unit.INSTANCE;
            }

            public final void run(int data) {
                cheque.removeItem(data);

                getOutput().invoke(new EditorOutput.ChequeChanged(cheque.toCheque()));
            }
        });
    }

    @Override
    protected NumericInputState getOperand() {
        return hasSelection() ? values : null;
    }

    @Override
    protected ToggledInputState getOperation() {
        return hasSelection() ? pendingValues : draftValues;
    }

    @Override
    protected InputState getInput() {
        return state;
    }

    @Override
    protected KeyboardInputState getDisplay() {
        return hasSelection() ? baseValues : currentValues;
    }

    private BigDecimal getChequeTotal() {
        return cheque.getTotal();
    }


}
