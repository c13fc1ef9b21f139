/*
 * Supplies the discount sheet's title as a composable that returns a String. invoke opens its own
 * replaceable group, looks up the localized title and returns it, and the generic invoke passes
 * that String back instead of Unit. discountBottomSheet hands the single INSTANCE to
 * titledBottomSheet as the title.
 */
package app.payment.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.ext.LocalizationKt;

import app.db.KeyRegistry;

final class DiscountSheetTitle extends Lambda implements Function2 {
    public static final DiscountSheetTitle INSTANCE = new DiscountSheetTitle();

    DiscountSheetTitle() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return invoke((Composer) p1, ((Number) p2).intValue());
    }

    public final String invoke(Composer composer, int i) {
        composer.startReplaceableGroup(773461554);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(773461554, i, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.DiscountBottomSheet.<anonymous> (DiscountBottomSheet.kt:22)");
        }
        String localize = LocalizationKt.localize(KeyRegistry.INSTANCE.getDiscountSheetTitle(), new Object[0], composer, 72);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return localize;
    }
}
