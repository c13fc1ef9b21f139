/*
 * Compose function that renders the root navigation stack of a ParentFlow. It hands the
 * component's child stack to Decompose's Children with a 300 ms fast-out-slow-in fade, and draws
 * each child through the shared content lambda from RootScreenSingletons. It follows the Compose
 * restart-group protocol. It compares its two inputs to decide whether the body may be skipped,
 * and it registers a lambda so the runtime can call it again with the same arguments.
 */
package ui.root;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.arkivanov.decompose.extensions.compose.stack.ChildrenKt;
import com.arkivanov.decompose.extensions.compose.stack.animation.FadeKt;
import com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.root.ParentFlow;

public final class RootScreen {

    public static final void ShowRootScreen(final ParentFlow component, Modifier modifier, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(modifier, "modifier");

        Composer $composer2 = $composer.startRestartGroup(-2074913300);
        int $dirty = $changed;
        // If the caller left the bits masked by 14 empty, the composer is asked whether component
        // changed: 4 is recorded for changed and 2 for the same value. The modifier uses the bits
        // masked by 112 in the same way, with 32 and 16.
        if (($changed & 14) == 0) {
            $dirty |= $composer2.changed(component) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        // Example with changed = 0: if both inputs are the same, dirty is 2|16 = 18, and the body
        // is skipped only if the composer is also skipping. If component changed, dirty is 4|16 =
        // 20, 20 & 91 = 16, so the body runs.
        if (($dirty & 91) != 18 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2074913300, $dirty, -1, "by.altavia.smartx.android.ui.root.RootScreen (RootScreen.kt:14)");
            }
            // The flags pass the modifier's change bits from dirty and add the fixed bits 3592.
            ChildrenKt.Children(component.getState(), modifier, StackAnimationKt.stackAnimation(FadeKt.fade(androidx.compose.animation.core.AnimationSpecKt.tween(300, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0f), true), RootScreenSingletons.INSTANCE.getRootScreenContent(), $composer2, ($dirty & 112) | 3592, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Both inputs are unchanged and skipping is allowed, so the output from the previous
            // pass is kept.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // A lambda is registered only when the runtime hands back a scope from endRestartGroup.
        if (endRestartGroup != null) {
            final class ShowRootScreenLambda extends Lambda implements Function2 {
                ShowRootScreenLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    invoke((Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int $force) {
                    // The rerun reuses the captured component, modifier and original changed
                    // flags, with the lowest bit set through updateChangedFlags. Only the composer
                    // comes fresh from the runtime.
                    ShowRootScreen(component, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope(new ShowRootScreenLambda());
        }
    }
}
