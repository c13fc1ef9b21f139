/*
 * Holds one shared composable lambda, built when the class loads from SpacerItemContent.instance.
 * JalleNixScreenKt emits it as the separator item between sections.
 */
package ui.jallenix;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

public final class JalleNixSingletons {
    public static final JalleNixSingletons instance = new JalleNixSingletons();
    /**
     * Wrapped with tracking off. SpacerItemContent captures no state, so this single instance
     * serves every separator.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> itemLambda = (Function3<LazyItemScope, Composer, Integer, Unit>)(Function3) ComposableLambdaKt.composableLambdaInstance(2_070_646_219, false, SpacerItemContent.instance);

    public final Function3<LazyItemScope, Composer, Integer, Unit> getItemLambda() {
        return itemLambda;
    }
}
