package ui.printer.connect;

import app.printer2.PrinterContract;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Click handler for a row in the printer list. It passes that row's printer to onPrinterSelected.
 */
final class PrinterRowClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final PrinterContract $component;
    final PrinterContract.Printer $item;

    PrinterRowClickAction(PrinterContract $receiver, PrinterContract.Printer $item2) {
        super(0);
        this.$component = $receiver;
        this.$item = $item2;
    }

    @Override
    public Object invoke() {
        onRowClick();
        return Unit.INSTANCE;
    }

    public final void onRowClick() {
        this.$component.onPrinterSelected(this.$item);
    }
}
