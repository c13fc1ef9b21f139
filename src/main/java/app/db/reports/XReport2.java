/*
 * Holds one X report as an immutable ReportBody value: cashRegisterId, unp, the shift open time,
 * the report number, the range and count of sales, and the per-currency and external counters. It
 * keeps no extra printable, so getExtraPrintable stays the interface default of null. copy builds
 * a new report from a full set of values, and copy$default fills chosen ones from an existing
 * report. The trailing getters repeat stored values under other names.
 */
package app.db.reports;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.LocalDateTime;

import app.pelvolin.ExternalCounter;

import java.util.List;

public final class XReport2 implements ReportBody {
    private final long cashRegisterId;
    private final long unp;
    private final LocalDateTime shiftOpenDate;
    private final long number;
    /**
     * Declared and passed before firstSaleNumber in both the constructor and copy, so positional
     * arguments must put the last sale number first.
     */
    private final long lastSaleNumber;
    private final long firstSaleNumber;
    /**
     * salesCount is stored as given; nothing here derives it from the sale number range or from
     * the counters' sale counts.
     */
    private final long salesCount;
    private final List<ReportCounter2> counters;
    private final List<ExternalCounter> exCounters;

    /**
     * Stores the lists as given, without copying, so later changes to a caller's list show through
     * getCounters and getExCounters.
     */
    public XReport2(long cashRegisterId, long unp, LocalDateTime shiftOpenDate, long number, long lastSaleNumber, long firstSaleNumber, long salesCount, List<ReportCounter2> counters, List<ExternalCounter> exCounters) {
        Intrinsics.checkNotNullParameter(shiftOpenDate, "shiftOpenDate");
        Intrinsics.checkNotNullParameter(counters, "counters");
        Intrinsics.checkNotNullParameter(exCounters, "exCounters");
        this.cashRegisterId = cashRegisterId;
        this.unp = unp;
        this.shiftOpenDate = shiftOpenDate;
        this.number = number;
        this.lastSaleNumber = lastSaleNumber;
        this.firstSaleNumber = firstSaleNumber;
        this.salesCount = salesCount;
        this.counters = counters;
        this.exCounters = exCounters;
    }

    // Arguments whose bit is set in mask are replaced by the values of xReport.
    public static XReport2 copy$default(XReport2 xReport, long cashRegisterId, long unp, LocalDateTime shiftOpenDate, long number, long lastSaleNumber, long firstSaleNumber, long salesCount, List counters, List exCounters, int mask, Object obj) {
        // For example, mask 8 | 128 = 136 keeps number and counters from xReport and takes every
        // other value from the arguments. Mask 0 uses only the arguments, and 511 reproduces all
        // of xReport's values.
        return xReport.copy((mask & 1) != 0 ? xReport.cashRegisterId : cashRegisterId, (mask & 2) != 0 ? xReport.unp : unp, (mask & 4) != 0 ? xReport.shiftOpenDate : shiftOpenDate, (mask & 8) != 0 ? xReport.number : number, (mask & 16) != 0 ? xReport.lastSaleNumber : lastSaleNumber, (mask & 32) != 0 ? xReport.firstSaleNumber : firstSaleNumber, (mask & 64) != 0 ? xReport.salesCount : salesCount, (mask & 128) != 0 ? xReport.counters : counters, (mask & 256) != 0 ? xReport.exCounters : exCounters);
    }

    public final XReport2 copy(long cashRegisterId, long unp, LocalDateTime shiftOpenDate, long number, long lastSaleNumber, long firstSaleNumber, long salesCount, List<ReportCounter2> counters, List<ExternalCounter> exCounters) {
        Intrinsics.checkNotNullParameter(shiftOpenDate, "shiftOpenDate");
        Intrinsics.checkNotNullParameter(counters, "counters");
        Intrinsics.checkNotNullParameter(exCounters, "exCounters");
        // Only the three object arguments are null-checked, here and again in the constructor.
        return new XReport2(cashRegisterId, unp, shiftOpenDate, number, lastSaleNumber, firstSaleNumber, salesCount, counters, exCounters);
    }

    @Override
    public List<ExternalCounter> getExCounters() {
        return this.exCounters;
    }

    public long getFirstSaleNumber() {
        return this.firstSaleNumber;
    }

    public long getLastSaleNumber() {
        return this.lastSaleNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof XReport2)) {
            return false;
        }
        XReport2 other = (XReport2) o;
        // Compares every field: longs with !=, and the date and both lists with areEqual. The
        // lists therefore match only element by element, in order.
        if (this.cashRegisterId != other.cashRegisterId) {
            return false;
        }
        if (this.unp != other.unp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shiftOpenDate, other.shiftOpenDate)) {
            return false;
        }
        if (this.number != other.number) {
            return false;
        }
        if (this.lastSaleNumber != other.lastSaleNumber) {
            return false;
        }
        if (this.firstSaleNumber != other.firstSaleNumber) {
            return false;
        }
        if (this.salesCount != other.salesCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.counters, other.counters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exCounters, other.exCounters)) {
            return false;
        }
        return true;
    }

    public long getCashRegisterId() {
        return this.cashRegisterId;
    }

    public long getUnp() {
        return this.unp;
    }

    public long getNumber() {
        return this.number;
    }

    public long getSalesCount() {
        return this.salesCount;
    }

    @Override
    public List<ReportCounter2> getCounters() {
        return this.counters;
    }

    public LocalDateTime getShiftOpenDate() {
        return this.shiftOpenDate;
    }

    @Override
    public int hashCode() {
        // Folds the nine fields in equals order with factor 31 at each step, so equal reports hash
        // equally.
        return (((((((((((((((Long.hashCode(this.cashRegisterId) * 31) + Long.hashCode(this.unp)) * 31) + this.shiftOpenDate.hashCode()) * 31) + Long.hashCode(this.number)) * 31) + Long.hashCode(this.lastSaleNumber)) * 31) + Long.hashCode(this.firstSaleNumber)) * 31) + Long.hashCode(this.salesCount)) * 31) + this.counters.hashCode()) * 31) + this.exCounters.hashCode();
    }

    @Override
    public String toString() {
        // The printed prefix is XReport, not the class name.
        return "XReport(cashRegisterId=" + this.cashRegisterId + ", unp=" + this.unp + ", shiftOpenDate=" + this.shiftOpenDate + ", number=" + this.number + ", lastSaleNumber=" + this.lastSaleNumber + ", firstSaleNumber=" + this.firstSaleNumber + ", salesCount=" + this.salesCount + ", counters=" + this.counters + ", exCounters=" + this.exCounters + ')';
    }

    // The names RequestFactory reads, forwarding to the members that hold the values.

    public List<ExternalCounter> getExternalCounters() {
        // Returns the same list object as getExCounters.
        return getExCounters();
    }

    public LocalDateTime getOpenDate() {
        return getShiftOpenDate();
    }

    /** The report's number: the shift's (ShiftApi reads it so). */
    public long getShiftNumber() {
        return getNumber();
    }

    public long getFirstDocumentNumber() {
        // Document numbers here are the sale numbers stored at construction.
        return getFirstSaleNumber();
    }

    public long getLastDocumentNumber() {
        return getLastSaleNumber();
    }
}
