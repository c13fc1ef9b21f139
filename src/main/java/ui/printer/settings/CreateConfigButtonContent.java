/*
 * Draws button content inside a RowScope: an Add icon with 12 dp of padding, then the localized
 * createConfigLabel text. It is a stateless singleton. PrinterSettingsComposables wraps it as a
 * composable lambda under the same key that it passes to traceEventStart here.
 */
package ui.printer.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.db.KeyRegistry;

final class CreateConfigButtonContent extends Lambda implements Function3 {
    public static final CreateConfigButtonContent INSTANCE = new CreateConfigButtonContent();

    CreateConfigButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Unboxes the change flags from the Number argument and returns Unit, because the function
        // interface is untyped.
        Content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(RowScope OutlinedButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // Nothing changed since the last composition: skip this group
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing is checked again before traceEventEnd, and the early skip returns before either
        // trace call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(204750375, changed, -1,
                    "by.altavia.smartx.android.ui.main.printer.settings.ComposableSingletons$PrinterSettingsScreenKt.lambda-1.<anonymous> (PrinterSettingsScreen.kt:69)");
        }
        compose.Bridge.Icon(androidx.compose.material.icons.filled.AddKt.getAdd(Icons.Filled.INSTANCE), "Create Config",
                compose.Bridge.padding(Modifier.Companion, 0.0f, 0.0f, compose.Bridge.dp(12), 0.0f), 0L, composer, 432, 8);
        compose.Bridge.Text(app.ui.ext.LocalizationKt.localize(KeyRegistry.StringResourcesHolder.createConfigLabel(), new Object[0], composer, 72), null, 0L,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
