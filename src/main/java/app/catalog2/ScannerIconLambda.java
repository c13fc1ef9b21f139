/*
 * Draws the scanner icon from a drawable resource, with "Scanner" as its content description. The
 * two-argument invoke unboxes the flags and delegates to the typed invoke. The typed invoke skips
 * when the flags show nothing to redo and the composer allows it.
 */
package app.catalog2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import compose.Bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ScannerIconLambda extends Lambda implements Function2 {
    public static final ScannerIconLambda INSTANCE = new ScannerIconLambda();

    ScannerIconLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips only when the flags masked by 11 equal 2, that is bit 1 set and bits 0 and 3
        // clear. For example, changed = 2 skips, while changed = 0 or 3 runs the body.
        if (((changed & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace key matches the key this lambda is registered with in CatalogSingletons.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(566901326, changed, -1, "by.altavia.smartx.android.ui.main.common.sale.returnal.catalog.ComposableSingletons$CatalogScreenKt.lambda-2.<anonymous> (CatalogScreen.kt:131)");
        }
        // The painter is resolved through the composer each run, and the result is passed straight
        // to the icon.
        Bridge.Icon(PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_scanner, composer, 0), "Scanner", null, 0L, composer, 56, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
