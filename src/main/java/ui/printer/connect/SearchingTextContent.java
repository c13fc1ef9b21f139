/*
 * Content of the single list item added when the printer list is empty. On each run it reads the
 * searching flag and draws one text: the getSearchingPrinters string while the flag is true, and
 * getPrintersNotFound otherwise. The screen's column scope is captured so the text modifier can
 * start from its b method.
 */
package ui.printer.connect;

import b2.j_2;

import app.ui.ext.LocalizationKt;

import e20.q_2;

import f0.k2_2;
import f0.l_2;
import f0.n_2;

import f20.Intrinsics;
import f20.Lambda;

import q0.h_2;

import r.SizeKt;
import r.q0_2;
import r.r_2;

import r10.Unit;

import app.db.KeyRegistry;

import ui.lazy.LazyItemScope;

import v0.h0_2;

import v1.z_2;

import z.d1_2;
import z.d3_2;

final class SearchingTextContent extends Lambda implements q_2 {
    final k2_2<Boolean> $searching;
    final r_2 $columnScope;

    SearchingTextContent(k2_2<Boolean> $receiver, r_2 columnScope) {
        super(3);
        this.$searching = $receiver;
        this.$columnScope = columnScope;
    }

    public final void invoke(LazyItemScope $this$item, l_2 $composer, int $changed) {
        String text;
        Intrinsics.i($this$item, "$this$item");
        // Runs the body unless $changed & 81 is exactly 16 and j() is true.
        if (($changed & 81) != 16 || !$composer.j()) {
            if (n_2.O()) {
                n_2.Z(784195261, $changed, -1, "by.altavia.smartx.android.ui.main.printer.connect.ConnectPrinterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ConnectPrinterScreen.kt:65)");
            }
            // Each branch opens its own group key, 826938472 or 826938556, and the single O after
            // the branch closes whichever was opened, so the two texts live in separate groups.
            if (this.$searching.getValue()) {
                $composer.w(826938472);
                text = LocalizationKt.stringResource(KeyRegistry.strings.getSearchingPrinters(), new Object[0], $composer, 72);
            } else {
                $composer.w(826938556);
                text = LocalizationKt.stringResource(KeyRegistry.strings.getPrintersNotFound(), new Object[0], $composer, 72);
            }
            $composer.O();
            // The colour is d1_2.a.a(...).i() passed with 0.64f, the same mix PrinterRow uses for
            // its secondary text. 10 is passed to q0_2.k.
            long color = h0_2.n(d1_2.a.a($composer, d1_2.b).i(), 0.64f, 0.0f, 0.0f, 0.0f, 14, null);
            z_2 fontWeight = z_2.s.c();
            int b = j_2.b.a();
            d3_2.b(text, q0_2.k(SizeKt.n(this.$columnScope.b(h_2.D, q0.b_2.a.e()), 0.0f, 1, null), 0.0f, e2.h_2.m(10), 1, null), color,
                    0L, null, fontWeight, null, 0L, null, j_2.g(b), 0L, 0, false, 0, 0, null, null, $composer, 196608, 0, 130520);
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
