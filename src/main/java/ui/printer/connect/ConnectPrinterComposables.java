package ui.printer.connect;

import e20.Function3;

import f0.Composer;

import m0.ComposableLambdaKt;

import r.RowScope;

import r10.Unit;

public final class ConnectPrinterComposables {

    public static final ConnectPrinterComposables INSTANCE = new ConnectPrinterComposables();

    /**
     * Built once and shared. Its key matches the one ButtonContent passes to traceEventStart, so
     * keep the two in step.
     */
    public static Function3<RowScope, Composer, Integer, Unit> buttonContent =
            (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-249984612, false, ButtonContent.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getButtonContent() {
        return buttonContent;
    }
}
