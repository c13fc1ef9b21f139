/*
 * Keeps the roll-back and print button contents as two composable lambdas, created once when the
 * class loads and each given a fixed group key. The details card reads them through the getters
 * and passes them as the content of its outlined roll-back button and its print button.
 */
package cashbox.documents.details2;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

// Static composable contents of the roll back and print buttons
public final class CashBoxDocDetailsComposables {
    public static final CashBoxDocDetailsComposables INSTANCE = new CashBoxDocDetailsComposables();
    /**
     * The false argument marks the lambda as untracked, since its block is a fixed singleton
     * instance that never changes.
     */
    public static Function3<RowScope, Composer, Integer, Unit> rollBackButtonLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1773581076, false, RollBackButtonContent.instance);
    public static Function3<RowScope, Composer, Integer, Unit> printButtonLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1440099374, false, PrintButtonContent.instance);

    public final Function3<RowScope, Composer, Integer, Unit> getRollBackButtonLambda() {
        return rollBackButtonLambda;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getPrintButtonLambda() {
        return printButtonLambda;
    }
}
