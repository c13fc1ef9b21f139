package ui.printer.connect;

import e20.q_2;

import f0.l_2;
import f0.n_2;

import f20.Intrinsics;
import f20.Lambda;

import o.g_2;

import q0.h_2;

import v0.h0_2;

import z.d1_2;

/**
 * Tint for selected rows: the theme's j() color with 0.12f as the only non-defaulted float (mask
 * 14).
 */
final class RowBorderModifier extends Lambda implements q_2 {
    public static final RowBorderModifier INSTANCE = new RowBorderModifier();

    RowBorderModifier() {
        super(3);
    }

    public final h_2 invoke(h_2 it, l_2 $composer, int $changed) {
        Intrinsics.i(it, "it");
        // This w and the O before returning must stay paired, since the modifier is built inside
        // the caller's group.
        $composer.w(-1735746339);
        if (n_2.O()) {
            n_2.Z(-1735746339, $changed, -1, "by.altavia.smartx.android.ui.main.printer.connect.PrinterRow.<anonymous> (ConnectPrinterScreen.kt:120)");
        }
        h_2 highlighted = g_2.b(it, h0_2.n(d1_2.a.a($composer, d1_2.b).j(), 0.12f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null);
        if (n_2.O()) {
            n_2.Y();
        }
        $composer.O();
        return highlighted;
    }

    @Override
    public Object v0(Object p1, Object p2, Object p3) {
        return invoke((h_2) p1, (l_2) p2, ((Number) p3).intValue());
    }
}
