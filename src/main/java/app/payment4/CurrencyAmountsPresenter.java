/*
 * A calculator presenter that edits one cash amount per available currency. It keeps a keyboard
 * input per currency in an insertion-ordered map, and the selected currency's input serves as the
 * current display. While pristine, rows and results come from the initial items, and rows show
 * those amounts only as placeholders. The first validated keystroke switches both to the typed map
 * values. currentOutput turns the first action flag on only for a positive total, and onCalculate
 * emits the non-zero amounts as the result. onClear rebuilds every input and returns to the
 * pristine state.
 */
package app.payment4;

import app.amounts.AmountListsKt;
import app.calculator.CalculatorActionState;
import app.calculator.CalculatorPlaceholder;
import app.calculator.CalculatorPresenter;
import app.raltenex.calc.EditStrategy;
import app.domain.CashInBox;
import app.domain.Currency;
import app.input.InputState;
import app.input.KeyboardInputState;
import app.input.NumericInputState;
import app.input.ToggledInputState;
import app.logging2.DecimalKt;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import states.CashState;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class CurrencyAmountsPresenter extends CalculatorPresenter<CashState> {
    private NumericInputState operand;
    private ToggledInputState operation;
    private final boolean allowMultiCurrency;
    /**
     * Keys come from availableFor in iteration order. Because the map is a LinkedHashMap, that
     * order is also the order of the rows and the calculated results.
     */
    private Map<Currency, ? extends KeyboardInputState> amountsByCurrency;
    private final List<CashInBox> initialItems;
    /**
     * True until isValid runs. While true, the initial items, not the typed inputs, drive rows and
     * results.
     */
    private boolean pristine;
    /**
     * Must be a key of amountsByCurrency, or applyCurrency's non-null check throws.
     */
    private Currency selectedCurrency;
    private KeyboardInputState currentState;
    private InputState input;

    public CurrencyAmountsPresenter(Function1<? super CashState, Unit> out, EditStrategy valueFactory, boolean z, List<CashInBox> initial) {
        super(out, new CalculatorActionState(false, false, false, false, false, 30, null), valueFactory);
        Intrinsics.checkNotNullParameter(out, "out");
        Intrinsics.checkNotNullParameter(valueFactory, "valueFactory");
        Intrinsics.checkNotNullParameter(initial, "initial");
        this.allowMultiCurrency = z;
        this.initialItems = initial;
        Currency[] available = Currency.Companion.availableFor(z);
        // Sized with mapCapacity for the number of currencies, but never below 16.
        Map linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(available.length), 16));
        for (Currency currency : available) {
            linkedHashMap.put(currency, createDefaultInput());
        }
        this.amountsByCurrency = linkedHashMap;
        this.pristine = true;
        // BYN is selected first. The non-null check below throws if availableFor does not include
        // BYN.
        this.selectedCurrency = Currency.BYN;
        KeyboardInputState keyboardInputState = this.amountsByCurrency.get(this.selectedCurrency);
        Intrinsics.checkNotNull(keyboardInputState);
        this.currentState = keyboardInputState;
        // input starts as the same object as currentState, the selected currency's keyboard input.
        this.input = getDisplay();
    }

    /**
     * Returns the display rows together with their total. While pristine, each aligned initial
     * item becomes a row with empty text and a two-decimal placeholder. For example, initial [USD
     * 5] with [BYN, USD] available gives rows BYN 0.00 and USD 5.00 with a total of 5. Otherwise
     * each map entry contributes its typed text, a placeholder from the value factory and its
     * value.
     */
    private final Pair<List<CashState.InputState>, BigDecimal> buildRows() {
        List arrayList;
        BigDecimal value;
        if (this.pristine) {
            value = BigDecimal.Companion.getZERO();
            List<CashInBox> alignToCurrencies = AmountListsKt.alignToCurrencies(this.initialItems, this.allowMultiCurrency);
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(alignToCurrencies, 10));
            for (CashInBox cashInBox : alignToCurrencies) {
                value = value.plus(cashInBox.getValue());
                arrayList.add(new CashState.InputState("", new CalculatorPlaceholder(DecimalKt.formatTwoDecimals(cashInBox.getValue()), null, 2, null), cashInBox.getCurrency()));
            }
        } else {
            value = BigDecimal.Companion.getZERO();
            Map map = this.amountsByCurrency;
            arrayList = new ArrayList(map.size());
            for (Object item : map.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                Currency key = (Currency) entry.getKey();
                KeyboardInputState snapshot = (KeyboardInputState) entry.getValue();
                value = value.plus(snapshot.getValue());
                arrayList.add(new CashState.InputState(snapshot.getText(), getValueFactory().formatPlaceholder(getState(), snapshot), key));
            }
        }
        return TuplesKt.to(arrayList, value);
    }

    /**
     * Makes the currency's stored input the current display and re-renders input from it. Throws
     * if the currency has no entry in the map.
     */
    private final void applyCurrency(Currency currency) {
        KeyboardInputState keyboardInputState = this.amountsByCurrency.get(currency);
        Intrinsics.checkNotNull(keyboardInputState);
        setCurrentState(keyboardInputState);
        renderInput(getDisplay());
    }

    /**
     * Re-applies the selected currency after replacing the map, so currentState and input point
     * into the new map rather than the discarded one.
     */
    private final void setAmountsByCurrency(Map<Currency, ? extends KeyboardInputState> map) {
        this.amountsByCurrency = map;
        applyCurrency(this.selectedCurrency);
    }

    @Override
    public void clear() {
        super.clear();
        // Emits the rebuilt rows after the base clear has run onClear and reset state.
        getOutput().invoke(currentOutput());
    }

    @Override
    protected void onCalculate() {
        List<CashInBox> list;
        List withoutZeroAmounts;
        // While pristine, the initial items go out unaligned, so they may include currencies that
        // are not available. After editing, one entry per map currency is produced, and zero
        // amounts are filtered out in both cases.
        if (this.pristine) {
            list = this.initialItems;
        } else {
            Map map = this.amountsByCurrency;
            ArrayList arrayList = new ArrayList(map.size());
            for (Object item : map.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                arrayList.add(new CashInBox((Currency) entry.getKey(), ((KeyboardInputState) entry.getValue()).getValue()));
            }
            list = arrayList;
        }
        List<CashInBox> result = list;
        Function1<? super CashState, Unit> output = getOutput();
        withoutZeroAmounts = AmountListsKt.withoutZeroAmounts(result);
        output.invoke(new CashState.ResultState(withoutZeroAmounts));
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
    protected boolean isValid(String newValue) {
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        // Pristine is cleared before validation, so even a rejected keystroke switches rows and
        // results over to the typed map values.
        this.pristine = false;
        return super.isValid(newValue);
    }

    @Override
    protected CashState.CurrentCashState currentOutput() {
        // The first action flag is true only when the total is strictly positive. A zero or
        // negative total disables it.
        Pair<List<CashState.InputState>, BigDecimal> buildRows = buildRows();
        List<CashState.InputState> beads = buildRows.component1();
        BigDecimal sum = buildRows.component2();
        // Only the first flag changes; the rest keep their current values.
        setActionState(getActionState().copy(sum.compareTo(BigDecimal.Companion.getZERO()) > 0, getActionState().isCountToggled(), getActionState().isDiscountEnabled(), getActionState().isFractionAvailable(), getActionState().isDoneButtonDisabled()));
        return new CashState.CurrentCashState(beads);
    }

    public final void setCurrency(Currency currency) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        // The field is stored first, so a later map rebuild through setAmountsByCurrency
        // re-selects the same currency.
        this.selectedCurrency = currency;
        applyCurrency(currency);
    }

    protected void setCurrentState(KeyboardInputState keyboardInputState) {
        Intrinsics.checkNotNullParameter(keyboardInputState, "<set-?>");
        this.currentState = keyboardInputState;
    }

    @Override
    protected void onClear() {
        // Gives every available currency a fresh default input. The map is installed, and the
        // display re-rendered, before pristine is set back to true.
        Currency[] available = Currency.Companion.availableFor(this.allowMultiCurrency);
        Map linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(available.length), 16));
        for (Currency currency : available) {
            linkedHashMap.put(currency, createDefaultInput());
        }
        setAmountsByCurrency(linkedHashMap);
        this.pristine = true;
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
