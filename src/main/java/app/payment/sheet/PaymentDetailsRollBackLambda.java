package app.payment.sheet;

import app.db.KeyRegistry;

import f20.s_2;
import f20.u_2;

import r.b1_2;

import r10.h0_2;

import z.d3_2;
import z.y0_2;

/* compiled from: PaymentDetailsBottomSheet.kt */
final class PaymentDetailsRollBackLambda extends u_2 implements e20.q_2 {
    public static final PaymentDetailsRollBackLambda INSTANCE = new PaymentDetailsRollBackLambda();

    PaymentDetailsRollBackLambda() {
        super(3);
    }

    /**
     * Content drawn for the receiver named $this$OutlinedButton: the ic_rollback drawable followed
     * by the roll-back label looked up from KeyRegistry. The receiver is checked first, and the
     * body is skipped when changed reports no change and the composer allows it.
     */
    public final void invoke(b1_2 $this$OutlinedButton, f0.l_2 composer, int changed) {
        s_2.i($this$OutlinedButton, "$this$OutlinedButton");
        if ((changed & 0x51) == 16 && composer.j()) {
            composer.H();
        } else {
            if (f0.n_2.O()) {
                f0.n_2.Z(-1999997530, changed, -1,
                        "by.altavia.smartx.android.ui.common.bottom.sheet.ComposableSingletons$PaymentDetailsBottomSheetKt.lambda-1.<anonymous> (PaymentDetailsBottomSheet.kt:48)");
            }
            y0_2.a(n1.c_2.d(by.altavia.smartx.android.R.drawable.ic_rollback, composer, 0), "Roll back", null, 0L,
                    composer, 56, 12);
            d3_2.b(u5.b_2.a(KeyRegistry.INSTANCE.getRollBack(), new Object[0], composer, 72), null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (f0.n_2.O()) {
                f0.n_2.Y();
            }
        }
    }

    @Override
    public Object v0(Object o, Object o1, Object o2) {
        invoke((b1_2) o, (f0.l_2) o1, ((Number) o2).intValue());
        return h0_2.a;
    }
}
