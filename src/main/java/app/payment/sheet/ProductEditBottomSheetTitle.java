/*
 * Produces the localized product edit title during composition. TitledBottomSheet invokes the
 * single shared instance, which has no captured state, and gets back a String.
 */
package app.payment.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.db.KeyRegistry;
import app.ui.ext.LocalizationKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ProductEditBottomSheetTitle extends Lambda implements Function2 {
    public static final ProductEditBottomSheetTitle instance = new ProductEditBottomSheetTitle();

    ProductEditBottomSheetTitle() {
        super(2);
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        return title((Composer) composerArg, ((Number) flags).intValue());
    }

    /**
     * Opens a replaceable group first and closes it last. The lookup result is therefore kept in a
     * local and returned only after endReplaceableGroup. Tracing calls run only while a trace is
     * being recorded.
     */
    public final String title(Composer composer, int i) {
        composer.startReplaceableGroup(-2050646922);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2050646922, i, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.ProductEditBottomSheet.<anonymous> (ProductEditBottomSheet.kt:32)");
        }
        // Resolves the title through localize with no format arguments, unlike the bank sheet's
        // title, which goes through localizedString.
        String title = LocalizationKt.localize(KeyRegistry.INSTANCE.getProductEditTitle(), new Object[0], composer, 72);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return title;
    }
}
