/*
 * Supplies the sheet's title as a localized string for the titled bottom sheet. Unlike the other
 * lambdas, invoke here returns a String rather than Unit.
 */
package app.shift.helpers;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Lambda;

import app.db.KeyRegistry;

import app.ui.ext.LocalizationKt;

final class MandatoryWithdrawTitle extends Lambda implements Function2 {
    public static final MandatoryWithdrawTitle INSTANCE = new MandatoryWithdrawTitle();

    MandatoryWithdrawTitle() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the change flags and returns the localized title, so callers receive the text
        // itself.
        return this.getTitle((Composer) composer, ((Number) changed).intValue());
    }

    public final String getTitle(Composer composer, int changed) {
        // The replaceable group uses the same key as the trace below and encloses the localization
        // call.
        composer.startReplaceableGroup(-325445839);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-325445839, changed, -1, "by.altavia.smartx.android.ui.main.shift.helpers.MandatoryWithdrawBottomSheet.<anonymous> (MandatoryWithdrawBottomSheet.kt:23)");
        }

        String title = LocalizationKt.localize(KeyRegistry.StringResourcesHolder.sheetTitle(), new Object[0], composer, 72);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // The group is closed before returning so the composer's group structure stays balanced.
        composer.endReplaceableGroup();
        return title;
    }
}
