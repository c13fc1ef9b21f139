/*
 * Holds three lazy-item composables as static fields, built once at class load: a 4 dp spacer, a
 * default divider and a second 4 dp spacer. composableLambdaInstance wraps each one under the key
 * its lambda also traces with.
 */
package app.ui.payment;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

public final class PaymentComposables {
    public static final PaymentComposables INSTANCE = new PaymentComposables();
    /**
     * false means the lambda is not tracked. Each of the three uses a distinct key, so each keeps
     * its own identity.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda1 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-653196797, false, SpacerLambda.INSTANCE);
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda2 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-695128131, false, DividerLambda.INSTANCE);
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda3 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-148735490, false, SpacerLambda2.INSTANCE);

    /**
     * The getters return the static fields. Those fields are public and not final, so reassigning
     * one changes what its getter returns.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }
}
