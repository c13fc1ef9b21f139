/*
 * Holds the two shared composable button contents used by the print options sheet. The outlined
 * one wraps OutlinedButtonContent and the filled one wraps ButtonContent. Each is created once,
 * when the class loads, under the same key its body uses for tracing. The fields are public and
 * static, so the getters and direct field reads return the same objects.
 */
package printoptions;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

public final class PrintOptionsComposables {
    public static final PrintOptionsComposables INSTANCE = new PrintOptionsComposables();
    /**
     * The false flag marks the lambda as not tracked for recomposition, since it captures nothing
     * that changes.
     */
    public static Function3<RowScope, Composer, Integer, Unit> outlinedButtonContent = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(990896197, false, OutlinedButtonContent.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> buttonContent = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-590808472, false, ButtonContent.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getOutlinedButtonContent() {
        return outlinedButtonContent;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getButtonContent() {
        return buttonContent;
    }
}
