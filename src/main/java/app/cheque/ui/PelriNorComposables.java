/*
 * Holds the print-button and save-button contents as shared composable lambda instances, created
 * once when the class loads. Each wrapper uses the same key that its inner lambda reports to
 * tracing. The two getters return these fields.
 */
package app.cheque.ui;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

public final class PelriNorComposables {
    public static final PelriNorComposables instance = new PelriNorComposables();

    /**
     * The print content is wrapped under key 356186504 as an untracked lambda (the false
     * argument).
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda_1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(356186504, false, OutlinedButtonContentLambda.instance);

    /**
     * The save content is wrapped under key 2025240650, likewise untracked.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda_2 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(2025240650, false, ButtonContentLambda.instance);

    public final Function3<RowScope, Composer, Integer, Unit> getOutlinedButtonContent() {
        return lambda_1;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getButtonContent() {
        return lambda_2;
    }
}
