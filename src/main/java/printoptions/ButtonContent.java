/*
 * Draws the content of the print button inside a Compose Button row: an 18 dp print icon, an 8 dp
 * gap, then the localized print label. One shared INSTANCE is wrapped by PrintOptionsComposables
 * with the same key that is used for tracing here. invoke unpacks the generic arguments and calls
 * show.
 */
package printoptions;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ext.LocalizationKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import app.db.KeyRegistry;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.material.TextKt;
import androidx.compose.material.IconKt;

final class ButtonContent extends Lambda implements Function3 {
    public static final ButtonContent INSTANCE = new ButtonContent();

    ButtonContent() {
        super(3);
    }

    public final void show(RowScope rowScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // When the masked change flags equal 16 and the composer allows skipping, the previous
        // output is kept and the body is not rerun.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing calls run only while a trace is active, and each start must be matched by the
        // end below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-590808472, changed, -1, "by.altavia.smartx.android.ui.common.print.options.ComposableSingletons$PrintOptionsKt.lambda-2.<anonymous> (PrintOptions.kt:48)");
        }
        // The painter is loaded through the composer, so the drawable resource must exist or
        // composition fails.
        Painter printIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_print, composer, 0);
        Modifier.Companion companion = Modifier.Companion;
        // The text "Print" is the icon's content description for accessibility, separate from the
        // visible label.
        compose.Bridge.Icon(printIcon, "Print", compose.Bridge.size(companion, compose.Bridge.dp(18)), 0L, composer, 440, 8);
        SpacerKt.Spacer(compose.Bridge.width(companion, compose.Bridge.dp(8)), composer, 6);
        // The label is looked up on every run of this body, with no format arguments.
        compose.Bridge.Text(LocalizationKt.localize(KeyRegistry.INSTANCE.printLabel(), new Object[0], composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // The changed argument arrives boxed as a Number and is unboxed to int.
        show((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
