/*
 * Click callback for the selected-printer item at the top of the list. F runs onItemClick, which
 * passes the captured printer to the component's onPrinterSelected and then returns Unit.
 */
package ui.printer.connect;

import app.printer2.PrinterContract;

import f20.Lambda;

import r10.Unit;

final class PrinterItemClickAction extends Lambda implements e20.a_2 {
    final PrinterContract $component;
    final PrinterContract.Printer $item;

    PrinterItemClickAction(PrinterContract $receiver, PrinterContract.Printer $item2) {
        super(0);
        this.$component = $receiver;
        this.$item = $item2;
    }

    @Override
    public Object F() {
        onItemClick();
        return Unit.INSTANCE;
    }

    public final void onItemClick() {
        this.$component.onPrinterSelected(this.$item);
    }
}
