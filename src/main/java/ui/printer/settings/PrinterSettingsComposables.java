/*
 * Holds one shared composable lambda for each printer-settings button content. Each lambda is
 * built once, at class load, by ComposableLambdaKt.composableLambdaInstance from a stateless
 * singleton, and the getters always return those same static instances.
 */
package ui.printer.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PrinterSettingsComposables {
    public static final PrinterSettingsComposables INSTANCE = new PrinterSettingsComposables();
    /**
     * Each key here equals the one its content passes to traceEventStart. The false argument marks
     * the lambda as not tracked.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda_1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(204750375, false,
            CreateConfigButtonContent.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> lambda_2 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(2131453926, false,
            TestPrintButtonContent.INSTANCE);
    /**
     * Unlike the other two, the refresh content has no RowScope receiver, so it is a Function2.
     */
    public static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1232148023, false, RefreshButtonContent.INSTANCE);

    // Getters for the composable lambdas
    public final Function3<RowScope, Composer, Integer, Unit> getCreateConfigLambda() {
        return lambda_1;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getTestPrintLambda() {
        return lambda_2;
    }

    public final Function2<Composer, Integer, Unit> getRefreshLambda() {
        return lambda_3;
    }
}
