/*
 * Draws the revert drawable, described as "Revert", as a Compose icon with no scope receiver,
 * which is why it takes two arguments. invoke unboxes the composer and the flag and calls
 * renderIcon. SaleAndReturnSingletons registers INSTANCE under -1052681130, which matches the
 * trace key.
 */
package app.ui.saleReturnal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.PainterResources_androidKt;

import compose.Bridge;

final class RevertIcon extends Lambda implements Function2 {
    public static final RevertIcon INSTANCE = new RevertIcon();

    RevertIcon() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderIcon((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The mask is 11 rather than 81 because there is no receiver. $changed of 2 gives 2 & 11 = 2
     * and can skip, while 0 or 3 always renders.
     */
    public final void renderIcon(Composer it, int $changed) {
        // inputs unchanged: skip recomposition
        if ((($changed & 11) == 2 && it.getSkipping())) {
            it.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1052681130, $changed, -1, "by.altavia.smartx.android.ui.main.common.sale.returnal.ComposableSingletons$SaleAndReturnScreenKt.lambda-3.<anonymous> (SaleAndReturnScreen.kt:103)");
        }
        Bridge.Icon(PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_revert, it, 0), "Revert", null, 0L, it, 56, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
