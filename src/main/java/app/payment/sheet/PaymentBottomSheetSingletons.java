/*
 * Holds one shared composable lambda built at class load from
 * PaymentBottomSheetTerminalIconLambda.INSTANCE, which draws the terminal icon. Both getters read
 * the same static field, so they hand out the identical object.
 */
package app.payment.sheet;

import kotlin.Unit;

/* compiled from: PaymentBottomSheet.kt */
public final class PaymentBottomSheetSingletons {
    /**
     * Both getters read this field on every call, so assigning it elsewhere changes what each of
     * them returns.
     */
    public static kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, Unit> lambda_1 = (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, Unit>) (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            647155602, false, PaymentBottomSheetTerminalIconLambda.INSTANCE);
    public static final PaymentBottomSheetSingletons INSTANCE = new PaymentBottomSheetSingletons();

    public final kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, Unit> getLambda1() {
        return lambda_1;
    }

    /** The icon button's content in the payment sheet: the same lambda as getLambda1. */
    public final kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, Unit> getContentLambda() {
        return lambda_1;
    }
}
