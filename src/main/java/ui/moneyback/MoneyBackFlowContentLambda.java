/*
 * Draws the screen for one child of a MoneyBackFlow navigation stack. The child instance is
 * matched on its type and handed to the sale-and-return screen or to the payment flow screen. Any
 * other type gets an empty group. One shared instance is wrapped as a composable lambda by
 * MoneyBackFlowScreenKt and used as the per-child content in showMoneyBackFlow.
 */
package ui.moneyback;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.moneyback.MoneyBackFlow;

import ui.paymentflow.PaymentFlowScreenKt;

import kotlin.Unit;

import app.ui.saleReturnal.SaleAndReturnScreen;

final class MoneyBackFlowContentLambda extends Lambda<Unit> implements Function3<com.arkivanov.decompose.Child.Created<? extends Object, ? extends MoneyBackFlow.Child>, Composer, Integer, Unit> {
    public static final MoneyBackFlowContentLambda instance = new MoneyBackFlowContentLambda();

    MoneyBackFlowContentLambda() {
        // Holds no state, so the single static instance serves every child; 3 is the arity of
        // Function3.
        super(3);
    }

    @Override
    public Unit invoke(com.arkivanov.decompose.Child.Created<? extends Object, ? extends MoneyBackFlow.Child> value, Composer composer, Integer num) {
        renderContent(value, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(com.arkivanov.decompose.Child.Created<? extends Object, ? extends MoneyBackFlow.Child> it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The start and end of the trace are guarded by the same check, so a trace is only closed
        // when one was opened.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1207426263, i, -1, "by.altavia.smartx.android.ui.main.money.back.flow.ComposableSingletons$MoneyBackFlowScreenKt.lambda-1.<anonymous> (MoneyBackFlowScreen.kt:11)");
        }
        MoneyBackFlow.Child childB = it.getInstance();
        if (childB instanceof MoneyBackFlow.Child.MoneyBackChild) {
            // Each branch opens its own group with a distinct key before drawing, so switching
            // child type replaces the drawn content instead of reusing it.
            composer.startReplaceableGroup(-2088120179);
            SaleAndReturnScreen.SaleAndReturnScreen(((MoneyBackFlow.Child.MoneyBackChild) childB).getComponent(), composer, 0);
        } else if (childB instanceof MoneyBackFlow.Child.PaymentFlowChild) {
            composer.startReplaceableGroup(-2088120094);
            PaymentFlowScreenKt.showPaymentFlowScreen(((MoneyBackFlow.Child.PaymentFlowChild) childB).getComponent(), composer, 0);
        } else {
            // An unknown child draws nothing but still opens a group, so the single
            // endReplaceableGroup below always has a group to close.
            composer.startReplaceableGroup(-2088120038);
        }
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
