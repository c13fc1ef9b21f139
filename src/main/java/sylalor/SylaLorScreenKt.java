/*
 * Composes the sale flow screen by showing the component's child stack with Decompose's Children,
 * with each child drawn by the shared lambda from SylaLorSingletons. It opens a restart group,
 * skips the body when the component is unchanged and skipping is allowed, and registers a Restart
 * lambda so the runtime can call the screen again with the same component.
 */
package sylalor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import sale.flow.SaleFlowComponent;

import com.arkivanov.decompose.extensions.compose.stack.ChildrenKt;

public final class SylaLorScreenKt {
    public static final void SylaLorScreen(final SaleFlowComponent component, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(component, "component");
        Composer startedComposer = composer.startRestartGroup(2049727912);
        // When the caller's flags carry no information about component, the composer is asked; a
        // changed component adds 4 and an unchanged one adds 2 to the caller's flags.
        if ((changed & 14) == 0) {
            dirty = (startedComposer.changed(component) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when these bits mask to exactly 2, as with an unchanged
        // component and no other flagged bit, and the composer allows skipping.
        if ((dirty & 11) == 2 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2049727912, changed, -1, "by.altavia.smartx.android.ui.main.sale.flow.SylaLorScreen (SylaLorScreen.kt:10)");
            }
            // The stack is passed without a cast, and the same content lambda instance is used on
            // every composition.
            ChildrenKt.Children(component.getStack(), null, null, SylaLorSingletons.instance.getContent(), startedComposer, 3080, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A Restart is registered only when endRestartGroup returns a scope.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // restarts this screen when its scope is recomposed
            final class Restart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                Restart() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer innerComposer, Integer flags) {
                    invoke(innerComposer, flags.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int flags) {
                    // Calls the screen again with the captured component and the original flags
                    // with the lowest bit set, passed through updateChangedFlags.
                    SylaLorScreenKt.SylaLorScreen(component, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
