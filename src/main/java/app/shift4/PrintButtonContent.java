package app.shift4;

import e20.q_2;

import f0.l_2;
import f0.n_2;

import f20.s_2;
import f20.u_2;

import n1.c_2;

import q0.h_2;

import r.b1_2;
import r.d1_2;
import r.q0_2;

import r10.h0_2;

import app.db.StringResourcesHolder;

import z.d3_2;
import z.y0_2;

/**
 * Icon and label for the print button.
 */
final class PrintButtonContent extends u_2 implements q_2 {
    public static final PrintButtonContent INSTANCE = new PrintButtonContent();

    PrintButtonContent() {
        super(3);
    }

    @Override
    public Object v0(Object scope, Object composer, Object changed) {
        invoke((b1_2) scope, (l_2) composer, ((Number) changed).intValue());
        return h0_2.a;
    }

    public final void invoke(b1_2 OutlinedButton, l_2 composer, int changed) {
        s_2.i(OutlinedButton, "$this$OutlinedButton");
        // Skipping needs bit 4 of changed set, bits 0 and 6 clear, and j() true.
        if ((changed & 81) == 16 && composer.j()) {
            composer.H();
            return;
        }
        if (n_2.O()) {
            n_2.Z(-948203848, changed, -1, "by.altavia.smartx.android.ui.main.shift.ComposableSingletons$ShiftScreenKt.lambda-3.<anonymous> (ShiftScreen.kt:118)");
        }
        // This is the only button whose icon modifier is also wrapped by d1_2.t with 18. The
        // others pass the spacing modifier alone.
        y0_2.a(c_2.d(by.altavia.smartx.android.R.drawable.ic_print, composer, 0), "Print", d1_2.t(q0_2.m(h_2.D, 0.0f, 0.0f, e2.h_2.m(12), 0.0f, 11, null), e2.h_2.m(18)), 0L, composer, 440, 8);
        // The label comes from StringResourcesHolder, while the icon description stays the fixed
        // "Print".
        d3_2.b(u5.b_2.a(StringResourcesHolder.INSTANCE.getPrint(), new Object[0], composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (n_2.O()) {
            n_2.Y();
        }
    }
}
