/*
 * Holds one shared composable lambda, built once at class load by wrapping
 * BaseBottomSheetContentLambda.INSTANCE with composableLambdaInstance; BaseBottomSheet reads it
 * through INSTANCE.getLambda1().
 */
package app.payment.sheet;

import kotlin.Unit;

/* compiled from: BaseBottomSheet.kt */
public final class BaseBottomSheetSingletons {
    public static kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, Unit> lambda_1 = (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, Unit>) (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            2045753789, false, BaseBottomSheetContentLambda.INSTANCE);
    public static final BaseBottomSheetSingletons INSTANCE = new BaseBottomSheetSingletons();

    /**
     * Returns the static field itself, so every caller gets the same wrapper.
     */
    public final kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, Unit> getLambda1() {
        return lambda_1;
    }
}
