package app.payment.sheet;

import r10.h0_2;

/* compiled from: PaymentBottomSheet.kt */
public final class PaymentBottomSheetSingletons {
    /**
     * Built once at class load and shared, so every use gets the same icon lambda instance.
     */
    public static e20.p_2<f0.l_2, Integer, h0_2> lambda_1 = (e20.p_2<f0.l_2, Integer, h0_2>) (e20.p_2) m0.c_2.c(
            647155602, false, PaymentBottomSheetTerminalIconLambda.INSTANCE);
    public static final PaymentBottomSheetSingletons INSTANCE = new PaymentBottomSheetSingletons();

    public final e20.p_2<f0.l_2, Integer, h0_2> getLambda1() {
        return lambda_1;
    }
}
