/*
 * Converts a token X report into an XReport2 record. Scalar fields are copied, the shift-open date
 * is moved forward 2000 years into a LocalDateTime, and each currency counter is mapped by
 * CounterReportMapper in iteration order. The record's extra-counter slot is filled with an empty
 * list. ZReportMapper follows the same path for Z reports.
 */
package app.fiscal.mapping;

import app.db.reports.XReport2;

import by.peltelin.softwarecashdesk.fiscaltoken.cheque.ReportCounter;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.XReport;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.LocalDateTime;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

public final class XReportMapper {
    @NotNull
    public static final XReport2 toXReportRecord(@NotNull XReport xReport) {
        Intrinsics.checkNotNullParameter(xReport, "<this>");
        long cashRegisterId = xReport.getCashRegisterId();
        long unp = xReport.getUnp();
        Date shiftOpenDate = xReport.getShiftOpenDate();
        Intrinsics.checkNotNullExpressionValue(shiftOpenDate, "this.shiftOpenDate");
        // Moves the date 2000 years forward before converting, so year 24 becomes 2024; this
        // mirrors DateTimeConverter.toLegacyDate, which goes the other way.
        LocalDateTime shiftOpenDateTime = DateShifter.toShiftedDateTime(shiftOpenDate);
        long number = xReport.getNumber();
        long lastSaleNumber = xReport.getLastSaleNumber();
        long firstSaleNumber = xReport.getFirstSaleNumber();
        long salesCount = xReport.getSalesCount();
        Iterable<ReportCounter> counters = xReport.getCounters();
        Intrinsics.checkNotNullExpressionValue(counters, "this.counters");
        // Capacity is the number of counters when counters is a Collection and 10 otherwise; it
        // only presizes the list.
        ArrayList counterList = new ArrayList(CollectionsKt.collectionSizeOrDefault(counters, 10));
        for (Iterator iterator = counters.iterator(); iterator.hasNext(); ) {
            Object obj = iterator.next();
            Intrinsics.checkNotNullExpressionValue(obj, "it");
            counterList.add(CounterReportMapper.toCounterReport((ReportCounter) obj));
        }
        List exCounters = CollectionsKt.emptyList();
        return new XReport2(
                cashRegisterId,
                unp,
                shiftOpenDateTime,
                number,
                lastSaleNumber,
                firstSaleNumber,
                salesCount,
                counterList,
                exCounters
        );
    }
}
