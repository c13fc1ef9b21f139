/*
 * Draws a Refresh icon with a null modifier, tinted with the theme's primary color.
 * PrinterSettingsComposables exposes it as a two-argument composable lambda, so there is no
 * receiver to null-check.
 */
package ui.printer.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.icons.Icons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class RefreshButtonContent extends Lambda implements Function2 {
    public static final RefreshButtonContent INSTANCE = new RefreshButtonContent();

    RefreshButtonContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int changed) {
        // Nothing changed since the last composition: skip this group
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1232148023, changed, -1,
                    "by.altavia.smartx.android.ui.main.printer.settings.ComposableSingletons$PrinterSettingsScreenKt.lambda-3.<anonymous> (PrinterSettingsScreen.kt:139)");
        }
        compose.Bridge.Icon(androidx.compose.material.icons.filled.RefreshKt.getRefresh(Icons.Filled.INSTANCE), "Refresh", null,
                compose.Bridge.getPrimary(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
