/*
 * Draws a swipe-refresh indicator for a refresh state and trigger distance, coloured with the
 * theme's primary colour. The generic four-argument invoke unboxes its arguments and delegates to
 * the typed invoke. The typed invoke records whether either input changed, skips when neither did
 * and the composer allows it, and otherwise calls the indicator between optional trace markers.
 */
package app.catalog2;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.accompanist.swiperefresh.SwipeRefreshState;
import compose.Bridge;

/**
 * Pull-to-refresh indicator for a SwipeRefreshState and its trigger distance, drawn in the primary colour.
 */
final class CatalogContentLambda extends Lambda implements Function4 {
    public static final CatalogContentLambda INSTANCE = new CatalogContentLambda();

    CatalogContentLambda() {
        super(4);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        // o1 arrives boxed and is unwrapped to a raw dp float; o3 is the changed-flag bitmask.
        invoke((SwipeRefreshState) o, Bridge.dpUnbox(o1), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(SwipeRefreshState s, float dp, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(s, "s");
        int dirty = changed;
        // Slot 1 (bits 1-3) is the state and slot 2 (bits 4-6) the dp. Each is compared only when
        // the caller left its bits zero, adding 4 if it differs and 2 if not.
        if ((changed & 14) == 0) {
            dirty |= composer.changed(s) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(dp) ? 32 : 16;
        }
        // The masked flags must equal 146 to skip. For example, with 128 passed in and both inputs
        // unchanged, dirty = 128|2|16 = 146.
        if (((dirty & 731) ^ 146) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1687107904, dirty, -1, "by.altavia.smartx.android.ui.main.common.sale.returnal.catalog.ComposableSingletons$CatalogScreenKt.lambda-1.<anonymous> (CatalogScreen.kt:80)");
        }
        // Only the two slot fields of dirty go to the indicator, so it receives the change state
        // already worked out for s and dp.
        Bridge.SwipeRefreshIndicator(s, dp, null, false, false, false, 0L, Bridge.colorsPrimary(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), null, 0.0f, false, 0.0f, composer, (dirty & 14) | (dirty & 112), 0, 3964);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
