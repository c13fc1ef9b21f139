/*
 * Draws the inside of the save button as Compose row content: a save icon from the drawable
 * resources followed by the localized save text. One shared instance exists, and
 * PelriNorComposables wraps it as a composable lambda under key 2025240650, the same key this body
 * reports to tracing. invoke casts its three untyped arguments and forwards them to the render
 * method.
 */
package app.cheque.ui;

import by.altavia.smartx.android.R;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.db.KeyRegistry;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;

import app.ui.ext.LocalizationKt;

import androidx.compose.ui.unit.Dp;

final class ButtonContentLambda extends Lambda implements Function3 {
    public static final ButtonContentLambda instance = new ButtonContentLambda();

    ButtonContentLambda() {
        super(3);
    }

    public final void renderSaveButton(RowScope Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // When the change flags show nothing relevant has changed and the composer allows
        // skipping, the whole body is skipped and the previous output is kept.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are recorded only while a trace is running, and each start is paired
            // with the end below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2025240650, changed, -1, "by.altavia.smartx.android.ui.main.printer.cheque.fields.ComposableSingletons$PelriNorScreenKt.lambda-2.<anonymous> (PelriNorScreen.kt:137)");
            }
            // The icon has the content description "Save". It gets 12 dp in the third of its four
            // padding values and is sized to 18 dp.
            compose.Bridge.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_save, composer, 0), "Save", compose.Bridge.size(compose.Bridge.padding(Modifier.Companion, 0.0f, 0.0f, compose.Bridge.dp(12), 0.0f), compose.Bridge.dp(18)), 0L, composer, 440, 8);
            // The label comes from the save key, localized with no format arguments. The other
            // arguments are left at their defaults, as the final flag value indicates.
            compose.Bridge.Text(LocalizationKt.localize(KeyRegistry.INSTANCE.save(), new Object[0], composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // The changed flags arrive boxed as a Number and are unboxed before the call. The result
        // is always Unit.
        renderSaveButton((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
