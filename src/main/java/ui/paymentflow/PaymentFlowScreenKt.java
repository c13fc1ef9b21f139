/*
 * Displays the payment flow by passing the component's child stack to Decompose's Children, which
 * renders the active child through the shared PaymentFlowComposables lambda. The function runs
 * inside a restart group and skips its body when the component is unchanged and the composer
 * allows skipping. Afterwards it registers a restart lambda that calls it again with the same
 * component.
 */
package ui.paymentflow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import payment2.PaymentFlowComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.arkivanov.decompose.extensions.compose.stack.ChildrenKt;

public final class PaymentFlowScreenKt {
    public static final void showPaymentFlowScreen(PaymentFlowComponent component, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(component, "component");
        // Every path through this function reaches endRestartGroup below, which pairs with this
        // start.
        Composer restartComposer = composer.startRestartGroup(-197721836);
        // When the caller's bits for component (mask 14) are all zero, the composer compares
        // component with its last value and records 4 if it changed or 2 if it didn't.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(component) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Example: the caller passes 0 and component is unchanged, so dirty is 2 and 2 & 11 equals
        // 2; if the composer is skipping, the body is skipped. If component changed, dirty is 4, 4
        // & 11 is 0, and Children runs again.
        if (!((dirty & 11) == 2 && restartComposer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-197721836, changed, -1, "by.altavia.smartx.android.ui.main.payment.flow.PaymentFlowScreen (PaymentFlowScreen.kt:14)");
            }
            // Children receives the stack and the shared lambda, so what each child shows comes
            // only from PaymentFlowLambda's type dispatch.
            ChildrenKt.Children(component.getStack(), null, null, PaymentFlowComposables.instance.getPaymentFlowLambda(), restartComposer, 3080, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the children composed earlier in place.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing needs a restart; otherwise the scope gets a
        // lambda to rerun this function.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Runs this screen again with the same arguments when its scope recomposes.
            final class PaymentFlowScreenLambda extends Lambda implements Function2 {
                PaymentFlowScreenLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    renderContent((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderContent(Composer composer2, int i) {
                    // Re-enters with the captured component and the original flags with the low
                    // bit set, after updateChangedFlags adjusts them.
                    PaymentFlowScreenKt.showPaymentFlowScreen(component, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScope.updateScope(new PaymentFlowScreenLambda());
        }
    }
}
