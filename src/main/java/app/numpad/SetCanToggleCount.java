/*
 * Update function that replaces the count-toggle flag with the action state's isCountToggled and
 * ignores the current value; invoke unboxes that value first, so it must not be null.
 */
package app.numpad;

import app.calculator.CalculatorActionState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class SetCanToggleCount extends Lambda<Boolean> implements Function1<Boolean, Boolean> {
    final CalculatorActionState actionState;

    SetCanToggleCount(CalculatorActionState actionState) {
        super(1);
        this.actionState = actionState;
    }

    @Override
    public Boolean invoke(Boolean value) {
        return update(value);
    }

    public final Boolean update(boolean z) {
        return Boolean.valueOf(this.actionState.isCountToggled());
    }
}
