package by.peltelin.softwarecashdesk.fiscaltoken.cheque;

import by.peltelin.softwarecashdesk.fiscaltoken.TokenException;
import by.peltelin.softwarecashdesk.fiscaltoken.UnpluggedTokenException;

/**
 * A rollback cheque that refers to another cheque through Item's parentNumber and reuses
 * Sale.Totals for its amounts. parentNumber is a primitive long with no range check, so zero or
 * negative values are accepted.
 */
public interface Rollback extends Cheque {

    public Item getItem();

    public Sale.Totals getTotals();

    public void setItem(Item item) throws TokenException, UnpluggedTokenException;

    public void setTotals(Sale.Totals totals);

    public class Item {

        private final long parentNumber;

        public Item(long parentNumber) {
            super();
            this.parentNumber = parentNumber;
        }

        public long getParentNumber() {
            return parentNumber;
        }
    }
}
