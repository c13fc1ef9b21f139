package printoptions;

import e20.Function3;

import f0.Composer;

import m0.ComposableLambdaKt;

import r.b1_2;

import r10.Unit;

/**
 * Holds the button-content lambdas used by PrintOptions, created once when the class loads.
 */
public final class PrintOptionsComposables {
    public static final PrintOptionsComposables INSTANCE = new PrintOptionsComposables();
    /**
     * The keys 990896197 and -590808472 are repeated in the ComposerKt.Z calls of the content
     * classes, so change them together. These fields are non-final and can be reassigned.
     */
    public static Function3<b1_2, Composer, Integer, Unit> outlinedButtonContent = (Function3<b1_2, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.c(990896197, false, OutlinedButtonContent.INSTANCE);
    public static Function3<b1_2, Composer, Integer, Unit> buttonContent = (Function3<b1_2, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.c(-590808472, false, ButtonContent.INSTANCE);

    public final Function3<b1_2, Composer, Integer, Unit> getOutlinedButtonContent() {
        return outlinedButtonContent;
    }

    public final Function3<b1_2, Composer, Integer, Unit> getButtonContent() {
        return buttonContent;
    }
}
