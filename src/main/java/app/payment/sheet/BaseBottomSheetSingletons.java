package app.payment.sheet;

import r10.h0_2;

/* compiled from: BaseBottomSheet.kt */
public final class BaseBottomSheetSingletons {
    /**
     * Built once at class load and shared, so every sheet gets the same content lambda instance.
     */
    public static e20.p_2<f0.l_2, Integer, h0_2> lambda_1 = (e20.p_2<f0.l_2, Integer, h0_2>) (e20.p_2) m0.c_2.c(
            2045753789, false, BaseBottomSheetContentLambda.INSTANCE);
    public static final BaseBottomSheetSingletons INSTANCE = new BaseBottomSheetSingletons();

    public final e20.p_2<f0.l_2, Integer, h0_2> getLambda1() {
        return lambda_1;
    }
}
