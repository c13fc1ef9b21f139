package app.payment.sheet;

import f20.u_2;

import r10.h0_2;

/* compiled from: BaseBottomSheet.kt */
final class BaseBottomSheetContentLambda extends u_2 implements e20.p_2 {
    public static final BaseBottomSheetContentLambda INSTANCE = new BaseBottomSheetContentLambda();

    BaseBottomSheetContentLambda() {
        super(2);
    }

    @Override
    public Object M0(Object o, Object o1) {
        invoke((f0.l_2) o, ((Number) o1).intValue());
        return h0_2.a;
    }

    /**
     * Draws nothing and only records trace markers when tracing is on. It is passed as a lambda
     * argument in BaseBottomSheet, so that slot stays empty.
     */
    public final void invoke(f0.l_2 composer, int changed) {
        if ((changed & 0xb) == 2 && composer.j()) {
            composer.H();
        } else {
            if (f0.n_2.O()) {
                f0.n_2.Z(2045753789, changed, -1,
                        "by.altavia.smartx.android.ui.common.bottom.sheet.ComposableSingletons$BaseBottomSheetKt.lambda-1.<anonymous> (BaseBottomSheet.kt:33)");
            }
            if (f0.n_2.O()) {
                f0.n_2.Y();
            }
        }
    }
}
