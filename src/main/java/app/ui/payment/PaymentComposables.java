package app.ui.payment;

import e20.Function3;

import f0.Composer;

import m0.ComposableLambdaKt;

import r10.Unit;

import ui.lazy.LazyItemScope;

/**
 * Holds three item lambdas built once when the class loads. Each key equals the one its render
 * passes to ComposerKt.Z.
 */
public final class PaymentComposables {
    public static final PaymentComposables INSTANCE = new PaymentComposables();
    /**
     * lambda1 and lambda3 draw the same 4 dp spacer but keep separate keys.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda1 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.c(-653196797, false, SpacerLambda.INSTANCE);
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda2 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.c(-695128131, false, DividerLambda.INSTANCE);
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda3 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.c(-148735490, false, SpacerLambda2.INSTANCE);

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
