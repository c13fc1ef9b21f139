/*
 * Content of the status item that the screen adds on every run. It reads the Wi-Fi printer holder
 * and draws that printer through PrinterRow, falling back to fixed texts when no printer is set,
 * then calls e0_2.a with 16 passed to q0_2.m. The row's click runs a remembered ScanClickAction,
 * which calls onWifiPrinterClick on the component.
 */
package ui.printer.connect;

import app.printer2.PrinterContract;

import e20.q_2;

import f0.k2_2;
import f0.l_2;
import f0.n_2;

import f20.Intrinsics;
import f20.Lambda;

import q0.h_2;

import r.q0_2;

import r10.Unit;

import ui.lazy.LazyItemScope;

import app.component.base.NullableValue;

import z.e0_2;

final class StatusItemContent extends Lambda implements q_2 {
    final k2_2<NullableValue<PrinterContract.Printer>> $printerState;
    final PrinterContract $component;
    final int $dirty;

    StatusItemContent(k2_2<NullableValue<PrinterContract.Printer>> $receiver, PrinterContract $receiver2, int $dirty) {
        super(3);
        this.$printerState = $receiver;
        this.$component = $receiver2;
        this.$dirty = $dirty;
    }

    public final void invoke(LazyItemScope $this$item, l_2 $composer, int $changed) {
        Object it;
        Intrinsics.i($this$item, "$this$item");
        if (($changed & 81) != 16 || !$composer.j()) {
            if (n_2.O()) {
                n_2.Z(-1634744712, $changed, -1, "by.altavia.smartx.android.ui.main.printer.connect.ConnectPrinterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ConnectPrinterScreen.kt:54)");
            }
            // The holder value is read three times, once per field. With no printer, isOnline
            // stays false and both texts fall back.
            PrinterContract.Printer printer = this.$printerState.getValue().getValue();
            boolean isOnline = false;
            if (printer != null) {
                isOnline = printer.isSelected();
            }
            PrinterContract.Printer printer2 = this.$printerState.getValue().getValue();
            String primary;
            // A null name on a present printer also falls back to the fixed label, not only a
            // missing printer.
            if (printer2 == null || (primary = printer2.getName()) == null) {
                primary = "Wi-Fi принтер";
            }
            PrinterContract.Printer printer3 = this.$printerState.getValue().getValue();
            String secondary;
            // A null address falls back in the same way. Example: a printer with a name but a null
            // address shows its name above the fallback address text.
            if (printer3 == null || (secondary = printer3.getAddress()) == null) {
                secondary = "0.0.0.0:0000";
            }
            PrinterContract $this$$iv$iv = this.$component;
            $composer.w(1157296644);
            boolean invalid$iv$iv = $composer.P($this$$iv$iv);
            Object value$iv$iv = $composer.x();
            // The click action is remembered per component. A new ScanClickAction is made only
            // when P(component) is true or the slot still equals l_2.a.a(); otherwise the stored
            // one is reused.
            if (invalid$iv$iv || value$iv$iv == l_2.a.a()) {
                it = new ScanClickAction($this$$iv$iv);
                $composer.q(it);
            } else {
                it = value$iv$iv;
            }
            $composer.O();
            ConnectPrinterScreen.access$PrinterRow(isOnline, primary, secondary, (e20.a_2) it, $composer, 0);
            e0_2.a(q0_2.m(h_2.D, 0.0f, e2.h_2.m(16), 0.0f, 0.0f, 13, null), 0L, 0.0f, 0.0f, $composer, 6, 14);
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
