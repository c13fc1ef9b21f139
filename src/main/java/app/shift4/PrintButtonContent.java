/*
 * Draws the content of the print outlined button: a print icon followed by the localized print
 * label. ShiftScreenComposables wraps the shared instance as lambda3. The untyped invoke only
 * casts and unboxes its arguments for the typed invoke, and it returns Unit because the drawing
 * produces no value.
 */
package app.shift4;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScope;
import compose.Bridge;

import kotlin.Unit;

import app.db.KeyRegistry.StringResourcesHolder;

import app.ui.ext.LocalizationKt;

final class PrintButtonContent extends Lambda implements Function3 {
    public static final PrintButtonContent INSTANCE = new PrintButtonContent();

    PrintButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope OutlinedButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // The scope argument is only null-checked, never used for layout. So a masked change value
        // of 16 while the composer is skipping lets the group be skipped as unchanged.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This key must stay equal to the one ShiftScreenComposables uses for lambda3.
            ComposerKt.traceEventStart(-948203848, changed, -1, "by.altavia.smartx.android.ui.main.shift.ComposableSingletons$ShiftScreenKt.lambda-3.<anonymous> (ShiftScreen.kt:118)");
        }
        // This is the only button whose icon modifier is also wrapped by size 18. The
        // others pass the spacing modifier alone.
        Bridge.Icon(PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_print, composer, 0), "Print", Bridge.size(Bridge.padding(Modifier.Companion, 0.0f, 0.0f, Bridge.dp(12), 0.0f), Bridge.dp(18)), 0L, composer, 440, 8);
        // The label comes from the print string resource, localized with an empty argument array.
        // Every other Text parameter is passed as null, zero or false, so styling comes from
        // whatever the callee does with those values.
        Bridge.Text(LocalizationKt.localize(StringResourcesHolder.INSTANCE.getPrint(), new Object[0], composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
