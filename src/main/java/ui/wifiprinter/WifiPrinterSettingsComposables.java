/*
 * Holds the two button-content lambdas in static fields. Each is wrapped once by
 * composableLambdaInstance, using the same key as its trace event and with tracking set to false.
 * The getters return these fields, so the settings screen gets the same instances on every
 * composition.
 */
package ui.wifiprinter;

import functions.Function3;

import internal.ComposableLambdaKt;

import kotlin.Unit;

import layout.RowScope;

import runtime.Composer;

/**
 * Singleton container for composable lambdas
 */
public final class WifiPrinterSettingsComposables {
    public static final WifiPrinterSettingsComposables INSTANCE = new WifiPrinterSettingsComposables();

    /**
     * Key -2105291798 is the same one that SaveButtonContent passes to traceEventStart.
     */
    public static Function3<RowScope, Composer, Integer, Unit> saveButtonContent =
            (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
                    -2105291798,
                    false,
                    SaveButtonContent.INSTANCE
            );

    /**
     * Key 92470283 is the same one that CancelButtonContent passes to traceEventStart.
     */
    public static Function3<RowScope, Composer, Integer, Unit> cancelButtonContent =
            (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
                    92470283,
                    false,
                    CancelButtonContent.INSTANCE
            );

    public final Function3<RowScope, Composer, Integer, Unit> getSaveButtonContent() {
        return saveButtonContent;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getCancelButtonContent() {
        return cancelButtonContent;
    }
}
