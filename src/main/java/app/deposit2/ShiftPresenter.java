/*
 * Holds the state of the shift details screen and fills it from either of two report types. The
 * state starts with the given title and every other field defaulted, and getShiftInfo exposes that
 * same value. showReport and showShift each copy the current info, replacing the number, dates,
 * document range and sales count with formatted text from the report. showReport leaves closeDate
 * untouched.
 */
package app.deposit2;

import app.printer9.DateFormats;
import app.db.reports.XReport2;
import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;
import kotlin.jvm.internal.Intrinsics;
import zreport.ZReportDocument;
import state.StateFactory;
import state.StateUpdater;

public final class ShiftPresenter implements ShiftContract {
    private final MutableValue<ShiftContract.ShiftInfo> galteVan;
    private final MutableValue<ShiftContract.ShiftInfo> shiftState;

    public ShiftPresenter(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        // Mask 126 defaults every field but the title: empty strings and a null closeDate.
        this.shiftState = StateFactory.create(new ShiftContract.ShiftInfo(title, null, null, null, null, null, null, 126, null));
        this.galteVan = this.shiftState;
    }

    @Override
    public MutableValue<ShiftContract.ShiftInfo> getShiftInfo() {
        return this.galteVan;
    }

    public final void showReport(XReport2 report) {
        Intrinsics.checkNotNullParameter(report, "report");
        StateUpdater.update(this.shiftState, info -> {
            String number = "№ " + report.getNumber();
            String openDate = DateFormats.format(report.getShiftOpenDate());
            Long firstSaleNumber = report.getFirstSaleNumber();
            // A sale number of 0 shows as '-' and any other as its digits, so 0 gives '-' and 17
            // gives '17'; the value must be non-null because it is unboxed.
            boolean isSpeciallySet = firstSaleNumber.longValue() != 0;
            String firstDocNumber = isSpeciallySet ? firstSaleNumber.toString() : "-";
            Long lastSaleNumber = report.getLastSaleNumber();
            isSpeciallySet = lastSaleNumber.longValue() != 0;
            String lastDocNumber = isSpeciallySet ? lastSaleNumber.toString() : "-";
            String saleDocsCount = String.valueOf(report.getSalesCount());
            // Mask 9 keeps title and closeDate, so a close date set by an earlier showShift stays
            // in place.
            return ShiftContract.ShiftInfo.copy$default(info, null, number, openDate, null, firstDocNumber, lastDocNumber, saleDocsCount, 9, null);
        });
    }

    public final void showShift(ZReportDocument report) {
        Intrinsics.checkNotNullParameter(report, "report");
        StateUpdater.update(this.shiftState, info -> {
            String number = "№ " + report.getNumber();
            String openDate = DateFormats.format(report.getShiftOpenDate());
            String closeDate = DateFormats.format(report.getShiftCloseDate());
            Long firstSaleNumber = report.getFirstSaleNumber();
            boolean isSpeciallySet = firstSaleNumber.longValue() != 0;
            String firstDocNumber = isSpeciallySet ? firstSaleNumber.toString() : "-";
            Long lastSaleNumber = report.getLastSaleNumber();
            isSpeciallySet = lastSaleNumber.longValue() != 0;
            String lastDocNumber = isSpeciallySet ? lastSaleNumber.toString() : "-";
            String saleDocsCount = String.valueOf(report.getExtraPrintableSalesCount());
            // Mask 1 keeps only the title, so the close date and the sales count from
            // getExtraPrintableSalesCount replace the old values.
            return ShiftContract.ShiftInfo.copy$default(info, null, number, openDate, closeDate, firstDocNumber, lastDocNumber, saleDocsCount, 1, null);
        });
    }
}
