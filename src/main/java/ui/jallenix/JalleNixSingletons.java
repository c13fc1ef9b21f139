package ui.jallenix;

import e20.Function3;

import f0.Composer;

import m0.ComposableLambdaKt;

import r10.Unit;

import ui.lazy.LazyItemScope;

public final class JalleNixSingletons {
    public static final JalleNixSingletons instance = new JalleNixSingletons();
    /**
     * Created once when the class loads. Every gap between sections reuses this one lambda instead
     * of a new one per section.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> itemLambda = (Function3<LazyItemScope, Composer, Integer, Unit>)(Function3) ComposableLambdaKt.c(2_070_646_219, false, SpacerItemContent.instance);

    public final Function3<LazyItemScope, Composer, Integer, Unit> getItemLambda() {
        return itemLambda;
    }
}
