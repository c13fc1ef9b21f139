/*
 * Renders the printer-connection screen for a PrinterContract. Four state holders are subscribed
 * from the component, a list lambda is built from them, and below it z.i_2.a gets a callback that
 * runs onSave. The list puts the selected printer's row first when there is one, then a status row
 * for the Wi-Fi printer, then either a status text when the printer list is empty or one row per
 * printer. PrinterRow draws each of those rows, and the item classes in this package reach it
 * through access$PrinterRow.
 */
package ui.printer.connect;

import androidx.compose.ui.platform.b1_2;
import androidx.compose.ui.platform.v2_2;

import app.printer2.PrinterContract;

import compose.ModifierKt;

import e2.e_2;
import e2.r_2;

import e20.q_2;

import f0.f_2;
import f0.i_2;
import f0.k2_2;
import f0.l1_2;
import f0.l_2;
import f0.n_2;
import f0.p2_2;
import f0.r1_2;
import f0.t1_2;

import f20.Intrinsics;
import f20.Lambda;

import i1.h0_2;
import i1.w_2;

import java.util.List;

import k1.g_2;

import m0.c_2;

import q0.h_2;

import r.SizeKt;
import r.d_2;
import r.g1_2;
import r.p_2;
import r.q0_2;

import r10.Unit;

import ui.lazy.LazyListScope;
import ui.lazy.z_2;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

import app.theme.AppColors;

import app.component.base.NullableValue;

import z.d3_2;
import z.e0_2;

/** Здесь размещён UI экрана, на котором оператор выбирает сетевой принтер или выполняет поиск устройства. */
public final class ConnectPrinterScreen {

    /**
     * component must be non-null, since Intrinsics.i checks it first. When the caller leaves the
     * low slot of $dirty at zero, that slot is filled from P(component).
     */
    public static final void ConnectPrinterScreen(final PrinterContract component, l_2 composer, final int $dirty) {
        int $dirty1 = $dirty;
        Intrinsics.i(component, "component");
        l_2 $composer = composer.i(1594172354);
        // Example: with $dirty = 0, P(component) returning true gives 4 and false gives 2.
        if (($dirty1 & 14) == 0) {
            $dirty1 |= $composer.P(component) ? 4 : 2;
        }
        // The body is skipped only when the masked bits equal 2 and j() is true. A 4 (4 & 11 = 0)
        // forces it to run, and so does bit 1, which the restart path sets (3 & 11 = 3).
        if (($dirty1 & 11) == 2 && $composer.j()) {
            $composer.H();
        } else {
            if (n_2.O()) {
                n_2.Z(1594172354, $dirty1, -1, "by.altavia.smartx.android.ui.main.printer.connect.ConnectPrinterScreen (ConnectPrinterScreen.kt:30)");
            }
            // Only the holders are taken here. Their values are read inside the list lambda and
            // the item classes, each time that content runs.
            final k2_2<List<PrinterContract.Printer>> printersState = SubscribeAsStateKt.subscribeAsState(component.getPrinters(), null, $composer, 8, 1);
            final k2_2<Boolean> searchingState = SubscribeAsStateKt.subscribeAsState(component.getSearching(), null, $composer, 8, 1);
            final k2_2<NullableValue<PrinterContract.Printer>> selectedPrinterState = SubscribeAsStateKt.subscribeAsState(component.getSelectedPrinter(), null, $composer, 8, 1);
            final k2_2<NullableValue<PrinterContract.Printer>> statusEventState = SubscribeAsStateKt.subscribeAsState(component.getWifiPrinter(), null, $composer, 8, 1);
            h_2.a_2 companion = h_2.D;
            h_2 hiModifier = SizeKt.n(companion, 0.0f, 1, null);
            $composer.w(-483455358);
            d_2 arrangement = d_2.a;
            h0_2 columnMeasurePolicy = p_2.a(arrangement.f(), q0.b_2.a.i(), $composer, 0);
            $composer.w(-1323940314);
            e_2 density = $composer.n(b1_2.e());
            r_2 layoutDirection = $composer.n(b1_2.j());
            v2_2 viewConfiguration = $composer.n(b1_2.n());
            g_2.a_2 node = g_2.v;
            e20.a_2<g_2> factory$iv$iv = node.a();
            q_2<t1_2<g_2>, l_2, Integer, Unit> materialized = w_2.a(hiModifier);
            // The node is emitted in a fixed sequence: D, then C with the factory when g() is true
            // or p() otherwise, then E, then the four updater writes, and finally d.
            if (!($composer.k() instanceof f_2)) {
                i_2.c();
            }
            $composer.D();
            if ($composer.g()) {
                $composer.C(factory$iv$iv);
            } else {
                $composer.p();
            }
            $composer.E();
            l_2 updater = p2_2.a($composer);
            p2_2.b(updater, columnMeasurePolicy, node.d());
            p2_2.b(updater, density, node.b());
            p2_2.b(updater, layoutDirection, node.c());
            p2_2.b(updater, viewConfiguration, node.f());
            $composer.d();
            materialized.v0(t1_2.a(t1_2.b($composer)), $composer, 0);
            $composer.w(2058660585);
            final r.r_2 columnScope = r.s_2.a;
            // This 16 feeds the list arrangement, the list modifier through q0_2.i and the save
            // call's modifier, so changing it moves all three together.
            float padding = 16;
            d_2.e_2 listArrangement = arrangement.m(e2.h_2.m(padding));
            h_2 listModifier = q0_2.i(o.g_2.b(companion, AppColors.getBackground(), null, 2, null), e2.h_2.m(padding));
            int index = 0;
            h_2 weighted = columnScope.a(listModifier, 1.0f, false);
            // The list content is rebuilt whenever one of these captured values changes
            Object[] keys = {printersState, selectedPrinterState, component, statusEventState, searchingState, columnScope};
            $composer.w(-568225417);
            boolean invalid = false;
            for (; index < 6; index++) {
                invalid |= $composer.P(keys[index]);
            }
            Object listContent = $composer.x();
            // A new lambda is also built when the remembered slot still equals l_2.a.a(), as on
            // the first pass. q stores it, and later passes in which no key changed reuse it.
            if (invalid || listContent == l_2.a.a()) {
                // $dirty1 is reassigned above, so the local class needs this final copy in order
                // to capture it.
                final int dirtyFlags = $dirty1;
                final class PrinterListContent extends Lambda implements e20.l_2 {
                    PrinterListContent() {
                        super(1);
                    }

                    /**
                     * Reads the state on every call. invoke calls it twice: once for the empty
                     * check and once for the list it shows.
                     */
                    private List<PrinterContract.Printer> currentPrinters(k2_2<? extends List<PrinterContract.Printer>> state) {
                        return state.getValue();
                    }

                    @Override
                    public Object L(Object o1) {
                        invoke((LazyListScope) o1);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(LazyListScope $this$LazyColumn) {
                        Intrinsics.i($this$LazyColumn, "$this$LazyColumn");
                        k2_2<List<PrinterContract.Printer>> printers = printersState;
                        // The NullableValue is read first, then its inner value. A null inner
                        // value means no selected-printer item is added.
                        PrinterContract.Printer selected = selectedPrinterState.getValue().getValue();
                        if (selected != null) {
                            PrinterContract contract = component;
                            z_2.a($this$LazyColumn, null, null, c_2.c(1385607395, true, new PrinterItemContent(selected, contract)), 3, null);
                        }
                        z_2.a($this$LazyColumn, null, null, c_2.c(-1634744712, true, new StatusItemContent(statusEventState, component, dirtyFlags)), 3, null);
                        // Example: with an empty list, only the status text item follows the
                        // status row. With three printers, b is called with size 3 and no status
                        // text appears.
                        if (currentPrinters(printers).isEmpty()) {
                            z_2.a($this$LazyColumn, null, null, c_2.c(784195261, true, new SearchingTextContent(searchingState, columnScope)), 3, null);
                        } else {
                            List<PrinterContract.Printer> list = currentPrinters(printers);
                            PrinterContract contract = component;
                            // ItemKeyMapper applies NullKeyFunction to each printer, so every
                            // row's key is null.
                            NullKeyFunction nullKey = NullKeyFunction.INSTANCE;
                            $this$LazyColumn.b(list.size(), null, new ItemKeyMapper(nullKey, list),
                                    (e20.r_2) c_2.c(-632812321, true, new PrinterItemsContent(list, contract)));
                        }
                    }
                }
                PrinterListContent content = new PrinterListContent();
                $composer.q(content);
                listContent = content;
            }
            $composer.O();
            s.e_2.a(weighted, null, null, false, listArrangement, null, null, false, (e20.l_2) listContent, $composer, 24576, 238);
            e0_2.a(null, 0L, 0.0f, 0.0f, $composer, 0, 15);
            $composer.w(1157296644);
            // The save callback is remembered per component in the same way as the list lambda. A
            // new SaveFunction is made only when P(component) is true or the slot still equals
            // l_2.a.a().
            boolean saveInvalid = $composer.P(component);
            Object it = $composer.x();
            if (saveInvalid || it == l_2.a.a()) {
                final class SaveFunction extends f20.p_2 implements e20.a_2 {
                    SaveFunction(Object receiver) {
                        super(0, receiver, PrinterContract.class, "onSave", "onSave()V", 0);
                    }

                    @Override
                    public Object F() {
                        save();
                        return Unit.INSTANCE;
                    }

                    /**
                     * s holds the receiver passed to the constructor, which is the component; that
                     * is why the cast is needed.
                     */
                    public final void save() {
                        ((PrinterContract) this.s).onSave();
                    }
                }
                it = new SaveFunction(component);
                $composer.q(it);
            }
            $composer.O();
            // The modifier passes 16 to q0_2.i, then goes through SizeKt.n, then passes 40 to
            // SizeKt.o. The content comes from getSaveButtonContent.
            z.i_2.a((e20.a_2) it, SizeKt.o(SizeKt.n(q0_2.i(h_2.D, e2.h_2.m(padding)), 0.0f, 1, null), e2.h_2.m(40)), false, null,
                    null, null, null, null, null, ComposableSingletons$ConnectPrinterScreenKt.INSTANCE.getSaveButtonContent(), $composer, 805306416, 508);
            // Groups close in reverse order of opening. This O ends the 2058660585 group, r ends
            // the node, and the next two O calls end the -1323940314 and -483455358 groups. Any
            // new w needs its O in the matching place.
            $composer.O();
            $composer.r();
            $composer.O();
            $composer.O();
            if (n_2.O()) {
                n_2.Y();
            }
        }
        // When l() returns a scope, ScreenRestart is registered so that this function can run
        // again on its own with the same component.
        r1_2 endRestartGroup = $composer.l();
        if (endRestartGroup != null) {
            final class ScreenRestart extends Lambda implements e20.p_2 {
                ScreenRestart() {
                    super(2);
                }

                @Override
                public Object M0(Object o1, Object o2) {
                    invoke((l_2) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(l_2 nextComposer, int changed) {
                    // Passes the original $dirty, not $dirty1, with bit 1 set, through l1_2.a.
                    ConnectPrinterScreen.ConnectPrinterScreen(component, nextComposer, l1_2.a($dirty | 1));
                }
            }
            endRestartGroup.a(new ScreenRestart());
        }
    }

    /**
     * Draws one row from the primary text, an optional secondary text and onClick, which is handed
     * to o.n_2.e. A null secondary leaves out both the g1_2.a call and the second text. isSelected
     * picks the colour given to o.i_2.g and goes to ModifierKt.thenIf together with
     * RowBorderModifier.
     */
    private static final void PrinterRow(final boolean isSelected, final String primary, final String secondary, final e20.a_2<Unit> onClick, l_2 composer, final int $dirty) {
        int $dirty1 = $dirty;
        l_2 $composer = composer.i(2125907786);
        // Each parameter has its own slot, filled only when the caller left it at zero: isSelected
        // takes 4 or 2, primary 32 or 16, secondary 256 or 128, and onClick 2048 or 1024.
        if (($dirty1 & 14) == 0) {
            $dirty1 |= $composer.a(isSelected) ? 4 : 2;
        }
        if (($dirty & 112) == 0) {
            $dirty1 |= $composer.P(primary) ? 32 : 16;
        }
        if (($dirty & 896) == 0) {
            $dirty1 |= $composer.P(secondary) ? 256 : 128;
        }
        if (($dirty & 7168) == 0) {
            $dirty1 |= $composer.z(onClick) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, the low value in all four slots, and 5851 also covers bit
        // 1. So the row is skipped only when every slot is low, bit 1 is clear and j() is true.
        if (($dirty1 & 5851) == 1170 && $composer.j()) {
            $composer.H();
        } else {
            if (n_2.O()) {
                n_2.Z(2125907786, $dirty1, -1, "by.altavia.smartx.android.ui.main.printer.connect.PrinterRow (ConnectPrinterScreen.kt:106)");
            }
            q0.b_2.b_3 alignment = q0.b_2.a.e();
            d_2.e_2 arrangement = d_2.a.b();
            h_2.a_2 companion = h_2.D;
            h_2 hiModifier = SizeKt.n(companion, 0.0f, 1, null);
            z.d1_2 theme = z.d1_2.a;
            int $changed$iv = z.d1_2.b;
            h_2 clickable = o.n_2.e(s0.d_2.a(hiModifier, theme.b($composer, $changed$iv).b()), false, null, null, onClick, 7, null);
            v0.h0_2.a_2 colorCompanion = v0.h0_2.b;
            h_2 cardBase = SizeKt.h(ModifierKt.thenIf(o.g_2.b(clickable, colorCompanion.i(), null, 2, null), isSelected, RowBorderModifier.INSTANCE), 0.0f, e2.h_2.m(48), 1, null);
            float borderWidth = e2.h_2.m(1);
            $composer.w(-1853435183);
            // Example: a selected row takes theme.a(...).j(), and any other row takes
            // colorCompanion.a() passed with 0.15f to v0.h0_2.n. The group around this choice is
            // closed on both paths.
            long borderColor = isSelected ? theme.a($composer, $changed$iv).j() : v0.h0_2.n(colorCompanion.a(), 0.15f, 0.0f, 0.0f, 0.0f, 14, null);
            $composer.O();
            h_2 cardWithBorder = o.i_2.g(cardBase, borderWidth, borderColor, theme.b($composer, $changed$iv).b());
            // 8 goes to q0_2.k for this row and to SizeKt.o for the g1_2.a call before the
            // secondary text.
            float spacing = 8;
            h_2 hiModifier2 = q0_2.k(cardWithBorder, 0.0f, e2.h_2.m(spacing), 1, null);
            $composer.w(-483455358);
            h0_2 columnMeasurePolicy = p_2.a(arrangement, alignment, $composer, 54);
            $composer.w(-1323940314);
            e_2 density = $composer.n(b1_2.e());
            r_2 layoutDirection = $composer.n(b1_2.j());
            v2_2 viewConfiguration = $composer.n(b1_2.n());
            g_2.a_2 node = g_2.v;
            e20.a_2<g_2> factory$iv$iv = node.a();
            q_2<t1_2<g_2>, l_2, Integer, Unit> materialized = w_2.a(hiModifier2);
            if (!($composer.k() instanceof f_2)) {
                i_2.c();
            }
            $composer.D();
            if ($composer.g()) {
                $composer.C(factory$iv$iv);
            } else {
                $composer.p();
            }
            $composer.E();
            l_2 updater = p2_2.a($composer);
            p2_2.b(updater, columnMeasurePolicy, node.d());
            p2_2.b(updater, density, node.b());
            p2_2.b(updater, layoutDirection, node.c());
            p2_2.b(updater, viewConfiguration, node.f());
            $composer.d();
            materialized.v0(t1_2.a(t1_2.b($composer)), $composer, 0);
            $composer.w(2058660585);
            r.s_2 columnScope = r.s_2.a;
            // ($dirty1 >> 3) & 14 moves primary's slot into the first position, so 32 becomes 4
            // and 16 becomes 2.
            d3_2.b(primary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                    ($dirty1 >> 3) & 14, 0, 131070);
            // This group is opened and closed whether or not secondary is null, so both paths keep
            // the same group structure.
            $composer.w(-1853434950);
            if (secondary != null) {
                g1_2.a(SizeKt.o(companion, e2.h_2.m(spacing)), $composer, 6);
                // The same shift applies to secondary: 256 >> 6 = 4 and 128 >> 6 = 2. The colour
                // argument is theme.a(...).i() passed with 0.64f.
                d3_2.b(secondary, null, v0.h0_2.n(theme.a($composer, $changed$iv).i(), 0.64f, 0.0f, 0.0f, 0.0f, 14, null), 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, ($dirty1 >> 6) & 14, 0, 131066);
            }
            $composer.O();
            $composer.O();
            $composer.r();
            $composer.O();
            $composer.O();
            if (n_2.O()) {
                n_2.Y();
            }
        }
        r1_2 endRestartGroup = $composer.l();
        if (endRestartGroup != null) {
            final class PrinterRowContent extends Lambda implements e20.p_2 {
                PrinterRowContent() {
                    super(2);
                }

                @Override
                public Object M0(Object o1, Object o2) {
                    invoke((l_2) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(l_2 nextComposer, int changed) {
                    ConnectPrinterScreen.access$PrinterRow(isSelected, primary, secondary, onClick, nextComposer, l1_2.a($dirty | 1));
                }
            }
            endRestartGroup.a(new PrinterRowContent());
        }
    }

    /**
     * PrinterRow is private, so the item classes in this package call it through this forwarder.
     */
    public static final void access$PrinterRow(boolean isSelected, String primary, String secondary, e20.a_2 onClick, l_2 composer, int $changed) {
        PrinterRow(isSelected, primary, secondary, onClick, composer, $changed);
    }
}
