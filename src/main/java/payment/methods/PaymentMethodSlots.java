/*
 * Holds the four button-content lambdas as composable lambda instances so that Compose can
 * recognize and reuse them across compositions. Each field wraps one singleton from this package
 * under the same key that lambda uses when it starts a trace. PaymentMethodsRow reads the two
 * full-width slots through the getters.
 */
package payment.methods;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

public final class PaymentMethodSlots
{

    public static final PaymentMethodSlots instance = new PaymentMethodSlots();
    /**
     * Key -514246471 matches CashlessRowLambda's trace key. The false argument creates the wrapper
     * untracked.
     */
    public static Function3<RowScope, Composer, Integer, Unit> cashlessRowContent = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-514246471, false, CashlessRowLambda.instance);
    public static Function3<RowScope, Composer, Integer, Unit> detailsRowContent = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(958766384, false, DetailsRowLambda.instance);
    /**
     * The compact wrappers have no getter here and are reachable only through these public static
     * fields.
     */
    public static Function3<RowScope, Composer, Integer, Unit> cashlessCompactContent = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(190635844, false, CashlessCompactLambda.instance);
    public static Function3<RowScope, Composer, Integer, Unit> detailsCompactContent = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1697055213, false, DetailsCompactLambda.instance);

    /**
     * Returns the shared static wrapper, so every caller gets the same object.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getCashlessRowContent() {
        return cashlessRowContent;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getDetailsRowContent() {
        return detailsRowContent;
    }
}
