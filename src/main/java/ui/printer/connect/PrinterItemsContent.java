package ui.printer.connect;

import app.printer2.PrinterContract;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * Draws the row at index in the captured printer list, with name, address and selection state.
 */
public final class PrinterItemsContent extends Lambda implements Function4 {
    final List $items;
    final PrinterContract $component;

    public PrinterItemsContent(List $receiver, PrinterContract $receiver2) {
        super(4);
        this.$items = $receiver;
        this.$component = $receiver2;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        invoke((LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$items, int index, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= $composer.changed($this$items) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        // Skip needs bit 0 clear, three slots reading 2, 16 and 128 (146 in total) and j()
        // holding. Mask 731 keeps bit 0 and two bits of each slot.
        if (($dirty & 731) != 146 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            // index must stay below $items.size(); the list and its size come from the same
            // snapshot.
            PrinterContract.Printer item = (PrinterContract.Printer) this.$items.get(index);
            ConnectPrinterScreen.access$PrinterRow(item.isSelected(), item.getName(), item.getAddress(), new PrinterRowClickAction(this.$component, item), $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
