/*
 * Holds five flags that say which calculator actions are available, as an immutable value. A
 * changed state is made with copy or copy$default. In copy$default, each set bit of the flags
 * argument keeps the current field instead of the passed one. Equality and hashing cover all five
 * flags, so callers can skip updates when nothing really changed.
 */
package app.calculator;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Instances are never mutated, and every change produces a new object.
 */
public final class CalculatorActionState {
    private final boolean isAbleToAdd;
    private final boolean isCountToggled;
    private final boolean isDiscountEnabled;
    private final boolean isFractionAvailable;
    private final boolean isDoneButtonDisabled;

    /**
     * Every bit of mask 31 is set, so the false arguments are ignored. The result has isAbleToAdd
     * true, isCountToggled false, isDiscountEnabled true, isFractionAvailable true and
     * isDoneButtonDisabled false.
     */
    public CalculatorActionState() {
        this(false, false, false, false, false, 31, null);
    }

    public CalculatorActionState(boolean isAbleToAdd, boolean isCountToggled, boolean isDiscountEnabled, boolean isFractionAvailable, boolean isDoneButtonDisabled) {
        this.isAbleToAdd = isAbleToAdd;
        this.isCountToggled = isCountToggled;
        this.isDiscountEnabled = isDiscountEnabled;
        this.isFractionAvailable = isFractionAvailable;
        this.isDoneButtonDisabled = isDoneButtonDisabled;
    }

    /**
     * Bit 1 selects the default for isAbleToAdd, 2 for isCountToggled, 4 for isDiscountEnabled, 8
     * for isFractionAvailable and 16 for isDoneButtonDisabled. A clear bit keeps the passed
     * argument, and marker is never read.
     */
    public /* synthetic */ CalculatorActionState(boolean isAbleToAdd, boolean isCountToggled, boolean isDiscountEnabled, boolean isFractionAvailable, boolean isDoneButtonDisabled, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? true : isAbleToAdd, (mask & 2) != 0 ? false : isCountToggled, (mask & 4) != 0 ? true : isDiscountEnabled, (mask & 8) != 0 ? true : isFractionAvailable, (mask & 16) != 0 ? false : isDoneButtonDisabled);
    }

    /**
     * Forwards unchanged to copy$default, so a set flag bit keeps the existing field of state
     * rather than any constructor default.
     */
    public static CalculatorActionState copyWithDefaults$default(CalculatorActionState state, boolean isAbleToAdd, boolean isCountToggled, boolean isDiscountEnabled, boolean isFractionAvailable, boolean isDoneButtonDisabled, int flags, Object marker) {
        return copy$default(state, isAbleToAdd, isCountToggled, isDiscountEnabled, isFractionAvailable, isDoneButtonDisabled, flags, marker);
    }

    /**
     * Uses the same bit layout as the masked constructor, but a set bit copies the field from
     * calculatorActionState. For example, flags 29 (1+4+8+16) leaves only bit 2 clear, so only
     * isCountToggled comes from the argument. The marker is not read.
     */
    public static /* synthetic */ CalculatorActionState copy$default(CalculatorActionState calculatorActionState, boolean isAbleToAdd, boolean isCountToggled, boolean isDiscountEnabled, boolean isFractionAvailable, boolean isDoneButtonDisabled, int flags, Object marker) {
        int mask = flags;
        if ((mask & 1) != 0) {
            isAbleToAdd = calculatorActionState.isAbleToAdd;
        }
        if ((mask & 2) != 0) {
            isCountToggled = calculatorActionState.isCountToggled;
        }
        if ((mask & 4) != 0) {
            isDiscountEnabled = calculatorActionState.isDiscountEnabled;
        }
        if ((mask & 8) != 0) {
            isFractionAvailable = calculatorActionState.isFractionAvailable;
        }
        if ((mask & 16) != 0) {
            isDoneButtonDisabled = calculatorActionState.isDoneButtonDisabled;
        }
        return calculatorActionState.copy(isAbleToAdd, isCountToggled, isDiscountEnabled, isFractionAvailable, isDoneButtonDisabled);
    }

    /**
     * Always builds a new instance from the arguments alone; the receiver's own fields are not
     * consulted.
     */
    public final CalculatorActionState copy(boolean isAbleToAdd, boolean isCountToggled, boolean isDiscountEnabled, boolean isFractionAvailable, boolean isDoneButtonDisabled) {
        return new CalculatorActionState(isAbleToAdd, isCountToggled, isDiscountEnabled, isFractionAvailable, isDoneButtonDisabled);
    }

    public final boolean isAbleToAdd() {
        return this.isAbleToAdd;
    }

    public final boolean isCountToggled() {
        return this.isCountToggled;
    }

    public final boolean isDiscountEnabled() {
        return this.isDiscountEnabled;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalculatorActionState)) {
            return false;
        }
        CalculatorActionState calculatorActionState = (CalculatorActionState) other;
        // Compares all five flags; the presenter's setActionState relies on this to emit only real
        // changes.
        return this.isAbleToAdd == calculatorActionState.isAbleToAdd &&
                this.isCountToggled == calculatorActionState.isCountToggled &&
                this.isDiscountEnabled == calculatorActionState.isDiscountEnabled &&
                this.isFractionAvailable == calculatorActionState.isFractionAvailable &&
                this.isDoneButtonDisabled == calculatorActionState.isDoneButtonDisabled;
    }

    public final boolean isDoneButtonDisabled() {
        return this.isDoneButtonDisabled;
    }

    public final boolean isFractionAvailable() {
        return this.isFractionAvailable;
    }

    /**
     * Folds the flags as 0 or 1 in field order with multiplier 31. All false gives 0, and all true
     * gives ((((1*31+1)*31+1)*31+1)*31)+1 = 954305.
     */
    public int hashCode() {
        boolean ableToAdd = this.isAbleToAdd;
        int result = 1;
        int boolean_ = ableToAdd ? 1 : 0;
        if (ableToAdd) {
            boolean_ = 1;
        }
        int result2 = boolean_ * 31;
        boolean countToggled = this.isCountToggled;
        int boolean_2 = countToggled ? 1 : 0;
        if (countToggled) {
            boolean_2 = 1;
        }
        result2 = (result2 + boolean_2) * 31;
        boolean discountEnabled = this.isDiscountEnabled;
        int boolean_3 = discountEnabled ? 1 : 0;
        if (discountEnabled) {
            boolean_3 = 1;
        }
        result2 = (result2 + boolean_3) * 31;
        boolean fractionAvailable = this.isFractionAvailable;
        int boolean_4 = fractionAvailable ? 1 : 0;
        if (fractionAvailable) {
            boolean_4 = 1;
        }
        result2 = (result2 + boolean_4) * 31;
        // result starts at 1 and is reset to 0 only when isDoneButtonDisabled is false, so it ends
        // as that flag's 0 or 1.
        boolean doneButtonDisabled = this.isDoneButtonDisabled;
        if (!doneButtonDisabled) {
            result = doneButtonDisabled ? 1 : 0;
        }
        return result2 + result;
    }

    public String toString() {
        return "CalculatorActionState(isAbleToAdd=" + this.isAbleToAdd + ", isCountToggled=" + this.isCountToggled + ", isDiscountEnabled=" + this.isDiscountEnabled + ", isFractionAvailable=" + this.isFractionAvailable + ", isDoneButtonDisabled=" + this.isDoneButtonDisabled + ')';
    }
}
