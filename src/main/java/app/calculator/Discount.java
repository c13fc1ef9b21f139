/*
 * Models a discount as one of three kinds: the None and Unset singletons, or a SignedDiscount
 * carrying sign and percent flags. Each subclass reaches the private no-argument constructor
 * through the public marker constructor, passing null. Only SignedDiscount defines value equality;
 * the two singletons compare by identity.
 */
package app.calculator;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Discount {

    private Discount() {
    }

    public Discount(DefaultConstructorMarker marker) {
        this();
    }

    public static final class None extends Discount {

        /**
         * None and Unset keep identity equality, and their private constructors leave INSTANCE as
         * the only object of each.
         */
        public static final None INSTANCE = new None();

        private None() {
            super(null);
        }
    }

    public static final class SignedDiscount extends Discount {

        private final boolean negative;

        private final boolean percent;

        public SignedDiscount() {
            // Mask 3 applies both defaults, so negative becomes false and percent becomes true. A
            // SignedDiscount built without arguments is therefore a non-negative percent discount.
            this(false, false, 3, null);
        }

        public SignedDiscount(boolean negative, boolean percent) {
            super(null);
            this.negative = negative;
            this.percent = percent;
        }

        public /* synthetic */ SignedDiscount(
                boolean negative,
                boolean percent,
                int mask,
                DefaultConstructorMarker defmark
        ) {
            // Bit 1 defaults negative to false, while bit 2 defaults percent to true, not false.
            this(
                    (mask & 1) != 0 ? false : negative,
                    (mask & 2) != 0 ? true : percent
            );
        }

        public final boolean isNegative() {
            return negative;
        }

        public final boolean isPercent() {
            return percent;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SignedDiscount)) {
                return false;
            }
            SignedDiscount discount = (SignedDiscount) other;
            // Equality rests on the two flags alone, so any two SignedDiscounts with the same
            // flags are equal.
            if (this.negative != discount.negative) {
                return false;
            }
            return this.percent == discount.percent;
        }

        @Override
        public int hashCode() {
            int negHash = this.negative ? 1 : 0;
            int result = negHash * 31;
            int percentHash = this.percent ? 1 : 0;
            // Each flag maps to 1 or 0, giving 31 * negative + percent. For example, negative and
            // percent gives 32, and neither gives 0.
            return result + percentHash;
        }

        @Override
        public String toString() {
            return "Discount(isNegative=" + this.negative + ", isPercent=" + this.percent + ")";
        }
    }

    public static final class Unset extends Discount {

        public static final Unset INSTANCE = new Unset();

        private Unset() {
            super(null);
        }
    }
}
