/*
 * Top-level composable for the money-back flow. It passes the component's child stack to
 * Decompose's Children container and lets the shared content lambda from MoneyBackFlowScreenKt
 * draw the active child. It skips its body when the component is unchanged, and it registers a
 * lambda so the function can be run again with the same component.
 */
package ui.moneyback;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.moneyback.MoneyBackFlow;

import kotlin.Unit;

public final class MoneyBackFlowScreen {
    public static final void showMoneyBackFlow(final MoneyBackFlow component, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(component, "component");
        Composer composerStartRestartGroup = composer.startRestartGroup(1790612282);
        // When the caller left the component's bits (mask 14) at zero, they are filled from
        // changed(): 4 if the component changed, 2 if it is the same. For example, i = 0 with the
        // same component gives i2 = 2.
        if ((i & 14) == 0) {
            i2 = (composerStartRestartGroup.changed(component) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // With i2 = 2, 2 & 11 = 2, so the body is skipped when the composer allows skipping. A
        // changed component gives 4 & 11 = 0 and runs the body.
        if ((i2 & 11) != 2 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1790612282, i, -1, "by.altavia.smartx.android.ui.main.money.back.flow.MoneyBackFlowScreen (MoneyBackFlowScreen.kt:10)");
            }
            // The default mask 6 marks the second and third parameters as defaulted, so the two
            // nulls are replaced by Children's own defaults.
            com.arkivanov.decompose.extensions.compose.stack.ChildrenKt.Children(component.getChildStack(), null, null, MoneyBackFlowScreenKt.instance.getContentLambda(), composerStartRestartGroup, 3080, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Re-invokes this composable when its scope is recomposed.
            final class RecomposeLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RecomposeLambda() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    render(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer composer2, int i3) {
                    // Calls back with the same component and with the first call's flags, bit 0
                    // set, adjusted by updateChangedFlags for the restarted call.
                    MoneyBackFlowScreen.showMoneyBackFlow(component, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new RecomposeLambda());
        }
    }
}
