/*
 * Renders one child of a navigation stack. It checks which ZenroVioFlowComponent2.Action subtype
 * the child's instance is and calls the matching result screen with that action's component. Each
 * of the seven known subtypes opens its own replaceable group with a distinct key, and any other
 * type opens an empty group, so each call opens and closes exactly one group. The single INSTANCE
 * is wrapped by ZenroVioComposables.
 */
package zenrovio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.shift.closedresult.CloseShiftResultScreenKt;

import app.ui.deposit.DepositResultScreenKt;

import app.filter.ZenroVioFlowComponent2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import moneyback3.MoneyBackResultScreenKt;

import ui.payment.PaymentResultScreenKt;

import ui.fiscal.qrresult.SelvaRiaResultScreenKt;

import ui.fiscal.rollback.RollBackResultScreenKt;

import ui.withdraw.result.WithdrawResultScreenKt;

final class ZenroVioContentLambda extends Lambda implements Function3 {
    public static final ZenroVioContentLambda INSTANCE = new ZenroVioContentLambda();

    ZenroVioContentLambda() {
        super(3);
    }

    /**
     * The int flags go only to tracing, and this body never skips.
     */
    public final void renderContent(com.arkivanov.decompose.Child.Created<?, ? extends ZenroVioFlowComponent2.Action> state, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(state, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1117207825, i, -1, "by.altavia.smartx.android.ui.main.fiscal.result.ComposableSingletons$ZenroVioFlowScreenKt.lambda-2.<anonymous> (ZenroVioFlowScreen.kt:32)");
        }
        // Each result type is shown in its own replaceable group
        ZenroVioFlowComponent2.Action action = state.getInstance();
        // The checks run in order and the first match wins. The distinct keys make a change of
        // action type replace the old screen's slots rather than update them in place.
        if (action instanceof ZenroVioFlowComponent2.Action.Payment) {
            composer.startReplaceableGroup(802024633);
            PaymentResultScreenKt.paymentResultScreen(((ZenroVioFlowComponent2.Action.Payment) action).getComponent(), composer, 0);
        } else if (action instanceof ZenroVioFlowComponent2.Action.Withdraw2) {
            composer.startReplaceableGroup(802024713);
            WithdrawResultScreenKt.showWithdrawResultScreen(((ZenroVioFlowComponent2.Action.Withdraw2) action).getComponent(), composer, 0);
        } else if (action instanceof ZenroVioFlowComponent2.Action.Deposit2) {
            composer.startReplaceableGroup(802024793);
            DepositResultScreenKt.DepositResultScreen(((ZenroVioFlowComponent2.Action.Deposit2) action).getComponent(), composer, 0);
        } else if (action instanceof ZenroVioFlowComponent2.Action.MoneyBack2) {
            composer.startReplaceableGroup(802024874);
            MoneyBackResultScreenKt.Content(((ZenroVioFlowComponent2.Action.MoneyBack2) action).getComponent(), composer, 0);
        } else if (action instanceof ZenroVioFlowComponent2.Action.RollBack) {
            composer.startReplaceableGroup(802024956);
            RollBackResultScreenKt.RollBackResultScreen(((ZenroVioFlowComponent2.Action.RollBack) action).getComponent(), composer, 0);
        } else if (action instanceof ZenroVioFlowComponent2.Action.CloseShift) {
            composer.startReplaceableGroup(802025039);
            CloseShiftResultScreenKt.CloseShiftResultScreen(((ZenroVioFlowComponent2.Action.CloseShift) action).getComponent(), composer, 0);
        } else if (action instanceof ZenroVioFlowComponent2.Action.SelvaRia) {
            composer.startReplaceableGroup(802025122);
            SelvaRiaResultScreenKt.SelvaRiaResultScreen(((ZenroVioFlowComponent2.Action.SelvaRia) action).getComponent(), composer, 0);
        } else {
            // An unknown action still opens a group, so the single endReplaceableGroup after the
            // chain stays paired. Nothing is drawn for it.
            composer.startReplaceableGroup(802025185);
        }
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderContent((com.arkivanov.decompose.Child.Created) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
