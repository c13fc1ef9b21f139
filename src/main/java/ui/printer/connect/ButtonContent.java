/*
 * Renders a button's label as localized text inside a RowScope. Compose calls invoke, which
 * unboxes the arguments into drawContent, and ConnectPrinterComposables wraps the shared INSTANCE.
 */
package ui.printer.connect;

import compose.Bridge;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.db.KeyRegistry;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import app.ui.ext.LocalizationKt;

import androidx.compose.material.TextKt;

final class ButtonContent extends Lambda implements Function3 {
    public static final ButtonContent INSTANCE = new ButtonContent();

    ButtonContent() {
        super(3);
    }

    public final void drawContent(RowScope buttonScope, Composer composer, int changed) {

        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // Skip recomposition when nothing relevant changed
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            // With changed = 18, 18 & 0x51 = 16, so drawing is skipped when the composer allows
            // it; with changed = 17, the low bit breaks the match and the text is drawn again.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key matches the one ConnectPrinterComposables passes to
                // composableLambdaInstance, and each traceEventStart is paired with the
                // traceEventEnd below under the same check.
                ComposerKt.traceEventStart(-249984612, changed, -1, "by.altavia.smartx.android.ui.main.printer.connect.ComposableSingletons$ConnectPrinterScreenKt.lambda-1.<anonymous> (ConnectPrinterScreen.kt:99)");
            }
            Bridge.Text(LocalizationKt.localize(KeyRegistry.StringResourcesHolder.buttonText(), new Object[0], composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // If the third argument is not a Number, this fails with ClassCastException before
        // anything is drawn.
        drawContent((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
