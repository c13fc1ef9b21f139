/*
 * Supplies the composable that renders one created child of a Decompose child stack for the cash
 * box documents flow. FlowContentLambda reads the child's State instance and checks its runtime
 * type. It then calls the docs list, ZenroVio flow, SelvaRia result or document details screen
 * with the component that state carries. The lambda is built once, stored in flowContent and
 * handed out through INSTANCE.getFlowContent(), which CashBoxDocsFlowScreen passes to Children.
 */
package cashbox.documents.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.cashbox.docs.CashBoxDocsFlowComponent;
import cashbox.documents.details2.CashBoxDocDetailsScreenKt;
import app.cashbox.documents.CashBoxDocsScreenKt;
import zenrovio.ZenroVioFlowScreenKt;
import ui.fiscal.qrresult.SelvaRiaResultScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Composable lambdas of the documents flow screen.
 */
public final class CashBoxDocsFlowComposables {
    /**
     * Holder whose getter exposes the static flowContent field.
     */
    public static final CashBoxDocsFlowComposables INSTANCE = new CashBoxDocsFlowComposables();
    /**
     * Wrapped once under a fixed key, so every caller of the getter reuses the same lambda object.
     */
    public static Function3<com.arkivanov.decompose.Child.Created<? extends Object, ? extends CashBoxDocsFlowComponent.State>, Composer, Integer, Unit> flowContent = (Function3<com.arkivanov.decompose.Child.Created<? extends Object, ? extends CashBoxDocsFlowComponent.State>, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(523975534, false, FlowContentLambda.INSTANCE);

    public final Function3<com.arkivanov.decompose.Child.Created<? extends Object, ? extends CashBoxDocsFlowComponent.State>, Composer, Integer, Unit> getFlowContent() {
        return flowContent;
    }

    /**
     * Shows the screen for the current child of the flow.
     */
    static final class FlowContentLambda extends Lambda implements Function3 {
        public static final FlowContentLambda INSTANCE = new FlowContentLambda();

        FlowContentLambda() {
            super(3);
        }

        /**
         * There is no changed-flag skip test here, so every invocation re-reads the child's state
         * and dispatches again.
         */
        final void content(com.arkivanov.decompose.Child.Created<? extends Object, ? extends CashBoxDocsFlowComponent.State> it, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(it, "it");
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(523975534, changed, -1, "by.altavia.smartx.android.ui.main.cashbox.documents.flow.ComposableSingletons$CashBoxDocsFlowScreenKt.lambda-1.<anonymous> (CashBoxDocsFlowScreen.kt:13)");
            }
            // getInstance returns this child's state object; its subclass alone selects the
            // screen.
            CashBoxDocsFlowComponent.State state = it.getInstance();
            if (state instanceof CashBoxDocsFlowComponent.State.Docs) {
                // Each branch opens a replaceable group with its own key, so switching to a
                // different screen replaces the old screen's composition slots instead of reusing
                // them.
                composer.startReplaceableGroup(-1534234581);
                CashBoxDocsScreenKt.CashBoxDocsContent(((CashBoxDocsFlowComponent.State.Docs) state).getComponent(), composer, 0);
            } else if (state instanceof CashBoxDocsFlowComponent.State.ZenroVio) {
                composer.startReplaceableGroup(-1534234493);
                ZenroVioFlowScreenKt.ZenroVioFlowScreen(((CashBoxDocsFlowComponent.State.ZenroVio) state).getComponent(), composer, 0);
            } else if (state instanceof CashBoxDocsFlowComponent.State.QrResult) {
                composer.startReplaceableGroup(-1534234408);
                SelvaRiaResultScreenKt.SelvaRiaResultScreen(((CashBoxDocsFlowComponent.State.QrResult) state).getComponent(), composer, 0);
            } else if (state instanceof CashBoxDocsFlowComponent.State.DocDetails) {
                composer.startReplaceableGroup(-1534234323);
                CashBoxDocDetailsScreenKt.CashBoxDocDetailsScreen(((CashBoxDocsFlowComponent.State.DocDetails) state).getComponent(), composer, 0);
            } else {
                // A state matching no branch draws nothing but still opens a group, so the single
                // endReplaceableGroup below always has a start to match.
                composer.startReplaceableGroup(-1534234261);
            }
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            // The raw Child.Created cast is unchecked; the State type of its instance is only
            // tested by the instanceof chain.
            content((com.arkivanov.decompose.Child.Created) p1, (Composer) p2, ((Number) p3).intValue());
            return Unit.INSTANCE;
        }
    }
}
