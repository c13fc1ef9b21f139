/*
 * Holds one shared composable lambda with a RowScope receiver, built at class load from
 * PaymentDetailsRollBackLambda.INSTANCE, which lays out the roll-back icon and label; getLambda1
 * returns that same static field on every call.
 */
package app.payment.sheet;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

/* compiled from: PaymentDetailsBottomSheet.kt */
public final class PaymentDetailsBottomSheetSingletons {
    public static kotlin.jvm.functions.Function3<RowScope, androidx.compose.runtime.Composer, Integer, Unit> lambda_1 = (kotlin.jvm.functions.Function3<RowScope, androidx.compose.runtime.Composer, Integer, Unit>) (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            -1999997530, false, PaymentDetailsRollBackLambda.INSTANCE);
    public static final PaymentDetailsBottomSheetSingletons INSTANCE = new PaymentDetailsBottomSheetSingletons();

    public final kotlin.jvm.functions.Function3<RowScope, androidx.compose.runtime.Composer, Integer, Unit> getLambda1() {
        return lambda_1;
    }
}
