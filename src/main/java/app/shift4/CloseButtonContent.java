package app.shift4;

import e20.q_2;

import f0.l_2;
import f0.n_2;

import f20.s_2;
import f20.u_2;

import n1.c_2;

import q0.h_2;

import r.b1_2;
import r.q0_2;

import r10.h0_2;

import app.db.StringResourcesHolder;

import z.d3_2;
import z.y0_2;

/**
 * Icon and label for the close button. Its receiver is named Button, not OutlinedButton like the
 * other three.
 */
final class CloseButtonContent extends u_2 implements q_2 {
    public static final CloseButtonContent INSTANCE = new CloseButtonContent();

    CloseButtonContent() {
        super(3);
    }

    @Override
    public Object v0(Object scope, Object composer, Object changed) {
        invoke((b1_2) scope, (l_2) composer, ((Number) changed).intValue());
        return h0_2.a;
    }

    public final void invoke(b1_2 Button, l_2 composer, int changed) {
        s_2.i(Button, "$this$Button");
        // Rendering is bypassed through H only for bit 4 set with bits 0 and 6 clear (81 =
        // 0b1010001), and only when j() returns true.
        if ((changed & 81) == 16 && composer.j()) {
            composer.H();
            return;
        }
        if (n_2.O()) {
            n_2.Z(2028542970, changed, -1, "by.altavia.smartx.android.ui.main.shift.ComposableSingletons$ShiftScreenKt.lambda-4.<anonymous> (ShiftScreen.kt:131)");
        }
        // The icon description "Close" is fixed English. The visible label comes from
        // StringResourcesHolder.
        y0_2.a(c_2.d(by.altavia.smartx.android.R.drawable.ic_lock, composer, 0), "Close", q0_2.m(h_2.D, 0.0f, 0.0f, e2.h_2.m(12), 0.0f, 11, null), 0L, composer, 440, 8);
        d3_2.b(u5.b_2.a(StringResourcesHolder.INSTANCE.getClose(), new Object[0], composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (n_2.O()) {
            n_2.Y();
        }
    }
}
