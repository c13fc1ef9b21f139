/*
 * Supplies the bottom sheet's title as a composable lambda: invoke unboxes the changed flags and
 * getTitle localizes the cash-box document title key inside its own replaceable group. The shared
 * INSTANCE is passed as the title argument to titledBottomSheet.
 */
package cashbox.documents.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.ext.LocalizationKt;

import app.db.KeyRegistry;

final class BottomSheetTitle extends Lambda<String> implements Function2<Composer, Integer, String> {
    /**
     * One instance is enough because the title depends only on the composer and the localization
     * key.
     */
    public static final BottomSheetTitle INSTANCE = new BottomSheetTitle();

    BottomSheetTitle() {
        super(2);
    }

    @Override
    public String invoke(Composer $composer, Integer i) {
        // Unboxing a null Integer here would throw NullPointerException.
        return getTitle($composer, i.intValue());
    }

    public final String getTitle(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-165316471);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-165316471, $changed, -1, "by.altavia.smartx.android.ui.main.cashbox.documents.views.CashBoxDocDetailsBottomSheet.<anonymous> (CashBoxDocDetailsBottomSheet.kt:25)");
        }
        String localize = LocalizationKt.localize(KeyRegistry.INSTANCE.getCashBoxDocTitle(), new Object[0], $composer, 72);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return localize;
    }
}
