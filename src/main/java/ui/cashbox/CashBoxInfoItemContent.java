/*
 * Renders the lazy-list item that shows the incoming balance title above the balance rows. The
 * title is read from the balance State each time the item is not skipped, and is drawn as dimmed
 * 14 sp text.
 */
package ui.cashbox;

import balance.incoming.IncomingBalanceContract;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingKt;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

final class CashBoxInfoItemContent extends Lambda implements Function3 {
    /**
     * State subscribed from component.getIncomingBalance() in cashBoxInfoScreen. Reading it here
     * means a newly emitted balance model shows up the next time this item renders.
     */
    final State<IncomingBalanceContract.IncomingBalanceModel> $balance$delegate;

    CashBoxInfoItemContent(State<IncomingBalanceContract.IncomingBalanceModel> $balance$delegate) {
        super(3);
        this.$balance$delegate = $balance$delegate;
    }

    public final void renderCashBoxInfoItem(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Renders unless ($changed & 81) equals exactly 16 and the composer allows skipping.
        // $changed 16 gives 16 ^ 16 = 0 and may skip, while 17 gives 1 and always renders.
        if ((($changed & 81) ^ 16) != 0 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1450514513, $changed, -1, "by.altavia.smartx.android.ui.main.cashbox.info.CashBoxInfoScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CashBoxInfoScreen.kt:60)");
            }
            // The model is read at render time, so the title follows the latest value of the
            // subscribed stream. The string is shown as given, without localization.
            String title = ((IncomingBalanceContract.IncomingBalanceModel) this.$balance$delegate.getValue()).getTitle();
            // Takes the theme's onSurface color and passes it through compose.Bridge.copy with
            // 0.64f. The additional section derives the same value for its icons and its send-row
            // title.
            long onSurfaceColor = compose.Bridge.copy(compose.Bridge.getOnSurface(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), 0.64f);
            long fontSize = TextUnitKt.getSp(14);
            Modifier.Companion modifier = Modifier.Companion;
            // Passes 16, 0, 16 and 8 dp in that order. The second value, the top inset, is zero.
            Modifier paddingModifier = compose.Bridge.padding(modifier, compose.Bridge.dp(16), 0.0f, compose.Bridge.dp(16), compose.Bridge.dp(8));
            // Text at 14 sp in the dimmed color with the padded modifier; all other text options
            // are left as null, zero or false.
            compose.Bridge.Text(title, paddingModifier, onSurfaceColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131056);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderCashBoxInfoItem((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
