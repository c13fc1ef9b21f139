/*
 * Holds the two button content lambdas for the document details sheet as static composable lambda
 * instances, built once when the class loads and handed out through getters. Each key equals the
 * trace key its wrapped lambda uses: -1212350243 for the outlined one and 1162236288 for the
 * other.
 */
package cashbox.documents.views;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

public final class CashBoxDocDetailsBottomSheetComposables {
    public static final CashBoxDocDetailsBottomSheetComposables INSTANCE = new CashBoxDocDetailsBottomSheetComposables();
    /**
     * Both fields are mutable statics, so reassigning one changes what every later getter call
     * returns.
     */
    public static Function3<RowScope, Composer, Integer, Unit> outlinedButtonContent = (Function3) ComposableLambdaKt.composableLambdaInstance(-1212350243, false, OutlinedButtonComposable.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> buttonContent = (Function3) ComposableLambdaKt.composableLambdaInstance(1162236288, false, ButtonComposable.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getOutlinedButtonContent() {
        return outlinedButtonContent;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getButtonContent() {
        return buttonContent;
    }
}
