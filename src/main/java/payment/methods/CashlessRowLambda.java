/*
 * Draws the inside of the full-width cashless payment button: an 18 dp card icon, an 8 dp spacer,
 * and then the localized cashless label. PaymentMethodsRow gets it through
 * PaymentMethodSlots.getCashlessRowContent. Compose calls invoke, which unboxes the three
 * arguments and forwards them to Content. Content redraws when the flags or the composer demand
 * it, and otherwise keeps its earlier output.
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
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;

import app.ui.ext.LocalizationKt;

final class CashlessRowLambda extends Lambda implements Function3  {
    /**
     * Stateless singleton. Its trace key -514246471 matches the key that PaymentMethodSlots passes
     * when it wraps this instance.
     */
    public static final CashlessRowLambda instance = new CashlessRowLambda();

    CashlessRowLambda() {
        super(3);
    }

    public final void Content(RowScope MethodButton, Composer $composer, int $changed) {
        // The receiver is only null-checked here. Placement comes from the Row that runs this
        // slot.
        Intrinsics.checkNotNullParameter(MethodButton, "$this$MethodButton");
        // Example: flags 16 give 16 & 81 = 16, and that xor 16 is 0, so the body is skipped if the
        // composer allows. Flags 17 leave a nonzero result and force a redraw.
        if (((($changed & 81) ^ 16) != 0) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-514246471, $changed, -1, "by.altavia.smartx.android.ui.main.payment.views.ComposableSingletons$PaymentMethodsRowKt.lambda-1.<anonymous> (PaymentMethodsRow.kt:23)");
            }
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_card, $composer, 0);
            // Icon size and spacer width both start from the empty Modifier.Companion, so the two
            // modifier chains are independent.
            Modifier.Companion companion = Modifier.Companion;
            Bridge.Icon(painter, "Cashless", Bridge.size(companion, Bridge.dp(18)), 0L, $composer, 440, 8);
            // The 8 dp spacer separates the icon from the label. This spacer is the only
            // difference from CashlessCompactLambda apart from the trace key.
            SpacerKt.Spacer(Bridge.width(companion, Bridge.dp(8)), $composer, 6);
            Bridge.Text(LocalizationKt.localize(StringResourcesHolder.instance.getCashlessLabel(), new Object[0], $composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Reuses the icon, spacer and text emitted by the last run.
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object c, Object obj2) {
        // A wrong argument type throws ClassCastException, and a null third argument fails when it
        // is unboxed.
        Content((RowScope) obj, (Composer) c, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
