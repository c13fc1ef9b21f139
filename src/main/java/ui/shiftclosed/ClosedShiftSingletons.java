/*
 * Holds the shared composable lambda used as the Open button's content, built once when the class
 * loads.
 */
package ui.shiftclosed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ClosedShiftSingletons {
    public static final ClosedShiftSingletons instance = new ClosedShiftSingletons();
    /**
     * Wraps ButtonContentLambda.instance under key 1624799272 with tracking off. The field is a
     * mutable static, so reassigning it changes what every later getButtonContent call returns.
     */
    public static Function3<RowScope, Composer, Integer, Unit> buttonContent = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1624799272, false, ButtonContentLambda.instance);

    public final Function3<RowScope, Composer, Integer, Unit> getButtonContent() {
        return buttonContent;
    }
}
