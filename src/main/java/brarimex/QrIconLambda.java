/*
 * Draws the QR icon shown inside the scan button on the settings sheet, using a drawable resource,
 * the content description "Scan QR" and a tint. It holds no state, so a single INSTANCE is shared
 * and wrapped once by BrarimexComposables.
 */
package brarimex;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;

final class QrIconLambda extends Lambda implements Function2 {
    public static final QrIconLambda INSTANCE = new QrIconLambda();

    QrIconLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Runs unless the composer may skip and ($changed & 11) is 2; the body reads only the
        // theme and a resource.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1119721099, $changed, -1, "by.altavia.smartx.android.ui.main.settings.brarimex.ComposableSingletons$BrarimexSettingsScreenKt.lambda-1.<anonymous> (BrarimexSettingsScreen.kt:35)");
            }
            Painter qrPainter = PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_qr, $composer, 0);
            // The tint is the onSurface color of the current MaterialTheme, so the icon follows
            // the active theme.
            compose.Bridge.Icon(qrPainter, "Scan QR", null, compose.Bridge.getOnSurface(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), $composer, 56, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
