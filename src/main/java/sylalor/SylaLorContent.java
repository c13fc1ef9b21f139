/*
 * Draws one child of the sale flow's Decompose stack. A SaleChild shows the sale-and-return screen
 * for its sale, and a PaymentChild shows the payment flow screen for its payment flow.
 * SylaLorSingletons wraps the single INSTANCE as a composable lambda, which SylaLorScreen hands to
 * Children as the content for each child.
 */
package sylalor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.paymentflow.PaymentFlowScreenKt;

import com.arkivanov.decompose.Child;

import sale.flow.SaleFlowComponent;

import app.ui.saleReturnal.SaleAndReturnScreen;

final class SylaLorContent extends Lambda implements Function3 {

    public static final SylaLorContent INSTANCE = new SylaLorContent();

    SylaLorContent() {
        super(3);
    }

    @Override
    public Object invoke(Object transition, Object composer, Object changed) {
        // Untyped entry point that casts its three arguments and delegates to the typed invoke; a
        // value that is not a Child.Created, a Composer and a Number throws ClassCastException.
        invoke((Child.Created) transition, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Child.Created<?, ? extends SaleFlowComponent.Child> it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1445702635, changed, -1, "by.altavia.smartx.android.ui.main.sale.flow.ComposableSingletons$SylaLorScreenKt.lambda-1.<anonymous> (SylaLorScreen.kt:11)");
        }
        SaleFlowComponent.Child targetState = it.getInstance();
        if (targetState instanceof SaleFlowComponent.Child.SaleChild) {
            // Each branch opens its own replaceable group under a distinct key, so switching
            // between sale and payment replaces the group's content instead of reusing the other
            // branch's slots.
            composer.startReplaceableGroup(-1931326408);
            SaleAndReturnScreen.SaleAndReturnScreen(((SaleFlowComponent.Child.SaleChild) targetState).getSale(), composer, 0);
        } else if (targetState instanceof SaleFlowComponent.Child.PaymentChild) {
            composer.startReplaceableGroup(-1931326335);
            PaymentFlowScreenKt.showPaymentFlowScreen(((SaleFlowComponent.Child.PaymentChild) targetState).getPaymentFlow(), composer, 0);
        } else {
            // Any other child opens an empty group, which keeps the pairing with the single
            // endReplaceableGroup below balanced.
            composer.startReplaceableGroup(-1931326291);
        }
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
