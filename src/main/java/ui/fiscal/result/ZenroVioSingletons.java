/*
 * Holds the print button's label as one composable lambda, created once and shared by every
 * ZenroVioControls call because it captures no state.
 */
package ui.fiscal.result;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ZenroVioSingletons {
    public static final ZenroVioSingletons INSTANCE = new ZenroVioSingletons();

    /**
     * Wraps PrintButtonContent under the same key its trace event uses, with tracking off. The
     * field is static, so every caller shares one instance.
     */
    public static Function3<RowScope, Composer, Integer, Unit> printButtonContent = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(976996876, false, PrintButtonContent.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getPrintButtonContent() {
        return printButtonContent;
    }
}
