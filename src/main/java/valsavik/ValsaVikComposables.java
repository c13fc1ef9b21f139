package valsavik;

import e20.Function3;

import f0.Composer;

import m0.ComposableLambdaKt;

import r.RowScope;

import r10.Unit;

public final class ValsaVikComposables {
    public static final ValsaVikComposables INSTANCE = new ValsaVikComposables();
    /**
     * Built once at class initialization. The key matches the one ValsaVikButtonContent passes to
     * ComposerKt.Z.
     */
    public static Function3<RowScope, Composer, Integer, Unit> buttonContent = (Function3) ComposableLambdaKt.c(1652540001, false, ValsaVikButtonContent.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getButtonContent() {
        return buttonContent;
    }
}
