/*
 * Holds the Cancel button's content as one shared composable lambda. It is created once at class
 * load from OutlinedButtonContent under a fixed key, so every sheet composition passes the same
 * instance to OutlinedButton.
 */
package rollback.payments;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class RollBackPaymentsSingletons {
    public static final RollBackPaymentsSingletons instance = new RollBackPaymentsSingletons();
    public static Function3<RowScope, Composer, Integer, Unit> outlinedButtonContent = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1613479219, false,
            OutlinedButtonContent.instance);

    public final Function3<RowScope, Composer, Integer, Unit> getOutlinedButtonContent() {
        return outlinedButtonContent;
    }
}
