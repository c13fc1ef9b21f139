/*
 * Draws the inside of the print button as Compose row content: a print icon followed by the
 * localized print text. One shared instance exists, and PelriNorComposables wraps it under key
 * 356186504, the key this body reports to tracing. Unlike the save button's content, the icon here
 * only gets padding and has no fixed size.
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

import kotlin.Unit;

import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;

import app.ui.ext.LocalizationKt;

import androidx.compose.ui.unit.Dp;

final class OutlinedButtonContentLambda extends Lambda implements Function3 {
    public static final OutlinedButtonContentLambda instance = new OutlinedButtonContentLambda();

    OutlinedButtonContentLambda() {
        super(3);
    }

    public final void renderPrintButton(RowScope OutlinedButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // The same skip rule applies here: unchanged inputs on a skipping composer reuse the
        // earlier output.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The trace start and end calls are made only while tracing is active, and they
                // must stay paired.
                ComposerKt.traceEventStart(356186504, changed, -1, "by.altavia.smartx.android.ui.main.printer.cheque.fields.ComposableSingletons$PelriNorScreenKt.lambda-1.<anonymous> (PelriNorScreen.kt:121)");
            }
            // The icon has the content description "Print" and 12 dp in the third padding value.
            // No size is set, so it keeps the painter's own size.
            compose.Bridge.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_print, composer, 0), "Print", compose.Bridge.padding(Modifier.Companion, 0.0f, 0.0f, compose.Bridge.dp(12), 0.0f), 0L, composer, 440, 8);
            // The label text is resolved from the print key through localize, which receives the
            // composer so it can read the current resources.
            compose.Bridge.Text(LocalizationKt.localize(KeyRegistry.INSTANCE.print(), new Object[0], composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // Only this bridge from the generic Function3 signature does the casting; the render
        // method itself is typed.
        renderPrintButton((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
