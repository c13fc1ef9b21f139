/*
 * Renders the first sticky header of the cash box list, the localized info header. It uses the
 * padded white modifier it shares with the balance header.
 */
package ui.cashbox;

import app.db.KeyRegistry;

import app.ui.header.HeaderKt;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

final class StickyHeaderTitleContent extends Lambda implements Function3 {
    /**
     * Modifier built once in cashBoxInfoScreen, shared with the balance header, so both headers
     * keep the same padding and background.
     */
    final Modifier $headerModifierPadding;

    StickyHeaderTitleContent(Modifier $headerModifierPadding) {
        super(3);
        this.$headerModifierPadding = $headerModifierPadding;
    }

    public final void renderStickyHeaderTitle(LazyItemScope $this$stickyHeader, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$stickyHeader, "$this$stickyHeader");
        // Renders unless ($changed & 81) is exactly 16 with skipping allowed. For example 0 gives
        // 16 ^ 16... rather, 0 & 81 = 0 and 0 ^ 16 = 16, so it renders; 16 gives 0 and may skip.
        if ((($changed & 81) ^ 16) != 0 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-706069085, $changed, -1, "by.altavia.smartx.android.ui.main.cashbox.info.CashBoxInfoScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CashBoxInfoScreen.kt:41)");
            }
            // The header text is localized from the info key on every render that is not skipped.
            HeaderKt.Header(app.ui.ext.LocalizationKt.localize(KeyRegistry.INSTANCE.getInfoHeader(), new Object[0], $composer, 72), this.$headerModifierPadding, 0L, null, 0L, $composer, 0, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderStickyHeaderTitle((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
