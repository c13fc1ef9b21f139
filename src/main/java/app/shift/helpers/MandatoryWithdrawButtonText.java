/*
 * Renders the localized label shown inside the mandatory withdrawal button.
 * MandatoryWithdrawComposables wraps the single shared instance under the same key this class
 * traces with. The sheet passes that wrapped lambda to its button, which calls invoke with its row
 * scope, the composer and the change flags.
 */
package app.shift.helpers;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.db.KeyRegistry;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import androidx.compose.material.TextKt;

import app.ui.ext.LocalizationKt;

final class MandatoryWithdrawButtonText extends Lambda implements Function3 {
    /**
     * The instance is created in the static block and shared everywhere, since the lambda captures
     * nothing.
     */
    public static final MandatoryWithdrawButtonText INSTANCE;

    MandatoryWithdrawButtonText() {
        super(3);
    }

    static {
        INSTANCE = new MandatoryWithdrawButtonText();
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The boxed flags are unboxed to an int before the call, and the lambda always returns
        // Unit.
        this.render((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void render(RowScope $this$Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Skipping requires the masked flags to equal 16 and the composer to allow it. Flags 16
        // may skip, but flags 17 mask to 17 and force the label to be drawn.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(858810600, $changed, -1, "by.altavia.smartx.android.ui.main.shift.helpers.ComposableSingletons$MandatoryWithdrawBottomSheetKt.lambda-1.<anonymous> (MandatoryWithdrawBottomSheet.kt:43)");
            }

            // The label is resolved through the localization key with no format arguments and
            // shown with default styling.
            compose.Bridge.Text(LocalizationKt.localize(KeyRegistry.StringResourcesHolder.mandatoryWithdrawLabel(), new Object[0], $composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

}
