/*
 * Wraps the label-drawing lambda once in a composable lambda and keeps it in a static field. The
 * wrapper's key matches the one used in that lambda's trace events. Callers reach the same wrapper
 * through the getter, so every use shares one instance.
 */
package app.ui.password;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

// Holds the cached composable lambda used as the button content of the edit password sheet.
public final class EditPasswordSheetSingletons {
    public static final EditPasswordSheetSingletons instance = new EditPasswordSheetSingletons();
    /**
     * A second name for the same object.
     */
    public static final EditPasswordSheetSingletons INSTANCE = instance;

    /**
     * Built once during class initialization, and marked as not tracked.
     */
    public static Function3<RowScope, Composer, Integer, Unit> buttonContent = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-916520556, false, ButtonContent.instance);

    public final Function3<RowScope, Composer, Integer, Unit> getButtonContent() {
        return buttonContent;
    }
}
