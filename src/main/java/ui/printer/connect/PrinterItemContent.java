/*
 * Content of the top list item, which is added only when a printer is selected. It draws that
 * printer through PrinterRow with its name, no secondary text, and a PrinterItemClickAction bound
 * to the same printer and component.
 */
package ui.printer.connect;

import app.printer2.PrinterContract;

import e20.q_2;

import f0.l_2;
import f0.n_2;

import f20.Intrinsics;
import f20.Lambda;

import r10.Unit;

import ui.lazy.LazyItemScope;

final class PrinterItemContent extends Lambda implements q_2 {
    final PrinterContract.Printer $item;
    final PrinterContract $component;

    PrinterItemContent(PrinterContract.Printer $item2, PrinterContract $receiver) {
        super(3);
        this.$item = $item2;
        this.$component = $receiver;
    }

    public final void invoke(LazyItemScope $this$item, l_2 $composer, int $changed) {
        Intrinsics.i($this$item, "$this$item");
        // The body is skipped only when $changed & 81 equals exactly 16 and j() is true. For
        // example, $changed = 0 gives 0, so the row is drawn.
        if (($changed & 81) != 16 || !$composer.j()) {
            if (n_2.O()) {
                n_2.Z(1385607395, $changed, -1, "by.altavia.smartx.android.ui.main.printer.connect.ConnectPrinterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ConnectPrinterScreen.kt:45)");
            }
            // A new PrinterItemClickAction is built on every run of this item.
            ConnectPrinterScreen.access$PrinterRow(this.$item.isSelected(), this.$item.getName(), (String) null, new PrinterItemClickAction(this.$component, this.$item), $composer, 384);
            if (n_2.O()) {
                n_2.Y();
            }
        } else {
            $composer.H();
        }
    }

    @Override
    public Object v0(Object p1, Object p2, Object p3) {
        invoke((LazyItemScope) p1, (l_2) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
