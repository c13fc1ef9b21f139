/*
 * Describes a sale line as the UI sees it: three user actions (remove, edit count, edit discount)
 * plus an observable Value holding an immutable SaleItemState with the line's display strings.
 * SaleItemPresenter fills that state from a SaleItem and replaces the whole instance on each
 * update, so subscribers get a new object rather than a mutated one. SaleItemState keeps nine
 * display fields and builds its defaults through a bit-mask constructor. It also offers a second
 * set of getters that return the same fields under the names a product-edit sheet reads.
 */
package app.sale3;

import app.ui.controller.PaymentStateController;

import com.arkivanov.decompose.value.Value;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface SaleItemContract extends PaymentStateController
{
    void onRemove();
    void onEditCount();
    void onEditDiscount();

    /**
     * Observable holder of the current line state; SaleItemPresenter replaces the whole
     * SaleItemState on every change instead of mutating it.
     */
    Value<SaleItemState> getState();

    final class SaleItemState
    {
        /**
         * Set by SaleItemPresenter only when the item's discount carries a price whose isNegative
         * is true.
         */
        private final boolean isNegative;
        private final String code;
        private final String count;
        private final String discount;
        private final String discountAdditional;
        /**
         * False only when the catalog marks the discount as fixed; the mask default is true, so a
         * state built from defaults allows editing.
         */
        private final boolean isAbleToEditDiscount;
        private final String name;
        private final String price;
        private final String total;

        public SaleItemState()
        {
            // Mask 511 is 0x1FF, with all nine low bits set, so every argument here is ignored and
            // replaced by its default: false for isNegative, true for isAbleToEditDiscount, null
            // for discountAdditional and an empty string for the six other text fields.
            this( false, null, null, null, false, null, null, null, null, 511, null );
        }

        public SaleItemState(
                boolean isNegative,
                String name,
                String code,
                String price,
                boolean isAbleToEditDiscount,
                String discount,
                String discountAdditional,
                String count,
                String total
        )
        {
            this.isNegative = isNegative;
            this.isAbleToEditDiscount = isAbleToEditDiscount;

            this.price = price;
            this.discount = discount;
            this.discountAdditional = discountAdditional;
            this.name = name;
            this.code = code;
            this.count = count;
            this.total = total;
        }

        // Default-arguments form: each set bit of mask replaces the matching argument with its default value
        public SaleItemState(
                boolean isNegative,
                String name,
                String code,
                String price,
                boolean isAbleToEditDiscount,
                String discount,
                String discountAdditional,
                String count,
                String total,
                int mask,
                DefaultConstructorMarker marker
        )
        {
            // Bits follow parameter order from 1 up to 0x100. For example, mask 0x40 keeps every
            // given value except discountAdditional, which becomes null; it is the one text field
            // whose default is not an empty string.
            this(
                    (mask & 1) != 0 ? false : isNegative,
                    (mask & 2) != 0 ? "" : name,
                    (mask & 4) != 0 ? "" : code,
                    (mask & 8) != 0 ? "" : price,
                    (mask & 0x10) != 0 ? true : isAbleToEditDiscount,
                    (mask & 0x20) != 0 ? "" : discount,
                    (mask & 0x40) != 0 ? null : discountAdditional,
                    (mask & 0x80) != 0 ? "" : count,
                    (mask & 0x100) != 0 ? "" : total
            );
        }

        /**
         * Builds a new state from exactly the nine given values with no defaults applied, leaving
         * this instance unchanged; callers must pass every field, even the ones they keep.
         */
        public SaleItemState copy(
                boolean isNegative,
                String name,
                String code,
                String price,
                boolean isAbleToEditDiscount,
                String discount,
                String discountAdditional,
                String count,
                String total
        )
        {
            return new SaleItemState(
                    isNegative,
                    name,
                    code,
                    price,
                    isAbleToEditDiscount,
                    discount,
                    discountAdditional,
                    count,
                    total
            );
        }

        public String getCode()
        {
            return code;
        }

        public String getCount()
        {
            return count;
        }

        public String getDiscount()
        {
            return discount;
        }

        public String getDiscountAdditional()
        {
            return discountAdditional;
        }

        public String getName()
        {
            return name;
        }

        public String getPrice()
        {
            return price;
        }

        public String getTotal()
        {
            return total;
        }

        @Override
        public boolean equals( Object o )
        {
            // Compares the same nine fields that hashCode mixes, so equal states hash alike;
            // Intrinsics.areEqual lets two null strings match.
            if ( this == o )
                return true;
            if ( !(o instanceof SaleItemState) )
                return false;
            SaleItemState other = (SaleItemState) o;

            if ( this.isNegative != other.isNegative )
                return false;
            if ( !Intrinsics.areEqual( this.name, other.name ) )
                return false;
            if ( !Intrinsics.areEqual( this.code, other.code ) )
                return false;
            if ( !Intrinsics.areEqual( this.price, other.price ) )
                return false;
            if ( this.isAbleToEditDiscount != other.isAbleToEditDiscount )
                return false;
            if ( !Intrinsics.areEqual( this.discount, other.discount ) )
                return false;
            if ( !Intrinsics.areEqual( this.discountAdditional, other.discountAdditional ) )
                return false;
            if ( !Intrinsics.areEqual( this.count, other.count ) )
                return false;
            if ( !Intrinsics.areEqual( this.total, other.total ) )
                return false;
            return true;
        }

        @Override
        public int hashCode()
        {
            // Starts from the isNegative bit and folds in each field with the usual multiply-by-31
            // step. Only name and discountAdditional are null-checked; code, price, discount,
            // count and total are dereferenced directly, so hashing needs those five to be
            // non-null, as they are after the mask-511 defaults.
            int hash = 0;
            hash += isNegative ? 1 : 0;
            hash = 31 * hash + (name == null ? 0 : name.hashCode());
            hash = 31 * hash + code.hashCode();
            hash = 31 * hash + price.hashCode();
            hash = 31 * hash + (isAbleToEditDiscount ? 1 : 0);
            hash = 31 * hash + discount.hashCode();
            hash = 31 * hash + (discountAdditional == null ? 0 : discountAdditional.hashCode());
            hash = 31 * hash + count.hashCode();
            hash = 31 * hash + total.hashCode();
            return hash;
        }

        public boolean isAbleToEditDiscount()
        {
            return isAbleToEditDiscount;
        }

        public boolean isNegative()
        {
            return isNegative;
        }

        // The names the product-edit sheet reads the item under.
        public String getTitle()
        {
            return name;
        }

        public String getSubtitle()
        {
            return code;
        }

        public String getPrimaryValue()
        {
            return price;
        }

        public String getDiscountDetail()
        {
            return discountAdditional;
        }

        public boolean isDiscountEditable()
        {
            return isAbleToEditDiscount;
        }

        public String getHighlightedValue()
        {
            return total;
        }

        /**
         * True exactly when isNegative is, that is, when SaleItemPresenter saw a negative discount
         * price.
         */
        public boolean usesAlternateDiscountLabel()
        {
            return isNegative;
        }

        @Override
        public String toString()
        {
            // Labels the output Model( rather than using the class name, so log searches need that
            // prefix.
            return "Model(" +
                    "isNegative=" + isNegative + ", " +
                    "name=" + name + ", " +
                    "code=" + code + ", " +
                    "price=" + price + ", " +
                    "isAbleToEditDiscount=" + isAbleToEditDiscount + ", " +
                    "discount=" + discount + ", " +
                    "discountAdditional=" + discountAdditional + ", " +
                    "count=" + count + ", " +
                    "total=" + total +
                    ")";
        }
    }
}
