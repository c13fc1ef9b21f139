/*
 * Composes the RennoTro screen by showing the component's child stack with Decompose's Children,
 * using the shared content lambda from RennoTroSingletons to draw each child. It follows the
 * restartable pattern: open a restart group, skip the body when nothing changed, then register a
 * Restart lambda so the runtime can call the screen again with the same component.
 */
package rennotro;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.cheques2.ValraVoContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.arkivanov.decompose.extensions.compose.stack.ChildrenKt;

public final class RennoTroScreenKt {
    public static final void RennoTroScreen(final ValraVoContract component, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(component, "component");
        Composer startedComposer = composer.startRestartGroup(-1498459460);
        // When the caller's flags carry no information about component, the composer is asked; a
        // changed component adds 4 and an unchanged one adds 2 to the caller's flags.
        if ((changed & 14) == 0) {
            dirty = (startedComposer.changed(component) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when these bits mask to exactly 2, as with an unchanged
        // component and no other flagged bit, and the composer allows skipping; in that case the
        // previous output is kept.
        if ((dirty & 11) == 2 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1498459460, changed, -1, "by.altavia.smartx.android.ui.main.cheques.flow.RennoTroScreen (RennoTroScreen.kt:10)");
            }
            // The content lambda is read from RennoTroSingletons, so every composition passes the
            // same instance instead of building a new one.
            ChildrenKt.Children((com.arkivanov.decompose.value.Value) component.getStack(), null, null, RennoTroSingletons.instance.getContent(), startedComposer, 3080, 6);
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
                    RennoTroScreenKt.RennoTroScreen(component, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
