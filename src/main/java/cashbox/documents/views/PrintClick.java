package cashbox.documents.views;

import app.domain.PrintMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.report.ReportContract;

/**
 * Handler for the always-shown print button. It sends PrintMode.Print and is remembered per
 * component in the sheet.
 */
final class PrintClick extends Lambda<Unit> implements Function0<Unit> {
    final ReportContract $component;

    PrintClick(ReportContract reportContract) {
        super(0);
        this.$component = reportContract;
    }

    @Override
    public Unit invoke() {
        onPrintClick();
        return Unit.INSTANCE;
    }

    public final void onPrintClick() {
        this.$component.onPrint(PrintMode.Print);
    }
}
