/*
 * Draws the row for one printer at a list index. The printer is fetched from $items by that index
 * and passed to PrinterRow with its name, its address as secondary text, and a
 * PrinterRowClickAction bound to it.
 */
package ui.printer.connect;

import app.printer2.PrinterContract;

import e20.r_2;

import f0.l_2;
import f0.n_2;

import f20.Intrinsics;
import f20.Lambda;

import java.util.List;

import r10.Unit;

import ui.lazy.LazyItemScope;

public final class PrinterItemsContent extends Lambda implements r_2 {
    final List $items;
    final PrinterContract $component;

    public PrinterItemsContent(List $receiver, PrinterContract $receiver2) {
        super(4);
        this.$items = $receiver;
        this.$component = $receiver2;
    }

    @Override
    public Object Q(Object p1, Object p2, Object p3, Object p4) {
        invoke((LazyItemScope) p1, ((Number) p2).intValue(), (l_2) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$items, int index, l_2 $composer, int $changed) {
        Intrinsics.i($this$items, "$this$items");
        int $dirty = $changed;
        // The scope fills its slot with 4 or 2, and the index fills its slot with 32 or 16. Each
        // slot is set only when $changed left it at zero.
        if (($changed & 14) == 0) {
            $dirty |= $composer.P($this$items) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.e(index) ? 32 : 16;
        }
        // 146 is 2 + 16 + 128. Example: a changed index gives 32 instead of 16, so $dirty & 731
        // becomes 130 and the row is drawn again.
        if (($dirty & 731) != 146 || !$composer.j()) {
            if (n_2.O()) {
                n_2.Z(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            PrinterContract.Printer item = (PrinterContract.Printer) this.$items.get(index);
            ConnectPrinterScreen.access$PrinterRow(item.isSelected(), item.getName(), item.getAddress(), new PrinterRowClickAction(this.$component, item), $composer, 0);
            if (n_2.O()) {
                n_2.Y();
            }
        } else {
            $composer.H();
        }
    }
}
