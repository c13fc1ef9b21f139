package ui.printer.connect;

import app.printer2.PrinterContract;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Click handler for the status row. It calls onWifiPrinterClick on the captured component.
 */
final class ScanClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final PrinterContract $component;

    ScanClickAction(PrinterContract $receiver) {
        super(0);
        this.$component = $receiver;
    }

    @Override
    public Object invoke() {
        onScanClick();
        return Unit.INSTANCE;
    }

    public final void onScanClick() {
        this.$component.onWifiPrinterClick();
    }
}
