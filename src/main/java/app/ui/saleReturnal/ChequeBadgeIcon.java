/*
 * Draws the cheque drawable, described as "Cheque", as a Compose icon inside a badged box. invoke
 * unboxes Compose's untyped arguments and forwards them to renderBadge. SaleAndReturnSingletons
 * wraps INSTANCE under the same key, 1058111161, that renderBadge passes to the trace calls.
 */
package app.ui.saleReturnal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.layout.BoxScope;

import compose.Bridge;

final class ChequeBadgeIcon extends Lambda implements Function3 {
    public static final ChequeBadgeIcon INSTANCE = new ChequeBadgeIcon();

    ChequeBadgeIcon() {
        super(3);
    }

    /**
     * The receiver is null-checked first. With $changed of 16, 16 & 81 equals 16, so the body is
     * skipped if the composer is skipping; with $changed of 0 the icon is always drawn.
     */
    public final void renderBadge(BoxScope $this$BadgedBox, Composer it, int $changed) {
        Intrinsics.checkNotNullParameter($this$BadgedBox, "$this$BadgedBox");
        // inputs unchanged: skip recomposition
        if ((($changed & 81) == 16 && it.getSkipping())) {
            it.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1058111161, $changed, -1, "by.altavia.smartx.android.ui.main.common.sale.returnal.ComposableSingletons$SaleAndReturnScreenKt.lambda-4.<anonymous> (SaleAndReturnScreen.kt:115)");
        }
        Bridge.Icon(PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_cheque, it, 0), "Cheque", null, 0L, it, 56, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderBadge((BoxScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
