/*
 * Draws the inside of the compact cashless payment button: an 18 dp card icon followed directly by
 * the localized cashless label, with no gap between them. PaymentMethodSlots wraps the shared
 * stateless instance as a composable lambda. Compose calls invoke, which unboxes its three
 * arguments and passes them to Content, and Content then either redraws or skips based on the
 * change flags.
 */
package payment.methods;

import compose.Bridge;

import by.altavia.smartx.android.R;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.db.KeyRegistry.StringResourcesHolder;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;

import app.ui.ext.LocalizationKt;

final class CashlessCompactLambda extends Lambda  implements Function3{
    /**
     * One stateless instance serves every composition. PaymentMethodSlots wraps it under the same
     * key that Content uses when it starts a trace.
     */
    public static final CashlessCompactLambda instance = new CashlessCompactLambda();

    
    CashlessCompactLambda() {
        super(3);
    }

    public final void Content(RowScope MethodButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(MethodButton, "$this$MethodButton");
        // Example: $changed 16 gives 16 & 81 = 16, and 16 ^ 16 = 0, so the body is skipped when
        // the composer allows skipping. With $changed 17 the xor is 1, so the body always runs.
        if (((($changed & 81) ^ 16) != 0) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(190635844, $changed, -1, "by.altavia.smartx.android.ui.main.payment.views.ComposableSingletons$PaymentMethodsRowKt.lambda-3.<anonymous> (PaymentMethodsRow.kt:66)");
            }
            Bridge.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_card, $composer, 0), "Cashless", Bridge.size(Modifier.Companion, Bridge.dp(18)), 0L, $composer, 440, 8);
            // The label comes from StringResourcesHolder and is localized with an empty argument
            // array, so no format arguments are applied.
            Bridge.Text(LocalizationKt.localize(StringResourcesHolder.instance.getCashlessLabel(), new Object[0], $composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Keeps the icon and text emitted by the previous run instead of emitting them again.
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object c, Object obj2) {
        // A wrong argument type throws ClassCastException, and a null third argument throws
        // NullPointerException when it is unboxed.
        Content((RowScope) obj, (Composer) c, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
