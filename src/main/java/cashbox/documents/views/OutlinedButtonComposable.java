/*
 * Renders one localized text label as content for an outlined button row. invoke unboxes the
 * change flags and calls content, which skips or draws the text between optional trace markers.
 * CashBoxDocDetailsBottomSheetComposables wraps the single INSTANCE under -1212350243, the key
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

final class OutlinedButtonComposable extends Lambda implements Function3 {
    public static final OutlinedButtonComposable INSTANCE = new OutlinedButtonComposable();

    OutlinedButtonComposable() {
        super(3);
    }

    public final void content(RowScope OutlinedButton, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // Mask 81 keeps bits 0, 4 and 6. Only an exact 16 with a composer that may skip leaves the
        // earlier text in place.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1212350243, i, -1, "by.altavia.smartx.android.ui.main.cashbox.documents.views.ComposableSingletons$CashBoxDocDetailsBottomSheetKt.lambda-1.<anonymous> (CashBoxDocDetailsBottomSheet.kt:40)");
            }
            // The label comes from the outlined-button key through localize with no format
            // arguments. All remaining Text arguments are null or zero.
            Bridge.Text(LocalizationKt.localize(KeyRegistry.INSTANCE.outlinedButtonText(), new Object[0], composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Receives untyped arguments and casts them to the receiver scope, the composer and a Number
     * for the flags. It always returns Unit.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
