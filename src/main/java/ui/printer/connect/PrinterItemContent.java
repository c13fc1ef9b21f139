package ui.printer.connect;

import app.printer2.PrinterContract;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * List item for the selected printer: its name with no secondary line.
 */
final class PrinterItemContent extends Lambda implements Function3 {
    final PrinterContract.Printer $item;
    final PrinterContract $component;

    PrinterItemContent(PrinterContract.Printer $item2, PrinterContract $receiver) {
        super(3);
        this.$item = $item2;
        this.$component = $receiver;
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Runs the body unless the bits under mask 81 (bit 0, bits 4 and 6) read exactly 16 and
        // j() holds.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1385607395, $changed, -1, "by.altavia.smartx.android.ui.main.printer.connect.ConnectPrinterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ConnectPrinterScreen.kt:45)");
            }
            // 384 fills the secondary slot (bits 7–9), so PrinterRow skips the P check for the
            // null secondary.
            ConnectPrinterScreen.access$PrinterRow(this.$item.isSelected(), this.$item.getName(), (String) null, new PrinterItemClickAction(this.$component, this.$item), $composer, 384);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
