package ui.cashbox;

import e20.q_2;

import f0.Composer;

import m0.ComposableLambdaKt;

import r10.Unit;

import ui.lazy.f_2;

/**
 * Holds the two item lambdas. Each key passed to ComposableLambdaKt.c equals the key its lambda
 * passes to n_2.Z, so change both together.
 */
public final class CashBoxInfoComposables {

    public static q_2<f_2, Composer, Integer, Unit> firstItem = (q_2<f_2, Composer, Integer, Unit>) ComposableLambdaKt.c(-604301498, false, FirstItemLambda.INSTANCE);
    public static q_2<f_2, Composer, Integer, Unit> secondItem = (q_2<f_2, Composer, Integer, Unit>) ComposableLambdaKt.c(-1568151282, false, SecondItemLambda.INSTANCE);
    public static final CashBoxInfoComposables instance = new CashBoxInfoComposables();

    public final q_2<f_2, Composer, Integer, Unit> getFirstItem() {
        return firstItem;
    }

    public final q_2<f_2, Composer, Integer, Unit> getSecondItem() {
        return secondItem;
    }
}
