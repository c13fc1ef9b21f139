/*
 * Supplies the Compose lambda that SettingsFlowScreen passes to Children for each settings step.
 * The static field wraps SettingsFlowItemLambda under key -1532813039 with tracked set to false,
 * and the getter returns the field's current value.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.settings3.SettingsContract;
import com.arkivanov.decompose.Child;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambda singleton that renders the steps of the settings flow.
 */
public final class SettingsSingletons {

    public static final SettingsSingletons INSTANCE = new SettingsSingletons();

    /**
     * The field is public and not final, so reassigning it changes what later calls to
     * getSettingsFlowContent return.
     */
    public static Function3<Child.Created<? extends Object, ? extends SettingsContract.SettingsItem>, Composer, Integer, Unit> settingsFlowContent =
            (Function3) ComposableLambdaKt.composableLambdaInstance(
                    -1532813039,
                    false,
                    SettingsFlowItemLambda.INSTANCE
            );

    public final Function3<Child.Created<? extends Object, ? extends SettingsContract.SettingsItem>, Composer, Integer, Unit> getSettingsFlowContent() { return settingsFlowContent; }
}
