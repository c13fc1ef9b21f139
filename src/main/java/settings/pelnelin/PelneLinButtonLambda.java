/*
 * Draws the save button's label as localized text inside the button's row. The three-argument
 * invoke unboxes the flags and delegates to the typed invoke. The typed invoke skips when the
 * flags show nothing to redo and the composer allows it.
 */
package settings.pelnelin;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ext.LocalizationKt;

import app.db.KeyRegistry.Localization;

final class PelneLinButtonLambda extends Lambda implements Function3 {

    public static final PelneLinButtonLambda INSTANCE = new PelneLinButtonLambda();

    PelneLinButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // The RowScope receiver is never compared here. The check looks only at bits 0, 4 and 6
        // and needs the result to be 16; for example, changed = 16 skips and changed = 17 runs.
        if (((changed & 81) ^ 16) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The trace key matches the key used in PelneLinButtonSingletons.
            ComposerKt.traceEventStart(971542593, changed, -1, "by.altavia.smartx.android.ui.main.settings.pelnelin.ComposableSingletons$PelneLinScreenKt.lambda-1.<anonymous> (PelneLinScreen.kt:42)");
        }
        // The label is localized on each run with no format arguments, so it follows the current
        // localization.
        compose.Bridge.Text(LocalizationKt.localize(Localization.INSTANCE.getSaveLabel(), new Object[0], composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
