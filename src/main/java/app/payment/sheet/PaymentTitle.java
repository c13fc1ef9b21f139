/*
 * Supplies the sheet title as a composable lambda through one shared instance, which localizes the
 * payment title key on each invocation and returns it as a String.
 */
package app.payment.sheet;

import kotlin.jvm.internal.Lambda;

import app.db.KeyRegistry;

final class PaymentTitle extends Lambda implements kotlin.jvm.functions.Function2 {
    public static final PaymentTitle INSTANCE = new PaymentTitle();

    PaymentTitle() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the flags argument and returns the localized String that TitledBottomSheet
        // receives as its title.
        return title((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
    }

    public final String title(androidx.compose.runtime.Composer $composer, int $changed) {
        // The replaceable group wraps the localize call so its composition state stays keyed to
        // this lambda; it is ended just before the string is returned.
        $composer.startReplaceableGroup(969172461);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(969172461, $changed, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.PaymentDetailsBottomSheet.<anonymous> (PaymentDetailsBottomSheet.kt:19)");
        }
        String tmp1_rcvr = app.ui.ext.LocalizationKt.localize(KeyRegistry.INSTANCE.getPaymentTitle(), new Object[0], $composer, 72);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return tmp1_rcvr;
    }
}
