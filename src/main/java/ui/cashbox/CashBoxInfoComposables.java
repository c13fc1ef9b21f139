/*
 * Shares two composable lambdas for lazy-list items. Each is built once at class load around a
 * stateless singleton, so every composition reuses the same instances, and both draw the same 16
 * dp full-width spacer strip. Each key passed to composableLambdaInstance matches the key its
 * lambda traces with.
 */
package ui.cashbox;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

public final class CashBoxInfoComposables {

    public static Function3<LazyItemScope, Composer, Integer, Unit> firstItem = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-604301498, false, FirstItemLambda.INSTANCE);
    public static Function3<LazyItemScope, Composer, Integer, Unit> secondItem = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1568151282, false, SecondItemLambda.INSTANCE);
    public static final CashBoxInfoComposables instance = new CashBoxInfoComposables();

    public final Function3<LazyItemScope, Composer, Integer, Unit> getFirstItem() {
        return firstItem;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getSecondItem() {
        return secondItem;
    }
}
