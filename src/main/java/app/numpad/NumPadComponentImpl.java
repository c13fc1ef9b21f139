package app.numpad;

import app.calculator.CalculatorActionState;
import app.calculator.CalculatorEquation;
import app.db.KeyRegistry;
import app.editor.EquationEditorState;
import app.editor.EquationEditorViewModel;
import app.printer9.ResourceUtils;
import app.ui.controller.BasePresenter;

import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.Value;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The number pad bottom sheet the cheque editor, the discount form and the payment counter open.
 * Key presses go to output through the pad; onDone runs when the open sheet is dismissed.
 */
public class NumPadComponentImpl extends BasePresenter implements NumPadComponent {
    private final NumPadPresenter numPad;
    private final EquationEditorViewModel calculator;
    private final MutableValue<NumPadState> state;

    public NumPadComponentImpl(Function1<? super NumPadContract.NumPadButton, Unit> output, Function0<Unit> onDone, String addButtonTitle, List<? extends NumPadContract.NumPadButton> disabledButtons, NumPadConfig config) {
        super(onDone, true);
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(config, "config");
        this.numPad = new NumPadPresenter(disabledButtons, addButtonTitle, config, output);
        this.calculator = new EquationEditorViewModel(null);
        this.state = MutableValueBuilderKt.MutableValue(new NumPadState("", CollectionsKt.emptyList()));
    }

    // Bits of mask pick the defaults: 4 the add button title, 8 the disabled buttons, 16 the config.
    public NumPadComponentImpl(Function1<? super NumPadContract.NumPadButton, Unit> output, Function0<Unit> onDone, String addButtonTitle, List<? extends NumPadContract.NumPadButton> disabledButtons, NumPadConfig config, int mask, DefaultConstructorMarker marker) {
        this(output, onDone,
                (mask & 4) != 0 ? ResourceUtils.getString(KeyRegistry.StringResourcesHolder.getNumPadAddButtonTitle()) : addButtonTitle,
                (mask & 8) != 0 ? CollectionsKt.listOf(NumPadContract.NumPadButton.Additional) : disabledButtons,
                (mask & 16) != 0 ? new NumPadConfig(false, false, 3, null) : config);
    }

    @Override
    public Value<java.util.List<NumPadButton>> getDisabledButtons() {
        return this.numPad.getDisabledButtons();
    }

    @Override
    public Value<AddButtonModel> getAddButton() {
        return this.numPad.getAddButton();
    }

    @Override
    public Value<Boolean> isTerminalInput() {
        return this.numPad.isTerminalInput();
    }

    @Override
    public Value<Boolean> getCanToggleCount() {
        return this.numPad.getCanToggleCount();
    }

    @Override
    public void onButtonClick(NumPadButton button) {
        this.numPad.onButtonClick(button);
    }

    @Override
    public Value<NumPadState> getState() {
        return this.state;
    }

    @Override
    public EquationEditorState getCalculator() {
        return getCounterState();
    }

    /**
     * The equation editor under the pad; a subclass may hand out its own.
     */
    public EquationEditorViewModel getCounterState() {
        return this.calculator;
    }

    public void setEquation(CalculatorEquation equation) {
        Intrinsics.checkNotNullParameter(equation, "input");
        getCounterState().setInput(equation);
    }

    public void setActionState(CalculatorActionState actionState) {
        this.numPad.applyActionState(actionState);
    }

    public void setState(CalculatorActionState actionState) {
        setActionState(actionState);
    }

    public void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.state.setValue(new NumPadState(title, this.state.getValue().getRows()));
    }

    public void setText(String text) {
        setTitle(text);
    }

    public void setSummary(String title, NumPadRow row) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(row, "row");
        this.state.setValue(new NumPadState(title, CollectionsKt.listOf(row)));
    }

    /**
     * What the other sheets' owners call reset(): opens a pad no show() opens (the cheque editor's
     * item pad, for a line's count) and closes one its owner opens with show() (the payment's
     * counter).
     */
    public void clear() {
        super.reset();
    }

    /**
     * Closes the sheet: the cheque editor resets its pads when a line is selected, the sale screen
     * when its input is cleared.
     */
    @Override
    public void reset() {
        stop();
    }
}
