/*
 * Draws the label of the sheet's Cancel outlined button. The label is the localized text under the
 * cancel key, colored with what compose.Bridge.colorsError derives from the current MaterialTheme
 * colors. RollBackPaymentsSingletons wraps the shared instance once. invoke only unboxes the row
 * scope, composer and flags before calling drawContent.
 */
package rollback.payments;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.ext.LocalizationKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.db.KeyRegistry;

final class OutlinedButtonContent extends Lambda implements Function3 {
    public static final OutlinedButtonContent instance = new OutlinedButtonContent();

    OutlinedButtonContent() {
        super(3);
    }

    public final void drawContent(RowScope $this$OutlinedButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
        // Skips only when the masked flags equal 16 and the composer allows skipping. For example,
        // changed = 16 gives 16 & 0x51 = 16 and may skip. changed = 17 sets bit 0, gives 17, and
        // forces the text to be drawn again.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1613479219, changed, -1,
                        "by.altavia.smartx.android.ui.main.cashbox.documents.details.roll.back.payments.ComposableSingletons$RollBackPaymentsBottomSheetKt.lambda-1.<anonymous> (RollBackPaymentsBottomSheet.kt:48)");
            }
            compose.Bridge.Text(LocalizationKt.localize(KeyRegistry.StringResourcesHolder.cancel(), new Object[0], composer, 72), null, compose.Bridge.colorsError(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        drawContent((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
