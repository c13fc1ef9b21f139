/*
 * Maps each discount action to the calculator input it triggers. Price turns percent entry off,
 * Percent turns it on, and SwitchNegative toggles the sign.
 */
package app.logging2;

import app.calculator.CalculatorInput;

import discount.DiscountContract;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayModeMapperKt {
    public static final CalculatorInput toDisplayMode(DiscountContract.DiscountAction discountAction) {
        Intrinsics.checkNotNullParameter(discountAction, "<this>");
        switch (discountAction) {
            case Price:
                return CalculatorInput.DisablePercent.instance;
            case Percent:
                return CalculatorInput.EnablePercent.instance;
            case SwitchNegative:
                return CalculatorInput.ToggleSign.instance;
            default:
                // Reached only by a DiscountAction constant that has no case above.
                throw new NoWhenBranchMatchedException();
        }
    }
}
