/*
 * Renders one localized text label as button row content. invoke unboxes the change flags and
 * forwards them to content, which either skips or draws the text between optional trace markers.
 * CashBoxDocDetailsBottomSheetComposables wraps the single INSTANCE under 1162236288, the same key
 * used for tracing here.
 */
package cashbox.documents.views;

import compose.Bridge;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.db.KeyRegistry;

import app.ui.ext.LocalizationKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import androidx.compose.material.TextKt;

final class ButtonComposable extends Lambda implements Function3 {
    public static final ButtonComposable INSTANCE = new ButtonComposable();

    ButtonComposable() {
        super(3);
    }

    public final void content(RowScope Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Mask 81 keeps bits 0, 4 and 6. The group is skipped only when bit 4 alone is set and the
        // composer allows skipping, so the earlier text stays on screen.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1162236288, i, -1, "by.altavia.smartx.android.ui.main.cashbox.documents.views.ComposableSingletons$CashBoxDocDetailsBottomSheetKt.lambda-2.<anonymous> (CashBoxDocDetailsBottomSheet.kt:48)");
            }
            // The label is resolved through localize with no format arguments on each drawing run.
            // Every other Text argument is passed as null or zero.
            Bridge.Text(LocalizationKt.localize(KeyRegistry.INSTANCE.buttonText(), new Object[0], composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
