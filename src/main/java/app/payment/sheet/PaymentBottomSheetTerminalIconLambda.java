/*
 * Composable body that draws the ic_terminal drawable with the content description "Select
 * terminal", tinted with the current MaterialTheme primary color; PaymentBottomSheetSingletons
 * wraps its single instance.
 */
package app.payment.sheet;

import compose.Bridge;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.IconKt;

/* compiled from: PaymentBottomSheet.kt */
final class PaymentBottomSheetTerminalIconLambda extends Lambda implements kotlin.jvm.functions.Function2 {
    public static final PaymentBottomSheetTerminalIconLambda INSTANCE = new PaymentBottomSheetTerminalIconLambda();

    PaymentBottomSheetTerminalIconLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Generic entry: it unboxes the flags and always returns Unit.
        invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Skips only when the flags masked by 0xb equal 2 and the composer is skipping; with bit 0
        // set the icon is drawn again.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(647155602, changed, -1,
                        "by.altavia.smartx.android.ui.common.bottom.sheet.ComposableSingletons$PaymentBottomSheetKt.lambda-1.<anonymous> (PaymentBottomSheet.kt:19)");
            }
            // The painter is loaded in this composition, and the tint is read from the theme on
            // every run of the body.
            Bridge.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_terminal, composer, 0), "Select terminal", null,
                    Bridge.getPrimary(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), composer, 56, 4);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }
}
