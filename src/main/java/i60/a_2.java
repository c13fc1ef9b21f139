/*
 * Abstract date-time base over AbstractInstant: m and o each take a field from the chronology (G
 * and L) and read it at getMillis().
 */
package i60;

import org.joda.time.ReadableDateTime;
import org.joda.convert.ToString;

import time.base.AbstractInstant;

public abstract class a_2 extends AbstractInstant implements ReadableDateTime {
    protected a_2() {
    }

    public int m() {
        return getChronology().G().c(getMillis());
    }

    public int o() {
        return getChronology().L().c(getMillis());
    }

    @ToString
    public String toString() {
        return super.toString();
    }
}
