package ui.fiscal.qrresult;

import e20.q_2;

import f0.l_2;
import f0.n_2;

import f20.s_2;
import f20.u_2;

import n1.c_2;

import q0.h_2;

import r.b1_2;
import r.d1_2;

import r10.h0_2;

import resources.Strings;

import z.d3_2;
import z.y0_2;

/**
 * Stateless three-argument content for the QR print button; a single INSTANCE is shared through
 * SelvaRiaResultSingletons.
 */
final class PrintButtonContent extends u_2 implements q_2 {
    public static final PrintButtonContent INSTANCE = new PrintButtonContent();

    PrintButtonContent() {
        super(3);
    }

    @Override
    public Object v0(Object obj, Object obj2, Object obj3) {
        invoke((b1_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return h0_2.a;
    }

    public final void invoke(b1_2 $this$Button, l_2 $composer, int $changed) {
        s_2.i($this$Button, "$this$Button");
        // The body is skipped only when ($changed & 81) equals exactly 16 and $composer.j() is
        // true. For example, $changed = 16 can skip, while 17 always draws.
        if (($changed & 81) != 16 || !$composer.j()) {
            if (n_2.O()) {
                n_2.Z(545864090, $changed, -1, "com.example.till.android.ui.main.fiscal.result.qr.ComposableSingletons$SelvaRiaResultScreenKt.lambda-1.<anonymous> (SelvaRiaResultScreen.kt:64)");
            }
            // The icon is drawn at size 18. Its description "Print" is a fixed literal, unlike the
            // label below, which comes from Strings.
            y0_2.a(c_2.d(by.altavia.smartx.android.R.drawable.ic_print, $composer, 0), "Print", d1_2.t(h_2.D, e2.h_2.m(18)), 0L, $composer, 440, 8);
            d3_2.b(u5.b_2.a(Strings.INSTANCE.getPrintText(), new Object[0], $composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (n_2.O()) {
                n_2.Y();
                return;
            }
            return;
        }
        $composer.H();
    }
}
