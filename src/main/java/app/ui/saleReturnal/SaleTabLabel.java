/*
 * Shows the localized sale-tab text as Compose text inside an underline segment button's row.
 * invoke unboxes the three untyped arguments and calls renderLabel. SaleAndReturnSingletons
 * registers INSTANCE under -920703905, the same key used for tracing here.
 */
package app.ui.saleReturnal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.db.KeyRegistry;
import app.ui.ext.LocalizationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowScope;

import compose.Bridge;

final class SaleTabLabel extends Lambda implements Function3 {
    public static final SaleTabLabel INSTANCE = new SaleTabLabel();

    SaleTabLabel() {
        super(3);
    }

    /**
     * The receiver is null-checked first. For example, $changed of 16 gives 16 & 81 = 16 and may
     * skip, while 0 or 80 gives a different result and always renders.
     */
    public final void renderLabel(RowScope $this$UnderlineSegmentButton, Composer it, int $changed) {
        Intrinsics.checkNotNullParameter($this$UnderlineSegmentButton, "$this$UnderlineSegmentButton");
        // inputs unchanged: skip recomposition
        if ((($changed & 81) == 16 && it.getSkipping())) {
            it.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-920703905, $changed, -1, "by.altavia.smartx.android.ui.main.common.sale.returnal.ComposableSingletons$SaleAndReturnScreenKt.lambda-1.<anonymous> (SaleAndReturnScreen.kt:58)");
        }
        // The string comes from localize with the registry's sale-tab key and an empty argument
        // array. The remaining Bridge.Text arguments are passed as null, zero or false.
        Bridge.Text(LocalizationKt.localize(KeyRegistry.strings.getSaleTabKey(), new Object[0], it, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderLabel((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
