/*
 * Update function for the add-button model that keeps the text and sets isEnabled to whether
 * adding is possible.
 */
package app.numpad;

import app.calculator.CalculatorActionState;
import app.numpad.NumPadContract.AddButtonModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetAddButtonText extends Lambda<AddButtonModel> implements Function1<AddButtonModel, AddButtonModel> {
    final CalculatorActionState actionState;

    SetAddButtonText(CalculatorActionState actionState) {
        super(1);
        this.actionState = actionState;
    }

    @Override
    public final AddButtonModel invoke(AddButtonModel addButtonModel) {
        Intrinsics.checkNotNullParameter(addButtonModel, "it");
        // Mask 1 replaces the null text with the current one, so the text never changes here.
        return AddButtonModel.copy$default(addButtonModel, null, this.actionState.isAbleToAdd(), 1, null);
    }
}
