/*
 * Renders the final lazy-list item of the cash box screen. When its flags do not allow skipping,
 * it calls additionalInfoSection with the captured component. It also forwards the component's
 * change bits taken from the screen's $dirty, so the section can decide whether to skip without
 * comparing the component again.
 */
package ui.cashbox;

import balance.incoming.IncomingBalanceContract;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

final class AdditionalInfoItemContent extends Lambda implements Function3 {
    final IncomingBalanceContract $component;
    /**
     * Screen-level change flags captured when the list content was built. Only the bits under mask
     * 14, the component's slot, are forwarded.
     */
    final int $dirty;

    AdditionalInfoItemContent(IncomingBalanceContract $component, int dirty) {
        super(3);
        this.$component = $component;
        this.$dirty = dirty;
    }

    public final void renderAdditionalItem(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Renders unless ($changed & 81) is exactly 16 while the composer can skip. For example 16
        // may skip, while 0 or 17 always renders.
        if ((($changed & 81) ^ 16) != 0 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1685788051, $changed, -1, "by.altavia.smartx.android.ui.main.cashbox.info.CashBoxInfoScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CashBoxInfoScreen.kt:85)");
            }
            // If the outer $dirty is 4, then 4 is passed on. additional() then skips its own
            // changed() comparison, and because 4 & 11 is 0 it renders instead of skipping.
            CashBoxInfoScreenKt.additionalInfoSection(this.$component, $composer, this.$dirty & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderAdditionalItem((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
