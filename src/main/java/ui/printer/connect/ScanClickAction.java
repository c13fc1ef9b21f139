/*
 * Click callback for the Wi-Fi status row. F runs onScanClick, which calls the captured
 * component's onWifiPrinterClick and then returns Unit.
 */
package ui.printer.connect;

import app.printer2.PrinterContract;

import f20.Lambda;

import r10.Unit;

final class ScanClickAction extends Lambda implements e20.a_2 {
    final PrinterContract $component;

    ScanClickAction(PrinterContract $receiver) {
        super(0);
        this.$component = $receiver;
    }

    @Override
    public Object F() {
        onScanClick();
        return Unit.INSTANCE;
    }

    public final void onScanClick() {
        this.$component.onWifiPrinterClick();
    }
}
