/*
 * Draws one segment title for the segment switch as a Text of the given string, and skips when the
 * string is reported unchanged.
 */
package zenrovio;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowScope;

final class ZenroVioTitleLambda extends Lambda implements Function4 {

    public static final ZenroVioTitleLambda INSTANCE = new ZenroVioTitleLambda();

    ZenroVioTitleLambda() {
        super(4);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        renderTitle((RowScope) obj, (String) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void renderTitle(RowScope SegmentSwitch, String it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(SegmentSwitch, "$this$SegmentSwitch");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the title is compared, in mask 112: 32 for changed, 16 for the same. The body then
        // skips only when i & 721 equals 144 (16 + 128) and the composer is skipping, so a new
        // string (32) draws the text again.
        if ((i & 112) == 0) {
            i |= composer.changed(it) ? 32 : 16;
        }
        // Skip when the title text is unchanged
        if ((i & 721) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1019255185, i, -1, "by.altavia.smartx.android.ui.main.fiscal.result.ComposableSingletons$ZenroVioFlowScreenKt.lambda-1.<anonymous> (ZenroVioFlowScreen.kt:29)");
            }
            // (i >> 3) & 14 shifts the title's 16 and 32 bits down to 2 and 4, the slot Text reads
            // for its first argument.
            compose.Bridge.Text(it, null, 0L, 0L, null, null, null, TextUnitKt.getSp(0), null, null, 0L, 0, false, 1, 0, null, null, composer, (i >> 3) & 14 | 12582912, 3456, 118654);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
