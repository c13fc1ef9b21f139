/*
 * Draws the content of the save button on the settings sheet: an 18 dp save icon, a 12 dp gap and
 * the localized save label, placed in the button's row. It captures nothing and keeps no state. A
 * single INSTANCE is therefore shared, wrapped once by BrarimexComposables, and passed to
 * AnimatedButton, which calls it with its RowScope as receiver.
 */
package brarimex;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.db.KeyRegistry;
import app.ui.ext.LocalizationKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;

final class SaveButtonLambda extends Lambda implements Function3 {
    public static final SaveButtonLambda INSTANCE = new SaveButtonLambda();

    SaveButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$AnimatedButton, Composer $composer, int $changed) {
        // The row scope must be non-null; none of the children here use it for placement.
        Intrinsics.checkNotNullParameter($this$AnimatedButton, "$this$AnimatedButton");
        // The three children are emitted again unless the composer may skip and ($changed & 81) is
        // 16.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1797954027, $changed, -1, "by.altavia.smartx.android.ui.main.settings.brarimex.ComposableSingletons$BrarimexSettingsScreenKt.lambda-2.<anonymous> (BrarimexSettingsScreen.kt:52)");
            }
            Painter savePainter = PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_save, $composer, 0);
            Modifier.Companion companion = Modifier.Companion;
            // 18 dp square for the icon, set through the modifier passed below.
            Modifier iconModifier$iv = compose.Bridge.size(companion, compose.Bridge.dp(18));
            // The icon is described as "Save" for accessibility.
            compose.Bridge.Icon(savePainter, "Save", iconModifier$iv, 0L, $composer, 440, 8);
            // 12 dp horizontal gap between the icon and the label.
            SpacerKt.Spacer(compose.Bridge.width(companion, compose.Bridge.dp(12)), $composer, 6);
            // The save label key takes no format arguments, so an empty array is passed.
            Object[] args$iv$iv = new Object[0];
            compose.Bridge.Text(LocalizationKt.localize(KeyRegistry.INSTANCE.getSave(), args$iv$iv, $composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
