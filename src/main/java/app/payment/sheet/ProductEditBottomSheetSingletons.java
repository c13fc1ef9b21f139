/*
 * Holds one shared composable lambda built at class load from ProductEditBinIconLambda.INSTANCE,
 * which draws the bin icon; getLambda1 returns the same static field on every call.
 */
package app.payment.sheet;

import kotlin.Unit;

/* compiled from: ProductEditBottomSheet.kt */
public final class ProductEditBottomSheetSingletons {
    public static kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, Unit> lambda_1 = (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, Unit>) (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            1741270756, false, ProductEditBinIconLambda.INSTANCE);
    public static final ProductEditBottomSheetSingletons INSTANCE = new ProductEditBottomSheetSingletons();

    public final kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, Unit> getLambda1() {
        return lambda_1;
    }
}
