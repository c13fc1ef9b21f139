/*
 * Transform for the editor model that takes every field except the title from a captured equation.
 * Mask 1 keeps the current title. The other four values come from getInput, the placeholder's
 * start and end, and getEquation, and copy fails if the input or either placeholder is null.
 */
package app.editor;

import app.calculator.CalculatorEquation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetInputAction extends Lambda<EquationEditorState.EquationModel> implements Function1<EquationEditorState.EquationModel, EquationEditorState.EquationModel> {
    final /* synthetic */ CalculatorEquation $input;

    SetInputAction(CalculatorEquation calculatorEquation) {
        super(1);
        this.$input = calculatorEquation;
    }

    public final EquationEditorState.EquationModel invoke(EquationEditorState.EquationModel equationModel) {
        Intrinsics.checkNotNullParameter(equationModel, "it");
        return EquationEditorState.EquationModel.copy$default(equationModel, (String) null, this.$input.getInput(), this.$input.getPlaceholder().getStart(), this.$input.getPlaceholder().getEnd(), this.$input.getEquation(), 1, (Object) null);
    }
}
