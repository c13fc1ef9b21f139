/*
 * Declares the contract for a discount entry screen built on the number pad component. It exposes
 * an observable DiscountModel with two flags and three commands that the presenter turns into
 * DiscountAction values. DiscountModel's fields are final, so a new state is always made through
 * copy or a constructor rather than by changing an existing one.
 */
package discount;

import com.arkivanov.decompose.value.Value;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.numpad.NumPadComponent;

public interface DiscountContract extends NumPadComponent {

    /**
     * The presenter sends Percent for selectPercent, Price for selectPrice and SwitchNegative for
     * toggleNegative.
     */
    public enum DiscountAction {
        Percent,
        Price,
        SwitchNegative
    }

    public static final class DiscountModel {
        private final boolean isNegative;
        private final boolean isPercent;

        public DiscountModel() {
            // Passes mask 3, so both defaults apply and the model starts as isNegative false,
            // isPercent true; the false arguments given here are ignored.
            this(false, false, 3, null);
        }

        public DiscountModel(boolean isNegative, boolean isPercent) {
            this.isNegative = isNegative;
            this.isPercent = isPercent;
        }

        public final DiscountModel copy(boolean isNegative, boolean isPercent) {
            return new DiscountModel(isNegative, isPercent);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DiscountModel)) {
                return false;
            }
            DiscountModel discountModel = (DiscountModel) other;
            return this.isNegative == discountModel.isNegative && this.isPercent == discountModel.isPercent;
        }

        public int hashCode() {
            // Computes 31 times the negative bit plus the percent bit, so the four possible states
            // hash to 0, 1, 31 and 32 and never collide.
            return ((this.isNegative ? 1 : 0) * 31) + (this.isPercent ? 1 : 0);
        }

        public final boolean isNegative() {
            return this.isNegative;
        }

        public final boolean isPercent() {
            return this.isPercent;
        }

        public String toString() {
            return "DiscountModel(isNegative=" + this.isNegative + ", isPercent=" + this.isPercent + ')';
        }

        // bits of mask select defaults: isNegative = false, isPercent = true
        public DiscountModel(boolean isNegative, boolean isPercent, int mask, DefaultConstructorMarker marker) {
            // Each bit is tested on its own, so mask 1 keeps the passed isPercent and mask 2 keeps
            // the passed isNegative; the marker argument is not read.
            this((mask & 1) != 0 ? false : isNegative, (mask & 2) != 0 ? true : isPercent);
        }
    }

    Value<DiscountModel> getModels();

    void selectPercent();

    void selectPrice();

    void toggleNegative();
}
