package cashbox.documents.views;

import app.domain.PrintMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.report.ReportContract;

/**
 * Handler for the outlined button, which is shown only while isPrinting is true. It sends
 * PrintMode.PrintBank.
 */
final class PrintBankClick extends Lambda<Unit> implements Function0<Unit> {
    final ReportContract $component;

    PrintBankClick(ReportContract reportContract) {
        super(0);
        this.$component = reportContract;
    }

    @Override
    public Unit invoke() {
        onPrintBank();
        return Unit.INSTANCE;
    }

    public final void onPrintBank() {
        this.$component.onPrint(PrintMode.PrintBank);
    }
}
