package app.payment.sheet;

import f20.u_2;

import r10.h0_2;

import z.d1_2;
import z.y0_2;

/* compiled from: PaymentBottomSheet.kt */
final class PaymentBottomSheetTerminalIconLambda extends u_2 implements e20.p_2 {
    public static final PaymentBottomSheetTerminalIconLambda INSTANCE = new PaymentBottomSheetTerminalIconLambda();

    PaymentBottomSheetTerminalIconLambda() {
        super(2);
    }

    @Override
    public Object M0(Object o, Object o1) {
        invoke((f0.l_2) o, ((Number) o1).intValue());
        return h0_2.a;
    }

    /**
     * Draws the ic_terminal drawable tinted with a theme color, with "Select terminal" passed
     * alongside. It is skipped when changed reports no change and the composer allows skipping.
     */
    public final void invoke(f0.l_2 composer, int changed) {
        if ((changed & 0xb) == 2 && composer.j()) {
            composer.H();
        } else {
            if (f0.n_2.O()) {
                f0.n_2.Z(647155602, changed, -1,
                        "by.altavia.smartx.android.ui.common.bottom.sheet.ComposableSingletons$PaymentBottomSheetKt.lambda-1.<anonymous> (PaymentBottomSheet.kt:19)");
            }
            y0_2.a(n1.c_2.d(by.altavia.smartx.android.R.drawable.ic_terminal, composer, 0), "Select terminal", null,
                    d1_2.a.a(composer, d1_2.b).j(), composer, 56, 4);
            if (f0.n_2.O()) {
                f0.n_2.Y();
            }
        }
    }
}
