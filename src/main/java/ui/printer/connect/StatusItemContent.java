package ui.printer.connect;

import compose.Bridge;
import app.printer2.PrinterContract;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingKt;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.component.base.NullableValue;

import androidx.compose.material.DividerKt;

/**
 * Status row built from getWifiPrinter's value. The row is shown even when that value is null.
 */
final class StatusItemContent extends Lambda implements Function3 {
    final State<NullableValue<PrinterContract.Printer>> $printerState;
    final PrinterContract $component;
    final int $dirty;

    StatusItemContent(State<NullableValue<PrinterContract.Printer>> $receiver, PrinterContract $receiver2, int $dirty) {
        super(3);
        this.$printerState = $receiver;
        this.$component = $receiver2;
        this.$dirty = $dirty;
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
        Object it;
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1634744712, $changed, -1, "by.altavia.smartx.android.ui.main.printer.connect.ConnectPrinterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ConnectPrinterScreen.kt:54)");
            }
            // A null printer gives false, the name placeholder and the address placeholder. Each
            // field also falls back on its own when its getter returns null.
            PrinterContract.Printer printer = this.$printerState.getValue().getValue();
            boolean isOnline = false;
            if (printer != null) {
                isOnline = printer.isSelected();
            }
            PrinterContract.Printer printer2 = this.$printerState.getValue().getValue();
            String primary;
            if (printer2 == null || (primary = printer2.getName()) == null) {
                primary = "Wi-Fi принтер";
            }
            PrinterContract.Printer printer3 = this.$printerState.getValue().getValue();
            String secondary;
            if (printer3 == null || (secondary = printer3.getAddress()) == null) {
                secondary = "0.0.0.0:0000";
            }
            // ScanClickAction is cached and rebuilt only when component changes.
            PrinterContract $this$$iv$iv = this.$component;
            $composer.startReplaceableGroup(1157296644);
            boolean invalid$iv$iv = $composer.changed($this$$iv$iv);
            Object value$iv$iv = $composer.rememberedValue();
            if (invalid$iv$iv || value$iv$iv == Composer.Companion.getEmpty()) {
                it = new ScanClickAction($this$$iv$iv);
                $composer.updateRememberedValue(it);
            } else {
                it = value$iv$iv;
            }
            $composer.endReplaceableGroup();
            ConnectPrinterScreen.access$PrinterRow(isOnline, primary, secondary, (kotlin.jvm.functions.Function0) it, $composer, 0);
            // Mask 13 (bits 0, 2, 3) defaults every float argument except index 1, so only the 16
            // value applies.
            Bridge.Divider(Bridge.padding(Modifier.Companion, 0.0f, Bridge.dp(16), 0.0f, 0.0f), 0L, 0.0f, 0.0f, $composer, 6, 14);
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
