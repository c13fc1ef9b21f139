/*
 * Entry composable for the cash box documents flow. It hands the component's child stack to
 * Decompose's Children together with the shared flowContent lambda, which picks the screen for the
 * active child. It follows the restart-group pattern: it compares the component with the last
 * call, skips when nothing changed, and registers RestartLambda so the runtime can rerun it with
 * the same component.
 */
package cashbox.documents.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.cashbox.docs.CashBoxDocsFlowComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Documents flow screen: shows the screen for the current child of the component's stack.
 */
public final class CashBoxDocsFlowScreenKt {
    public static final void CashBoxDocsFlowScreen(final CashBoxDocsFlowComponent component, Composer composer, final int changed) {
        int i;
        Intrinsics.checkNotNullParameter(component, "component");
        Composer flowComposer = composer.startRestartGroup(232078827);
        // When the caller has not already encoded the component's state in bits 1 to 3, it is
        // computed here: 4 if composer.changed reports a different component, 2 if it is the same
        // one.
        if ((changed & 0xE) == 0) {
            i = (flowComposer.changed(component) ? 4 : 0x2) | changed;
        } else {
            i = changed;
        }
        // With changed = 0 and the same component, i = 2 and 2 & 0xB = 2, so the body is skipped
        // if the composer is skipping. With a different component, i = 4 and 4 & 0xB = 0, so
        // Children runs again.
        if (((i & 0xB) == 0x2) && flowComposer.getSkipping()) {
            flowComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(232078827, changed, -0x1, "by.altavia.smartx.android.ui.main.cashbox.documents.flow.CashBoxDocsFlowScreen (CashBoxDocsFlowScreen.kt:12)");
            }
            // The same flowContent instance is passed on every call, so Children receives a stable
            // content lambda across recompositions.
            com.arkivanov.decompose.extensions.compose.stack.ChildrenKt.Children(component.getChildStack(), null, null, CashBoxDocsFlowComposables.INSTANCE.getFlowContent(), flowComposer, 3080, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup may return null; in that case no restart callback is registered.
        ScopeUpdateScope localRecomposeScope = flowComposer.endRestartGroup();
        if (localRecomposeScope != null) {
            localRecomposeScope.updateScope(new RestartLambda(component, changed));
        }
    }

    /**
     * Restarts CashBoxDocsFlowScreen with the same arguments when its scope is recomposed.
     */
    static final class RestartLambda extends Lambda implements Function2 {
        /**
         * Arguments of the call that registered this lambda, replayed unchanged on restart.
         */
        final CashBoxDocsFlowComponent component;
        final int changed;

        RestartLambda(CashBoxDocsFlowComponent component, int changed) {
            super(2);
            this.component = component;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            recompose((Composer) composerArg, ((Number) changedArg).intValue());
            return Unit.INSTANCE;
        }

        public final void recompose(Composer innerComposer, int i) {
            // Bit 0 is set in the flags before updateChangedFlags. If it stays set, i & 0xB is
            // odd, so the restarted call cannot take the skip branch.
            CashBoxDocsFlowScreen(this.component, innerComposer, RecomposeScopeImplKt.updateChangedFlags((this.changed | 1)));
        }
    }
}
