/*
 * Row content for a roll-back button: an ic_rollback icon described as "Roll back", followed by a
 * text label looked up from the roll-back localization key. The RowScope receiver is null-checked
 * but not otherwise used, and PaymentDetailsBottomSheetSingletons wraps the single instance.
 */
package app.payment.sheet;

import compose.Bridge;
import app.db.KeyRegistry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import androidx.compose.material.TextKt;
import androidx.compose.material.IconKt;

/* compiled from: PaymentDetailsBottomSheet.kt */
final class PaymentDetailsRollBackLambda extends Lambda implements kotlin.jvm.functions.Function3 {
    public static final PaymentDetailsRollBackLambda INSTANCE = new PaymentDetailsRollBackLambda();

    PaymentDetailsRollBackLambda() {
        super(3);
    }

    public final void invoke(RowScope $this$OutlinedButton, androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
        // Skip test for a three-argument body: the 0x51 mask covers bit 0 and two flag bits, so
        // e.g. flags 16 with a skipping composer skip, while 17 redraws.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1999997530, changed, -1,
                        "by.altavia.smartx.android.ui.common.bottom.sheet.ComposableSingletons$PaymentDetailsBottomSheetKt.lambda-1.<anonymous> (PaymentDetailsBottomSheet.kt:48)");
            }
            // The tint argument is 0L here, whereas the other icons in this package pass the
            // theme's primary color.
            Bridge.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_rollback, composer, 0), "Roll back", null, 0L,
                    composer, 56, 12);
            // The label is localized on every run with no format arguments; every other text
            // parameter is passed as a null or zero value.
            Bridge.Text(app.ui.ext.LocalizationKt.localize(KeyRegistry.INSTANCE.getRollBack(), new Object[0], composer, 72), null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Generic entry: it casts the receiver and composer, unboxes the flags and returns Unit.
        invoke((RowScope) o, (androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
