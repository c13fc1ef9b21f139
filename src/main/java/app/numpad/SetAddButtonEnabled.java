/*
 * Update function for the add-button model that keeps the text and enables the button only when
 * adding is possible and the done button is not disabled.
 */
package app.numpad;

import app.calculator.CalculatorActionState;
import app.numpad.NumPadContract.AddButtonModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetAddButtonEnabled extends Lambda<AddButtonModel> implements Function1<AddButtonModel, AddButtonModel> {
    final CalculatorActionState actionState;

    SetAddButtonEnabled(CalculatorActionState actionState) {
        super(1);
        this.actionState = actionState;
    }

    @Override
    public final AddButtonModel invoke(AddButtonModel addButtonModel) {
        Intrinsics.checkNotNullParameter(addButtonModel, "it");
        // Mask 1 keeps the old text, so the null text argument is never used.
        return AddButtonModel.copy$default(addButtonModel, null, !this.actionState.isDoneButtonDisabled() && this.actionState.isAbleToAdd(), 1, null);
    }
}
