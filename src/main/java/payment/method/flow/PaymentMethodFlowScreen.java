/*
 * Entry composable for the payment-method flow. It reads the component's child stack and hands
 * each child to the shared flow content lambda through Decompose's Children. Change flags decide
 * whether the whole call may be skipped, and a restart lambda is registered so Compose can redraw
 * it alone with the same component.
 */
package payment.method.flow;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import com.arkivanov.decompose.extensions.compose.stack.ChildrenKt;

import app.paymentmethod2.FlowSource;

public final class PaymentMethodFlowScreen {
    public static final void PaymentMethodFlowScreen(final FlowSource component, Composer composer, final int i) {
        int changed;
        Intrinsics.checkNotNullParameter(component, "component");
        Composer startRestartGroup = composer.startRestartGroup(-929760250);
        // component's flags sit in bits 1-3 (mask 14). When the caller left them empty, changed
        // gives 4 for a new value or 2 for the stored one.
        if ((i & 14) == 0) {
            changed = i | (startRestartGroup.changed(component) ? 4 : 2);
        } else {
            changed = i;
        }
        // Mask 11 keeps bits 0, 1 and 3, and 2 means component is the same with no forced redraw.
        // Example: an unchanged component gives 2 and skips, while a new one gives 4, masks to 0,
        // and draws.
        if ((changed & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The trace records the incoming i, not the resolved flags.
                ComposerKt.traceEventStart(-929760250, i, -1, "by.altavia.smartx.android.ui.main.payment.method.flow.PaymentMethodFlowScreen (PaymentMethodFlowScreen.kt:10)");
            }
            // getChildStackOutput is read on each drawing run. The content lambda comes from the
            // shared static holder rather than being built anew each time.
            ChildrenKt.Children(component.getChildStackOutput(), null, null, PaymentMethodFlowComposables.INSTANCE.getFlowContent(), startRestartGroup, 3080, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes this composable with the same arguments on recomposition
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer composer2, int i2) {
                    // Replays with the original i plus bit 0, so the restarted call is forced past
                    // the skip test.
                    PaymentMethodFlowScreen.PaymentMethodFlowScreen(component, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}
