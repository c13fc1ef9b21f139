package app.payment.sheet;

import r10.h0_2;

/* compiled from: ProductEditBottomSheet.kt */
public final class ProductEditBottomSheetSingletons {
    /**
     * Built once at class load and shared, so every edit sheet gets the same bin icon lambda
     * instance.
     */
    public static e20.p_2<f0.l_2, Integer, h0_2> lambda_1 = (e20.p_2<f0.l_2, Integer, h0_2>) (e20.p_2) m0.c_2.c(
            1741270756, false, ProductEditBinIconLambda.INSTANCE);
    public static final ProductEditBottomSheetSingletons INSTANCE = new ProductEditBottomSheetSingletons();

    public final e20.p_2<f0.l_2, Integer, h0_2> getLambda1() {
        return lambda_1;
    }
}
