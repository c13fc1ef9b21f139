/*
 * Keeps the editor's current model in a mutable observable and changes it only through
 * whole-snapshot transforms passed to StateUpdater.update. setInput copies an equation's input,
 * placeholders and equation text and keeps the title, while setTitle replaces only the title. The
 * starting model has the given title, empty input and placeholders, and no equation.
 */
package app.editor;

import app.calculator.CalculatorEquation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;
import state.StateUpdater;

public final class EquationEditorViewModel implements EquationEditorState {

    private final MutableValue<EquationModel> mutableState;

    /**
     * Refers to the same MutableValue as mutableState, so readers of getState see every update.
     */
    private final MutableValue<EquationModel> state;

    public EquationEditorViewModel(String str) {
        // Mask 30 leaves input and both placeholders empty and the equation null, so the initial
        // model passes the non-null checks.
        MutableValue<EquationModel> create = MutableValueBuilderKt.MutableValue(new EquationModel(str, (String) null, (String) null, (String) null, (String) null, 30, (DefaultConstructorMarker) null));
        this.mutableState = create;
        this.state = create;
    }

    // Default-argument constructor: bit 0 of the mask leaves the title null
    public /* synthetic */ EquationEditorViewModel(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str);
    }

    public MutableValue<EquationModel> getState() {
        return this.state;
    }

    /**
     * A null equation is rejected here, before any update reaches the state.
     */
    public final void setInput(CalculatorEquation calculatorEquation) {
        Intrinsics.checkNotNullParameter(calculatorEquation, "input");
        StateUpdater.update(this.mutableState, new SetInputAction(calculatorEquation));
    }

    public final void setTitle(String str) {
        StateUpdater.update(this.mutableState, new SetTitleAction(str));
    }
}
