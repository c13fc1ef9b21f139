/*
 * Holds the single static button content lambda for this screen. It is built once at class load
 * from ValsaVikButtonContent and read back through getButtonContent.
 */
package valsavik;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

public final class ValsaVikComposables {
    public static final ValsaVikComposables INSTANCE = new ValsaVikComposables();
    /**
     * Built once at class initialization. The key matches the one ValsaVikButtonContent passes to
     * ComposerKt.Z.
     */
    public static Function3<RowScope, Composer, Integer, Unit> buttonContent = (Function3) ComposableLambdaKt.composableLambdaInstance(1652540001, false, ValsaVikButtonContent.INSTANCE);

    /**
     * Returns the shared field, so every caller gets the same instance unless the mutable static
     * is reassigned.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getButtonContent() {
        return buttonContent;
    }
}
