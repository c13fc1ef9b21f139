/*
 * Renders the second sticky header of the cash box list, the localized balance header. It uses the
 * padded white modifier it shares with the first sticky header.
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

final class StickyHeaderDocsContent extends Lambda implements Function3 {
    /**
     * Modifier built once in cashBoxInfoScreen. Its padding and background can only be changed
     * there.
     */
    final Modifier $headerModifierPadding;

    StickyHeaderDocsContent(Modifier $headerModifierPadding) {
        super(3);
        this.$headerModifierPadding = $headerModifierPadding;
    }

    public final void renderStickyHeaderDocs(LazyItemScope $this$stickyHeader, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$stickyHeader, "$this$stickyHeader");
        // Renders unless ($changed & 81) is exactly 16 with skipping allowed. $changed 16 may
        // skip, while 0 or 17 renders.
        if ((($changed & 81) ^ 16) != 0 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-464917812, $changed, -1, "by.altavia.smartx.android.ui.main.cashbox.info.CashBoxInfoScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CashBoxInfoScreen.kt:57)");
            }
            // The header text is localized from the balance key on every render that is not
            // skipped.
            HeaderKt.Header(app.ui.ext.LocalizationKt.localize(KeyRegistry.INSTANCE.getBalanceHeader(), new Object[0], $composer, 72), this.$headerModifierPadding, 0L, null, 0L, $composer, 0, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderStickyHeaderDocs((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
