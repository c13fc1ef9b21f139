/*
 * Holds the single composable-lambda wrapper around BrarimexDynamicQRLambda1.instance, built once
 * when the class loads and returned by getLambda1.
 */
package app.ui.common;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;

public final class BrarimexDynamicQRSingletons {
    public static final BrarimexDynamicQRSingletons instance = new BrarimexDynamicQRSingletons();
    public static Function3<RowScope, Composer, Integer, Unit> lambda1;

    public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    static {
        // Key 1473208116 is the same key the wrapped lambda traces with, and false creates the
        // wrapper untracked.
        lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1473208116, false, BrarimexDynamicQRLambda1.instance);
    }

}
