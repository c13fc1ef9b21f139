/*
 * Base instant that derives zone, date and instant conversions, ordering, equality, hashing and
 * formatting from just getMillis() and getChronology(), which subclasses supply.
 */
package time.base;

import h60.f_2;
import h60.k_2;
import h60.m_2;
import h60.p_2;

import java.util.Date;

import l60.h_2;

import m60.j_2;

import org.joda.convert.ToString;

public abstract class AbstractInstant implements p_2 {
    protected AbstractInstant() {
    }

    public h60.b_2 T() {
        return new h60.b_2(getMillis(), getZone());
    }

    /**
     * Orders by millis only, so two instants with different chronologies can compare as 0 while
     * equals returns false.
     */
    public int compareTo(p_2 other) {
        if (this == other) {
            return 0;
        }
        long millis = other.getMillis();
        long millis2 = getMillis();
        if (millis2 == millis) {
            return 0;
        }
        return millis2 < millis ? -1 : 1;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof p_2)) {
            return false;
        }
        p_2 other = (p_2) o;
        // Equal only when the millis match and h_2.a accepts both chronologies.
        return getMillis() == other.getMillis() && h_2.a(getChronology(), other.getChronology());
    }

    public f_2 getZone() {
        return getChronology().m();
    }

    public boolean h(long millis) {
        return getMillis() < millis;
    }

    public int hashCode() {
        long millis = getMillis();
        // Folds the 64-bit millis into 32 bits by XOR of the high and low halves; millis 1 gives 1
        // plus the chronology's hash.
        return getChronology().hashCode() + ((int) (millis ^ (millis >>> 32)));
    }

    public Date toDate() {
        return new Date(getMillis());
    }

    public m_2 k() {
        return new m_2(getMillis(), getZone());
    }

    public boolean isBefore(p_2 other) {
        // The other instant's millis come from h60.e_2.g, then h applies a strict less-than, so
        // equal millis give false.
        return h(h60.e_2.g(other));
    }

    public String l(m60.b_2 formatter) {
        // A null formatter falls back to toString.
        return formatter == null ? toString() : formatter.f(this);
    }

    public k_2 toInstant() {
        return new k_2(getMillis());
    }

    @ToString
    public String toString() {
        return j_2.b().f(this);
    }
}
