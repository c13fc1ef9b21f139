/*
 * Renders one created child of the settings navigation stack. invoke casts the untyped arguments
 * and calls renderItem. renderItem reads the child's SettingsItem and, for SystemSettings, shows
 * SystemSettingsScreen with that item's component. SettingsSingletons wraps INSTANCE under
 * -1532813039, the same key traced here.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.settings3.SettingsContract;
import com.arkivanov.decompose.Child;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.settings.system.SystemSettingsScreenKt;

final class SettingsFlowItemLambda extends Lambda implements Function3 {
    public static final SettingsFlowItemLambda INSTANCE = new SettingsFlowItemLambda();

    SettingsFlowItemLambda() {
        super(3);
    }

    public final void renderItem(Child.Created<? extends Object, ? extends SettingsContract.SettingsItem> it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1532813039, $changed, -1, "by.altavia.smartx.android.ui.main.settings.ComposableSingletons$SettingsFlowScreenKt.lambda-1.<anonymous> (SettingsFlowScreen.kt:10)");
        }
        // Only SystemSettings has a branch, so any other item kind draws nothing. There is no skip
        // check, so the body runs in full on every invocation.
        SettingsContract.SettingsItem item = it.getInstance();
        if (item instanceof SettingsContract.SettingsItem.SystemSettings) {
            SystemSettingsScreenKt.SystemSettingsScreen(((SettingsContract.SettingsItem.SystemSettings) item).component(), $composer, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderItem((Child.Created) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
