/*
 * Click callback for one printer row in the list. F runs onRowClick, which hands the captured
 * printer to the component's onPrinterSelected and then returns Unit.
 */
package ui.printer.connect;

import app.printer2.PrinterContract;

import f20.Lambda;

import r10.Unit;

final class PrinterRowClickAction extends Lambda implements e20.a_2 {
    final PrinterContract $component;
    final PrinterContract.Printer $item;

    PrinterRowClickAction(PrinterContract $receiver, PrinterContract.Printer $item2) {
        super(0);
        this.$component = $receiver;
        this.$item = $item2;
    }

    @Override
    public Object F() {
        onRowClick();
        return Unit.INSTANCE;
    }

    public final void onRowClick() {
        this.$component.onPrinterSelected(this.$item);
    }
}
