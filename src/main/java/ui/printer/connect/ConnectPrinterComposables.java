/*
 * Keeps the button-content lambda in a static field, which is created once when the class loads.
 */
package ui.printer.connect;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

public final class ConnectPrinterComposables {

    public static final ConnectPrinterComposables INSTANCE = new ConnectPrinterComposables();

    /**
     * Wraps ButtonContent.INSTANCE with composableLambdaInstance under the same key its trace
     * events use, untracked (false); the cast through raw Function3 lets the result be assigned to
     * the generic field type.
     */
    public static Function3<RowScope, Composer, Integer, Unit> buttonContent =
            (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-249984612, false, ButtonContent.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getButtonContent() {
        return buttonContent;
    }
}
