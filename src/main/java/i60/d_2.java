/*
 * Keeps an instant as a chronology and a millisecond value, both volatile, and sets them only
 * through the overridable hooks q and r. Every constructor path sets the chronology first, because
 * r receives it, then stores the millis, then runs p. The protected setters use the same hooks, so
 * a subclass rule still applies after construction.
 */
package i60;

import org.joda.time.DateTimeZone;
import org.joda.time.chrono.ISOChronology;
import java.io.Serializable;

import org.joda.time.convert.InstantConverter;
public abstract class d_2 extends a_2 implements Serializable {
    private volatile h60.a_2 s;
    private volatile long h;

    public d_2(Object instant, h60.a_2 chronology) {
        // The converter is asked for the chronology and the millis separately, and the millis are
        // computed against the caller's chronology argument, not the one q returned.
        InstantConverter converter = k60.d_2.a().b(instant);
        this.s = q(converter.b(instant, chronology));
        this.h = r(converter.a(instant, chronology), this.s);
        p();
    }

    public d_2(long millis, h60.a_2 chronology) {
        this.s = q(chronology);
        this.h = r(millis, this.s);
        p();
    }

    public d_2(long millis, DateTimeZone zone) {
        this(millis, ISOChronology.U(zone));
    }

    public d_2(int year, int month, int day, int hour, int minute, int second, int millisOfSecond, h60.a_2 chronology) {
        this.s = q(chronology);
        this.h = r(this.s.l(year, month, day, hour, minute, second, millisOfSecond), this.s);
        p();
    }

    public d_2() {
        this(h60.e_2.b(), ISOChronology.T());
    }

    /**
     * Runs only from constructors: at either long extreme the chronology is swapped for its J()
     * result.
     */
    private void p() {
        if (this.h == Long.MIN_VALUE || this.h == Long.MAX_VALUE) {
            this.s = this.s.J();
        }
    }

    public long getMillis() {
        return this.h;
    }

    public h60.a_2 getChronology() {
        return this.s;
    }

    protected h60.a_2 q(h60.a_2 chronology) {
        return h60.e_2.c(chronology);
    }

    protected long r(long millis, h60.a_2 chronology) {
        return millis;
    }

    protected void setChronology(h60.a_2 chronology) {
        this.s = q(chronology);
    }

    protected void setMillis(long millis) {
        this.h = r(millis, this.s);
    }
}
