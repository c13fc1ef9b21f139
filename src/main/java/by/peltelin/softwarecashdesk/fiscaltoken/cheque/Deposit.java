/*
 * A deposit cheque whose Totals carries a single sum. The Totals constructor rejects a null sum
 * with IllegalArgumentException, so getSum never returns null.
 */
package by.peltelin.softwarecashdesk.fiscaltoken.cheque;

import java.math.BigDecimal;

public interface Deposit extends Cheque {

    public Totals getTotals();

    public void setTotals(Totals totals);

    public class Totals {

        private final BigDecimal sum;

        public Totals(BigDecimal sum) {
            if (sum == null) {
                throw new IllegalArgumentException("sum cannot be null");
            }
            this.sum = sum;
        }

        public BigDecimal getSum() {
            return sum;
        }
    }
}
