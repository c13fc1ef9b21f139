/*
 * A single shared content lambda for the print button. It draws one Text with the localized print
 * label from the string resource holder, and its generic entry point unboxes the Compose arguments
 * and forwards them.
 */
package ui.fiscal.result;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ext.LocalizationKt;

import app.db.KeyRegistry.StringResourcesHolder;

final class PrintButtonContent extends Lambda implements Function3 {
    public static final PrintButtonContent INSTANCE = new PrintButtonContent();

    PrintButtonContent() {
        super(3);
    }

    public final void invoke(RowScope OutlinedButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // It skips drawing only when the masked flags equal 16 and the composer reports that it
        // may skip. Any other combination redraws the label.
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(976996876, $changed, -1, "by.altavia.smartx.android.ui.common.fiscal.result.ComposableSingletons$ZenroVioControlsKt.lambda-1.<anonymous> (ZenroVioControls.kt:33)");
        }
        // The label is looked up through localize with an empty format-argument array.
        compose.Bridge.Text(LocalizationKt.localize(StringResourcesHolder.INSTANCE.getPrintText(), new Object[0], $composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The casts expect Compose to pass a RowScope, a Composer and a boxed Number. Unit is
        // returned as Function3 requires.
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
