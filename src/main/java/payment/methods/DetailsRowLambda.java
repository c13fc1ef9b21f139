/*
 * Draws the inside of the full-width other-methods button: the IconView icon for
 * MenuAction.Details at 18 dp, an 8 dp spacer, and the localized other-methods label.
 * PaymentMethodsRow gets it through PaymentMethodSlots.getDetailsRowContent as the right-hand
 * button's content. Compose calls invoke, which unboxes the three arguments and forwards them to
 * Content.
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
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import androidx.compose.material.TextKt;

import app.menu2.MenuAction;
import app.ui.common.IconView;
import app.ui.ext.LocalizationKt;

final class DetailsRowLambda extends Lambda implements Function3{
    /**
     * Stateless singleton. Its trace key 958766384 matches the key PaymentMethodSlots uses to wrap
     * it.
     */
    public static final DetailsRowLambda instance = new DetailsRowLambda();

    DetailsRowLambda() {
        super(3);
    }

    public final void Content(RowScope MethodButton, Composer $composer, int $changed) {
        // Only the receiver's non-null state is checked. The enclosing Row decides layout.
        Intrinsics.checkNotNullParameter(MethodButton, "$this$MethodButton");
        // Example: flags 16 give 16 & 81 = 16, and xor 16 gives 0, so the body is skipped if
        // allowed. A set lowest bit, as in 17, forces a redraw.
        if (((($changed & 81) ^ 16) != 0) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(958766384, $changed, -1, "by.altavia.smartx.android.ui.main.payment.views.ComposableSingletons$PaymentMethodsRowKt.lambda-2.<anonymous> (PaymentMethodsRow.kt:33)");
            }
            IconView.drawIcon(MenuAction.Details, Bridge.size(Modifier.Companion, Bridge.dp(18)), 0L, $composer, 54, 4);
            // The spacer width matches the cashless row variant, so both full-width buttons place
            // their labels the same distance from the icon.
            SpacerKt.Spacer(Bridge.width(Modifier.Companion, Bridge.dp(8)), $composer, 6);
            // The label is localized with no format arguments, and every other Text parameter is
            // left at its default through the trailing flag arguments.
            Bridge.Text(LocalizationKt.localize(StringResourcesHolder.instance.getOtherMethodsLabel(), new Object[0], $composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Reuses the previous icon, spacer and label output.
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object c, Object obj2) {
        // A non-RowScope, non-Composer or null third argument throws during the casts or when the
        // third argument is unboxed.
        Content((RowScope) obj, (Composer) c, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
