/*
 * A money-back cheque holding one Item and a Totals. Item wraps a Sale.ItemInfo, so it describes
 * goods the same way a sale does but carries no sum or discount of its own. Totals holds an
 * overall sum with cashless and cash parts and has no otherSum, unlike Sale.Totals. Both
 * constructors reject null arguments with IllegalArgumentException, so every getter returns a
 * non-null value.
 */
package by.peltelin.softwarecashdesk.fiscaltoken.cheque;

import by.peltelin.softwarecashdesk.fiscaltoken.TokenException;
import by.peltelin.softwarecashdesk.fiscaltoken.UnpluggedTokenException;

import java.math.BigDecimal;

public interface MoneyBack extends Cheque {

    public Item getItem();

    public Totals getTotals();

    public void setItem(Item item) throws TokenException, UnpluggedTokenException;

    public void setTotals(Totals totals);

    public class Item {

        private final Sale.ItemInfo info;

        public Item(Sale.ItemInfo info) {
            if (info == null) {
                throw new IllegalArgumentException("info cannot be null");
            }
            this.info = info;
        }

        public Sale.ItemInfo getInfo() {
            return info;
        }
    }

    public class Totals {

        private final BigDecimal sum;
        private final BigDecimal cashlessSum;
        private final BigDecimal cashSum;

        /**
         * Only nulls are checked. The three amounts are stored as given, and no relation between
         * sum, cashlessSum and cashSum is enforced.
         */
        public Totals(BigDecimal sum, BigDecimal cashlessSum, BigDecimal cashSum) {
            if (sum == null) {
                throw new IllegalArgumentException("sum cannot be null");
            }
            if (cashlessSum == null) {
                throw new IllegalArgumentException("cashlessSum cannot be null");
            }
            if (cashSum == null) {
                throw new IllegalArgumentException("cashSum cannot be null");
            }
            this.sum = sum;
            this.cashlessSum = cashlessSum;
            this.cashSum = cashSum;
        }

        public BigDecimal getCashSum() {
            return cashSum;
        }

        public BigDecimal getCashlessSum() {
            return cashlessSum;
        }

        public BigDecimal getSum() {
            return sum;
        }
    }
}
