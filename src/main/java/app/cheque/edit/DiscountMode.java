/*
 * Closed set of discount modes that ChequeEditor reports to its output. Two modes, item and cheque
 * discount, carry the calculator's signed discount; Disabled, Empty and Unknown are singleton
 * states. The private constructor, reached by nested classes through the marker overload, keeps
 * every subclass inside this class. The value-carrying modes compare by their value, while the
 * singletons rely on identity, which lets the editor skip re-sending an unchanged mode.
 */
package app.cheque.edit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.calculator.Discount;

public abstract class DiscountMode {
    private DiscountMode() {
    }

    public static final class ItemDiscount extends DiscountMode {
        private final Discount.SignedDiscount value;

        public ItemDiscount(Discount.SignedDiscount value) {
            super(null);

            // Null is rejected at construction, so equals and hashCode can use the value directly.
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final Discount.SignedDiscount getValue() {
            return value;
        }

        /**
         * Equal only to another ItemDiscount with an equal value; a ChequeDiscount holding the
         * same value is different.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ItemDiscount)) return false;
            if (!Intrinsics.areEqual(value, (((ItemDiscount) obj)).value)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return "ItemDiscount(value=" + value + ")";
        }
    }

    public static final class ChequeDiscount extends DiscountMode {
        private final Discount.SignedDiscount value;

        public ChequeDiscount(Discount.SignedDiscount value) {
            super(null);

            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final Discount.SignedDiscount getValue() {
            return value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ChequeDiscount)) return false;
            if (!Intrinsics.areEqual(value, (((ChequeDiscount) obj)).value)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return "ChequeDiscount(value=" + value + ")";
        }
    }

    /**
     * Singleton with default identity equality; INSTANCE is its only instance.
     */
    public static final class Disabled extends DiscountMode {
        public static final Disabled INSTANCE = new Disabled();

        private Disabled() {
            super(null);
        }
    }

    public static final class Empty extends DiscountMode {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super(null);
        }
    }

    public static final class Unknown extends DiscountMode {
        public static final Unknown INSTANCE = new Unknown();

        private Unknown() {
            super(null);
        }
    }

    /**
     * Lets the nested subclasses reach the private constructor through super(null).
     */
    public /* synthetic */ DiscountMode(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
