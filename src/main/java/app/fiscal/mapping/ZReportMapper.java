/*
 * Converts a token Z report into a ZReport2 record the same way XReportMapper handles X reports,
 * but it also carries the report id and has no extra-counter list. Counters are mapped one by one
 * through CounterReportMapper and keep their iteration order.
 */
package app.fiscal.mapping;

import app.db.reports.ZReport2;

import by.peltelin.softwarecashdesk.fiscaltoken.cheque.ReportCounter;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.ZReport;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.LocalDateTime;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

public final class ZReportMapper {
    
    @NotNull
    public static final ZReport2 toZReportRecord(@NotNull ZReport zReport) {
        Intrinsics.checkNotNullParameter(zReport, "<this>");
        String uid = zReport.getId();
        Intrinsics.checkNotNullExpressionValue(uid, "this.id");
        long cashRegisterId = zReport.getCashRegisterId();
        long unp = zReport.getUnp();
        Date shiftOpenDate = zReport.getShiftOpenDate();
        Intrinsics.checkNotNullExpressionValue(shiftOpenDate, "this.shiftOpenDate");
        // This is the same 2000-year forward shift as for the X report, so both records hold
        // shift-open times on the same footing.
        LocalDateTime shiftOpenDateTime = DateShifter.toShiftedDateTime(shiftOpenDate);
        long number = zReport.getNumber();
        long lastSaleNumber = zReport.getLastSaleNumber();
        long firstSaleNumber = zReport.getFirstSaleNumber();
        long salesCount = zReport.getSalesCount();
        Iterable<ReportCounter> counters = zReport.getCounters();
        Intrinsics.checkNotNullExpressionValue(counters, "this.counters");
        ArrayList counterList = new ArrayList(CollectionsKt.collectionSizeOrDefault(counters, 10));
        for (Iterator iterator = counters.iterator(); iterator.hasNext(); ) {
            Object obj = iterator.next();
            // A null counter element throws before mapping, so the list never holds nulls.
            Intrinsics.checkNotNullExpressionValue(obj, "it");
            counterList.add(CounterReportMapper.toCounterReport((ReportCounter) obj));
        }
        // The id comes first here; the remaining arguments follow the X report order and end with
        // the mapped counters.
        return new ZReport2(uid, cashRegisterId, unp, shiftOpenDateTime, number, lastSaleNumber, firstSaleNumber, salesCount, counterList);
    }
}
