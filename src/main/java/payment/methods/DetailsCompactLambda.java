/*
 * Draws the inside of the compact other-methods button: the icon that IconView draws for
 * MenuAction.Details at 18 dp, followed directly by the localized other-methods label. It matches
 * CashlessCompactLambda except for the icon source, the label and the trace key. It is reached
 * through PaymentMethodSlots.detailsCompactContent.
 */
package payment.methods;

import compose.Bridge;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.db.KeyRegistry.StringResourcesHolder;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import androidx.compose.material.TextKt;

import app.menu2.MenuAction;
import app.ui.common.IconView;
import app.ui.ext.LocalizationKt;

final class DetailsCompactLambda extends Lambda implements Function3{
    /**
     * Stateless singleton, wrapped by PaymentMethodSlots under key 1697055213, which is also its
     * trace key.
     */
    public static final DetailsCompactLambda instance = new DetailsCompactLambda();


    DetailsCompactLambda() {
        super(3);
    }

    public final void Content(RowScope MethodButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(MethodButton, "$this$MethodButton");
        // Example: flags 16 mask to 16 and xor to 0, so the body is skipped when the composer
        // allows. Flags 17 xor to 1 and always redraw.
        if (((($changed & 81) ^ 16) != 0) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1697055213, $changed, -1, "by.altavia.smartx.android.ui.main.payment.views.ComposableSingletons$PaymentMethodsRowKt.lambda-4.<anonymous> (PaymentMethodsRow.kt:75)");
            }
            // The icon comes from IconView for MenuAction.Details rather than from a drawable
            // resource, and no content description is passed from here.
            IconView.drawIcon(MenuAction.Details, Bridge.size(Modifier.Companion, Bridge.dp(18)), 0L, $composer, 54, 4);
            Bridge.Text(LocalizationKt.localize(StringResourcesHolder.instance.getOtherMethodsLabel(), new Object[0], $composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Keeps the previously emitted icon and label.
        $composer.skipToGroupEnd();
    }

    @Override
    public  Object invoke(Object obj, Object c, Object obj2) {
        // Arguments are cast without checks, so a wrong type throws ClassCastException.
        Content((RowScope) obj, (Composer) c, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
