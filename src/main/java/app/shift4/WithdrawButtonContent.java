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
 * Icon and label for the withdraw button. Its layout is built the same way as the deposit content.
 */
final class WithdrawButtonContent extends u_2 implements q_2 {
    public static final WithdrawButtonContent INSTANCE = new WithdrawButtonContent();

    WithdrawButtonContent() {
        super(3);
    }

    @Override
    public Object v0(Object scope, Object composer, Object changed) {
        invoke((b1_2) scope, (l_2) composer, ((Number) changed).intValue());
        return h0_2.a;
    }

    public final void invoke(b1_2 OutlinedButton, l_2 composer, int changed) {
        s_2.i(OutlinedButton, "$this$OutlinedButton");
        // 81 is 0b1010001. It matches 16 only with bit 4 set and bits 0 and 6 clear, and only
        // then, if j() is true, is drawing skipped.
        if ((changed & 81) == 16 && composer.j()) {
            composer.H();
            return;
        }
        if (n_2.O()) {
            n_2.Z(-1650947033, changed, -1, "by.altavia.smartx.android.ui.main.shift.ComposableSingletons$ShiftScreenKt.lambda-2.<anonymous> (ShiftScreen.kt:94)");
        }
        // "Withdraw" here is a fixed English icon description. The visible label is looked up
        // through StringResourcesHolder.
        y0_2.a(c_2.d(by.altavia.smartx.android.R.drawable.ic_withdraw, composer, 0), "Withdraw", q0_2.m(h_2.D, 0.0f, 0.0f, e2.h_2.m(12), 0.0f, 11, null), 0L, composer, 440, 8);
        d3_2.b(u5.b_2.a(StringResourcesHolder.INSTANCE.getWithdraw(), new Object[0], composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (n_2.O()) {
            n_2.Y();
        }
    }
}
