package ui.printer.connect;

import app.printer2.PrinterContract;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Click handler for the selected-printer item. It passes the captured printer to onPrinterSelected
 * again.
 */
final class PrinterItemClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final PrinterContract $component;
    final PrinterContract.Printer $item;

    PrinterItemClickAction(PrinterContract $receiver, PrinterContract.Printer $item2) {
        super(0);
        this.$component = $receiver;
        this.$item = $item2;
    }

    @Override
    public Object invoke() {
        onItemClick();
        return Unit.INSTANCE;
    }

    public final void onItemClick() {
        this.$component.onPrinterSelected(this.$item);
    }
}
