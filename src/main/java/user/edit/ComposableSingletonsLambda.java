/*
 * Draws the save button's label: a text showing the localized save string from the key registry,
 * wrapped in the runtime's skip check and optional tracing. It is a stateless three-argument
 * function with one shared INSTANCE, called with the button's row scope, the composer and the
 * change flags.
 */
package user.edit;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.db.KeyRegistry;
import app.ui.ext.LocalizationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ComposableSingletonsLambda extends Lambda implements Function3 {
    public static final ComposableSingletonsLambda INSTANCE = new ComposableSingletonsLambda();

    ComposableSingletonsLambda() {
        super(3);
    }

    public final void drawButtonText(RowScope $this$Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // When the masked change flags report unchanged input and the composer is skipping, the
        // previous output is kept and nothing is emitted.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1853585101, $changed, -1, "by.altavia.smartx.android.ui.main.cashbox.users.edit.ComposableSingletons$EditUserScreenKt.lambda-1.<anonymous> (EditUserScreen.kt:80)");
        }
        compose.Bridge.Text(LocalizationKt.localize(KeyRegistry.INSTANCE.getSaveButtonText(), new Object[0], $composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the generic arguments for drawButtonText; the third must be a Number or the cast
        // fails.
        drawButtonText((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
