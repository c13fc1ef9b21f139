/*
 * Title provider for the catalog number-pad sheet: called with a composer and flags, it returns
 * the localized catalog number-pad title, looked up inside a replaceable group with tracing around
 * the lookup when active.
 */
package app.payment.sheet;

import app.db.KeyRegistry;

import kotlin.jvm.internal.Lambda;

/* compiled from: CatalogNumPadBottomSheet.kt */
final class CatalogNumPadTitleProvider extends Lambda implements kotlin.jvm.functions.Function2 {
    public static final CatalogNumPadTitleProvider INSTANCE = new CatalogNumPadTitleProvider();

    CatalogNumPadTitleProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Returns the String itself rather than Unit, so titledBottomSheet receives the title as
        // the lambda's result.
        return invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
    }

    public final String invoke(androidx.compose.runtime.Composer it, int changed) {
        // The replaceable group isolates the lookup's slots, and it must be closed before the
        // method returns, as done below.
        it.startReplaceableGroup(-853329736);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-853329736, changed, -1,
                    "by.altavia.smartx.android.ui.common.bottom.sheet.CatalogNumPadBottomSheet.<anonymous> (CatalogNumPadBottomSheet.kt:22)");
        }
        String title = app.ui.ext.LocalizationKt.localize(KeyRegistry.INSTANCE.getCatalogNumPadTitle(), new Object[0], it, 72);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        it.endReplaceableGroup();
        return title;
    }
}
