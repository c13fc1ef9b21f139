/*
 * Holds the four shift-screen button contents (deposit, withdraw, print, close) as static
 * composable lambdas built once from their content singletons. Each field is exposed twice:
 * through a numbered getter and through a getter named after its button. Both getters read the
 * same field, so either name yields the same object.
 */
package app.shift4;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

// Composable lambda singletons for the shift screen buttons.
public final class ShiftScreenComposables {
    public static final ShiftScreenComposables INSTANCE = new ShiftScreenComposables();

    /** The same singleton under the name the shift screen reads. */
    public static final ShiftScreenComposables instance = INSTANCE;

    /**
     * Deposit content. The key passed here equals the trace key inside DepositButtonContent, and
     * the same holds for the three fields below with their own classes.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1410145232, false, DepositButtonContent.INSTANCE);

    public static Function3<RowScope, Composer, Integer, Unit> lambda2 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1650947033, false, WithdrawButtonContent.INSTANCE);

    public static Function3<RowScope, Composer, Integer, Unit> lambda3 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-948203848, false, PrintButtonContent.INSTANCE);

    public static Function3<RowScope, Composer, Integer, Unit> lambda4 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(2028542970, false, CloseButtonContent.INSTANCE);

    /**
     * Each numbered getter returns its field as it is at call time. The fields are public, static
     * and not final, so an assignment to one is seen by both of its getters.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda_1$app_release() {
        return lambda1;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda_2$app_release() {
        return lambda2;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda_3$app_release() {
        return lambda3;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda_4$app_release() {
        return lambda4;
    }

    /** The button contents under the names the shift screen reads. */
    public final Function3<RowScope, Composer, Integer, Unit> getDepositButtonContent() {
        return lambda1;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getWithdrawButtonContent() {
        return lambda2;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getPrintButtonContent() {
        return lambda3;
    }

    /**
     * Reads lambda4, which wraps CloseButtonContent.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getCloseShiftButtonContent() {
        return lambda4;
    }
}
