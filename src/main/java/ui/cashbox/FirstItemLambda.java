package ui.cashbox;

import app.theme.AppColors;

import e20.q_2;

import e2.Dp;

import f0.Composer;
import f0.n_2;

import f20.Intrinsics;
import f20.Lambda;

import o.g_2;

import q0.Modifier;

import r.d1_2;
import r.g1_2;

import r10.Unit;

import ui.lazy.f_2;

/**
 * Item content taking three arguments, hence super(3). It draws one 16 dp block filled with
 * AppColors.getSpacerColor() and nothing else.
 */
final class FirstItemLambda extends Lambda implements q_2 {
    public static final FirstItemLambda INSTANCE = new FirstItemLambda();

    FirstItemLambda() {
        super(3);
    }

    public final void content(f_2 item, Composer composer, int i) {
        Intrinsics.i(item, "$this$item");
        // When the bits of i under mask 81 equal 16 and composer.j() holds, the call ends after
        // composer.H() and draws nothing.
        if ((i & 81) == 16 && composer.j()) {
            composer.H();
            return;
        }
        if (n_2.O()) {
            n_2.Z(-604301498, i, -1, "by.altavia.smartx.android.ui.main.cashbox.info.ComposableSingletons$CashBoxInfoScreenKt.lambda-1.<anonymous> (CashBoxInfoScreen.kt:49)");
        }
        g1_2.a(g_2.b(d1_2.o(d1_2.n(Modifier.D, 0.0f, 1, null), Dp.m(16)), AppColors.getSpacerColor(), null, 2, null), composer, 0);
        if (n_2.O()) {
            n_2.Y();
        }
    }

    @Override
    public Object v0(Object obj, Object obj2, Object obj3) {
        content((f_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }
}
