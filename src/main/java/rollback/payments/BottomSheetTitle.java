/*
 * Supplies the bottom sheet's title as a composable two-argument function: invoke unboxes the
 * composer and change flags, then returns the localized string for the rollBackPaymentsTitle key.
 * RollBackPaymentsBottomSheet passes the single shared instance as the title slot of the titled
 * sheet.
 */
package rollback.payments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.ext.LocalizationKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.db.KeyRegistry;

final class BottomSheetTitle extends Lambda implements Function2 {
    public static final BottomSheetTitle instance = new BottomSheetTitle();

    BottomSheetTitle() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return titleText((Composer) composer, ((Number) changed).intValue());
    }

    public final String titleText(Composer composer, int changed) {
        // The fixed group key lets the composer match this call's slots between recompositions.
        // The group must be closed before returning, even though nothing here is ever skipped.
        composer.startReplaceableGroup(116682636);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(116682636, changed, -1,
                    "by.altavia.smartx.android.ui.main.cashbox.documents.details.roll.back.payments.RollBackPaymentsBottomSheet.<anonymous> (RollBackPaymentsBottomSheet.kt:30)");
        }
        String title = LocalizationKt.localize(KeyRegistry.StringResourcesHolder.rollBackPaymentsTitle(), new Object[0], composer, 72);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return title;
    }
}
