/*
 * A sale cheque built up item by item: addItem adds an Item and may throw token exceptions, and
 * getItems returns the items as a List. SubTotals and Totals are set separately. Item combines an
 * ItemInfo (type, id, quantity) with a sum and a discount, SubTotals holds a sum and a discount,
 * and Totals splits a sum into cashless, cash and other parts. Every nested class has only final
 * fields and rejects null object arguments with IllegalArgumentException. MoneyBack and Rollback
 * reuse ItemInfo and Totals from here.
 */
package by.peltelin.softwarecashdesk.fiscaltoken.cheque;

import by.peltelin.softwarecashdesk.fiscaltoken.TokenException;
import by.peltelin.softwarecashdesk.fiscaltoken.UnpluggedTokenException;

import java.math.BigDecimal;
import java.util.List;

public interface Sale extends Cheque {

    public void addItem(Item item) throws TokenException, UnpluggedTokenException;

    public List<Item> getItems();

    public SubTotals getSubTotals();

    public Totals getTotals();

    public void setSubTotals(SubTotals subTotals);

    public void setTotals(Totals totals);

    public class Item {

        private final ItemInfo info;
        private final BigDecimal sum;
        private final BigDecimal discount;

        /**
         * Only nulls are rejected. sum and discount are stored as given, so a negative value, or a
         * discount larger than the sum, is accepted.
         */
        public Item(ItemInfo info, BigDecimal sum, BigDecimal discount) {
            if (info == null) {
                throw new IllegalArgumentException("info cannot be null");
            }
            if (sum == null) {
                throw new IllegalArgumentException("sum cannot be null");
            }
            if (discount == null) {
                throw new IllegalArgumentException("discount cannot be null");
            }
            this.info = info;
            this.sum = sum;
            this.discount = discount;
        }

        public BigDecimal getDiscount() {
            return discount;
        }

        public ItemInfo getInfo() {
            return info;
        }

        public BigDecimal getSum() {
            return sum;
        }

        /**
         * The null checks never fail, since the constructor rejects nulls. ItemInfo has no
         * toString, so info prints as class name and hash, e.g. "ItemI
         * [info=by.peltelin.softwarecashdesk.fiscaltoken.cheque.Sale$ItemInfo@<hash>, sum=10.00,
         * discount=0.50]".
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("ItemI [");
            if (info != null) {
                builder.append("info=");
                builder.append(info);
                builder.append(", ");
            }
            if (sum != null) {
                builder.append("sum=");
                builder.append(sum);
                builder.append(", ");
            }
            if (discount != null) {
                builder.append("discount=");
                builder.append(discount);
            }
            builder.append("]");
            return builder.toString();
        }

    }

    /**
     * Describes goods by an int type, a long id and a BigDecimal quantity. MoneyBack.Item wraps
     * one of these on its own, without a sum.
     */
    public class ItemInfo {

        private final int type;
        private final long id;
        private final BigDecimal quantity;

        /**
         * type and id are primitives with no range check. quantity is the only object field and
         * the only one rejected when null.
         */
        public ItemInfo(int type, long id, BigDecimal quantity) {
            if (quantity == null) {
                throw new IllegalArgumentException("quantity cannot be null");
            }
            this.type = type;
            this.id = id;
            this.quantity = quantity;
        }

        public long getId() {
            return id;
        }

        public BigDecimal getQuantity() {
            return quantity;
        }

        public int getType() {
            return type;
        }
    }

    public class SubTotals {

        private final BigDecimal sum;
        private final BigDecimal discount;

        /**
         * Nulls are rejected, and the values are not checked against the sums of the items.
         */
        public SubTotals(BigDecimal sum, BigDecimal discount) {
            if (sum == null) {
                throw new IllegalArgumentException("sum cannot be null");
            }
            if (discount == null) {
                throw new IllegalArgumentException("discount cannot be null");
            }
            this.sum = sum;
            this.discount = discount;
        }

        public BigDecimal getDiscount() {
            return discount;
        }

        public BigDecimal getSum() {
            return sum;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("SubTotals [");
            // These guards always pass, since the constructor rejects nulls. With sum 10.00 and
            // discount 0.50 this prints "SubTotals [sum=10.00, discount=0.50]". BigDecimal's own
            // toString is used, so a value such as new BigDecimal("1E+3") prints in exponent form.
            if (sum != null) {
                builder.append("sum=");
                builder.append(sum);
                builder.append(", ");
            }
            if (discount != null) {
                builder.append("discount=");
                builder.append(discount);                
            }
            builder.append("]");
            return builder.toString();
        }

    }

    public class Totals {

        private final BigDecimal sum;
        private final BigDecimal cashlessSum;
        private final BigDecimal cashSum;
        private final BigDecimal otherSum;

        /**
         * sum is stored apart from its parts, and nothing checks that cashlessSum, cashSum and
         * otherSum add up to it.
         */
        public Totals(BigDecimal sum, BigDecimal cashlessSum, BigDecimal cashSum, BigDecimal otherSum) {
            if (sum == null) {
                throw new IllegalArgumentException("sum cannot be null");
            }
            if (cashlessSum == null) {
                throw new IllegalArgumentException("cashlessSum cannot be null");
            }
            if (cashSum == null) {
                throw new IllegalArgumentException("cashSum cannot be null");
            }
            if (otherSum == null) {
                throw new IllegalArgumentException("otherSum cannot be null");
            }
            this.sum = sum;
            this.cashlessSum = cashlessSum;
            this.cashSum = cashSum;
            this.otherSum = otherSum;
        }

        public BigDecimal getCashSum() {
            return cashSum;
        }

        public BigDecimal getCashlessSum() {
            return cashlessSum;
        }

        public BigDecimal getOtherSum() {
            return otherSum;
        }

        public BigDecimal getSum() {
            return sum;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Totals [");
            // As in SubTotals, every guard passes. With sum 10.00, cashlessSum 4.00, cashSum 6.00
            // and otherSum 0.00 the result is "Totals [sum=10.00, cashlessSum=4.00, cashSum=6.00,
            // otherSum=0.00]". There is no comma before the closing bracket, because otherSum is
            // appended last without a separator.
            if (sum != null) {
                builder.append("sum=");
                builder.append(sum);
                builder.append(", ");
            }
            if (cashlessSum != null) {
                builder.append("cashlessSum=");
                builder.append(cashlessSum);
                builder.append(", ");
            }
            if (cashSum != null) {
                builder.append("cashSum=");
                builder.append(cashSum);
                builder.append(", ");
            }
            if (otherSum != null) {
                builder.append("otherSum=");
                builder.append(otherSum);                
            }
            builder.append("]");
            return builder.toString();
        }        
    }
}
