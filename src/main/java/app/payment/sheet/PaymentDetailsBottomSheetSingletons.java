package app.payment.sheet;

import r.b1_2;

import r10.h0_2;

/* compiled from: PaymentDetailsBottomSheet.kt */
public final class PaymentDetailsBottomSheetSingletons {
    /**
     * Built once at class load and shared, so every details sheet gets the same roll-back lambda
     * instance.
     */
    public static e20.q_2<b1_2, f0.l_2, Integer, h0_2> lambda_1 = (e20.q_2<b1_2, f0.l_2, Integer, h0_2>) (e20.q_2) m0.c_2.c(
            -1999997530, false, PaymentDetailsRollBackLambda.INSTANCE);
    public static final PaymentDetailsBottomSheetSingletons INSTANCE = new PaymentDetailsBottomSheetSingletons();

    public final e20.q_2<b1_2, f0.l_2, Integer, h0_2> getLambda1() {
        return lambda_1;
    }
}
