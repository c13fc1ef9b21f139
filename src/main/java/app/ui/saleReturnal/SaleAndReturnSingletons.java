/*
 * Holds one shared Compose lambda for each piece of the sale and return screen: the two tab
 * labels, the revert icon and the badged cheque icon. Each static field wraps a stateless lambda
 * object through composableLambdaInstance, keyed by the same number that lambda uses for tracing.
 * The instance getters only return those fields.
 */
package app.ui.saleReturnal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.BoxScope;

/**
 * Composable lambda singletons used by the sale and return screen.
 */
public final class SaleAndReturnSingletons {

    /**
     * INSTANCE serves only to reach the getters. The fields are static and not final, so
     * reassigning one changes what its getter returns, and for the two labels the calculator or
     * catalog alias too.
     */
    public static final SaleAndReturnSingletons INSTANCE = new SaleAndReturnSingletons();

    /* ===================== Segment button labels ===================== */

    public static Function3<RowScope, Composer, Integer, Unit> saleTabLabel =
            (Function3) ComposableLambdaKt.composableLambdaInstance(
                    -920703905,
                    false,
                    SaleTabLabel.INSTANCE
            );

    /**
     * false is passed as the tracked flag. Each key matches its lambda's traceEventStart key, here
     * 546674326 in both places.
     */
    public static Function3<RowScope, Composer, Integer, Unit> returnTabLabel =
            (Function3) ComposableLambdaKt.composableLambdaInstance(
                    546674326,
                    false,
                    ReturnTabLabel.INSTANCE
            );

    /* ===================== Revert icon ===================== */

    public static Function2<Composer, Integer, Unit> revertIcon =
            (Function2) ComposableLambdaKt.composableLambdaInstance(
                    -1052681130,
                    false,
                    RevertIcon.INSTANCE
            );

    /* ===================== Cheque icon inside the badged box ===================== */

    public static Function3<BoxScope, Composer, Integer, Unit> chequeBadgeIcon =
            (Function3) ComposableLambdaKt.composableLambdaInstance(
                    1058111161,
                    false,
                    ChequeBadgeIcon.INSTANCE
            );

    /**
     * Each getter reads its static field at call time, so it returns whatever that field holds
     * when called.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getSaleTabLabel() { return saleTabLabel; }

    public final Function3<RowScope, Composer, Integer, Unit> getReturnTabLabel() { return returnTabLabel; }

    public final Function2<Composer, Integer, Unit> getRevertIcon() { return revertIcon; }

    public final Function3<BoxScope, Composer, Integer, Unit> getChequeBadgeIcon() { return chequeBadgeIcon; }

    /**
     * The screen's calculator and catalog tabs are labelled by the sale and return labels.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getCalculatorTab() { return saleTabLabel; }

    public final Function3<RowScope, Composer, Integer, Unit> getCatalogTab() { return returnTabLabel; }
}
