/*
 * Holds the print-button content as one composable lambda that wraps PrintButtonContent.INSTANCE
 * under key 545864090. The lambda is created once when the class loads, so each composition of the
 * QR screen hands the same object to Button.
 */
package ui.fiscal.qrresult;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

public final class SelvaRiaResultSingletons {
    public static final SelvaRiaResultSingletons instance = new SelvaRiaResultSingletons();

    // Content of the print button
    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(545864090, false, PrintButtonContent.INSTANCE);

    /**
     * Returns the static field, so every instance yields the same lambda.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
