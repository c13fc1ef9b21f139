/*
 * Displays the settings flow by passing the component's child stack to Decompose's Children, which
 * renders each child with the shared lambda from SettingsSingletons. The body sits in a Compose
 * restart group so the runtime can skip it or run it again by itself.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.settings3.SettingsContract;
import com.arkivanov.decompose.extensions.compose.stack.ChildrenKt;
import com.arkivanov.decompose.value.Value;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsFlowScreen {
    public static final void showSettingsFlow(SettingsContract component, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(component, "component");
        // When the component bits of $changed are 0, the composer is asked whether the component
        // changed: unchanged gives 2 and changed gives 4. So 2 & 11 = 2 can skip, while 4 & 11 = 0
        // renders.
        Composer $composer2 = $composer.startRestartGroup(-2111772876);
        // skip when the component is unchanged and recomposition may be skipped
        if (((($changed & 14) == 0 ? ($composer2.changed(component) ? 4 : 2) | $changed : $changed) & 11) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2111772876, $changed, -1, "by.altavia.smartx.android.ui.main.settings.SettingsFlowScreen (SettingsFlowScreen.kt:9)");
            }
            ChildrenKt.Children((Value) component.getStack(), null, null, SettingsSingletons.INSTANCE.getSettingsFlowContent(), $composer2, 3080, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // If the group returns a scope, it gets a lambda that reruns showSettingsFlow with the
        // same component and the flags derived from $changed | 1.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, changedFlags) -> {
                showSettingsFlow(component, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
