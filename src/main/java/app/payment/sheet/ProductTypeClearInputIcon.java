/*
 * Draws the Material default Clear icon with the content description "Clear input" and no modifier
 * or explicit tint. The body runs unless the flags mask with 11 to 2 and the composer is skipping;
 * a forced run sets bit 0, so it always runs. ProductTypeBottomSheetComposables wraps INSTANCE as
 * clearInputIcon under key -1588458316.
 */
package app.payment.sheet;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ProductTypeClearInputIcon extends Lambda implements Function2 {
    public static final ProductTypeClearInputIcon INSTANCE = new ProductTypeClearInputIcon();

    ProductTypeClearInputIcon() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1588458316, i, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.ComposableSingletons$ProductTypeBottomSheetKt.lambda-1.<anonymous> (ProductTypeBottomSheet.kt:46)");
            }
            compose.Bridge.Icon(androidx.compose.material.icons.filled.ClearKt.getClear(Icons.INSTANCE.getDefault()), "Clear input", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Skipped, so the previous icon output is kept.
        composer.skipToGroupEnd();
    }
}
