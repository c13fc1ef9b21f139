package time.base;

import org.joda.time.DateTimeZone;
import org.joda.time.Instant;
import org.joda.time.MutableDateTime;
import org.joda.time.ReadableInstant;

import java.util.Date;

import org.joda.time.field.FieldUtils;

import org.joda.time.format.ISODateTimeFormat;

import org.joda.convert.ToString;

public abstract class AbstractInstant implements ReadableInstant {
    protected AbstractInstant() {
    }

    public org.joda.time.DateTime T() {
        return new org.joda.time.DateTime(getMillis(), getZone());
    }

    /**
     * Orders by millis alone. Two instants in different chronologies can compare as 0 yet be
     * unequal under equals.
     */
    public int compareTo(ReadableInstant other) {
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
        if (!(o instanceof ReadableInstant)) {
            return false;
        }
        ReadableInstant other = (ReadableInstant) o;
        return getMillis() == other.getMillis() && FieldUtils.a(getChronology(), other.getChronology());
    }

    public DateTimeZone getZone() {
        return getChronology().m();
    }

    public boolean h(long millis) {
        return getMillis() < millis;
    }

    /**
     * Folds the 64-bit millis into an int. For millis 2^32 + 5 this gives (2^32 + 5) ^ 1, whose
     * low 32 bits are 4.
     */
    public int hashCode() {
        long millis = getMillis();
        return getChronology().hashCode() + ((int) (millis ^ (millis >>> 32)));
    }

    /**
     * Builds a new Date on every call, so changing the result leaves this instant untouched.
     */
    public Date toDate() {
        return new Date(getMillis());
    }

    public MutableDateTime k() {
        return new MutableDateTime(getMillis(), getZone());
    }

    public boolean isBefore(ReadableInstant other) {
        return h(org.joda.time.DateTimeUtils.g(other));
    }

    /**
     * A null formatter falls back to toString().
     */
    public String l(org.joda.time.format.DateTimeFormatter formatter) {
        return formatter == null ? toString() : formatter.f(this);
    }

    public Instant toInstant() {
        return new Instant(getMillis());
    }

    @ToString
    public String toString() {
        return ISODateTimeFormat.b().f(this);
    }
}
