/*
 * Backs the settings screen. Each user event from SettingsView calls exactly one toggle on
 * SettingsActions. render, from SettingsOutput, pushes a new ServerConfig into the observable
 * state that getState exposes. The presenter holds no settings logic of its own.
 */
package settingsscreen;

import app.component.base.BaseComponent;
import app.db.KeyRegistry;
import app.domain.ServerConfig;
import app.printer9.ResourceUtils;
import app.settings2.SettingsActions;
import app.settings2.SettingsOutput;
import app.settings3.SettingsContract;
import com.arkivanov.decompose.ComponentContext;
import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;
import state.StateUpdater;

public final class SettingsPresenter extends BaseComponent implements SettingsView, SettingsOutput {
    private final MutableValue<ServerConfig> state;
    private final SettingsContract flow;
    private final SettingsActions model;
    private String title16;
    /**
     * This is the value shown until the first render. state and getState return this same
     * MutableValue, because field initializers run before the constructor body assigns state.
     */
    private final MutableValue<ServerConfig> mutableState = MutableValueBuilderKt.MutableValue(new ServerConfig(false, false, false, false, false, false, false, 127, null));

    public SettingsPresenter(ComponentContext appContext, SettingsContract settingsContract, SettingsActions actions) {
        super(appContext);
        Intrinsics.checkNotNullParameter(appContext, "context");
        Intrinsics.checkNotNullParameter(settingsContract, "flow");
        Intrinsics.checkNotNullParameter(actions, "model");
        this.flow = settingsContract;
        this.model = actions;
        this.title16 = ResourceUtils.getString(KeyRegistry.INSTANCE.settingsTitle());
        this.state = mutableState;
    }

    /**
     * Each event maps to a single toggle: onConfirm auto-lock, onReset sound, onPrimaryAction
     * notifications, onSecondaryAction dark mode, onSave vibration, onClose analytics and
     * onOpenSettings biometrics. Changing a mapping changes which setting a button flips.
     */
    @Override
    public void onConfirm() {
        getComponentDescriptor().toggleAutoLock();
    }

    @Override
    public void onReset() {
        getComponentDescriptor().toggleSound();
    }

    @Override
    public void onPrimaryAction() {
        getComponentDescriptor().toggleNotifications();
    }

    @Override
    public void onSecondaryAction() {
        getComponentDescriptor().toggleDarkMode();
    }

    @Override
    public String getTitle() {
        return this.title16;
    }

    @Override
    public void onSave() {
        getComponentDescriptor().toggleVibration();
    }

    @Override
    public void render(ServerConfig serverConfig) {
        Intrinsics.checkNotNullParameter(serverConfig, "settings");
        // SettingsReplacer ignores the current value, so the update replaces the whole config
        // rather than merging fields.
        StateUpdater.update(this.mutableState, new SettingsReplacer(serverConfig));
    }

    @Override
    public void onClose() {
        getComponentDescriptor().toggleAnalytics();
    }

    @Override
    public void onOpenSettings() {
        getComponentDescriptor().toggleBiometric();
    }

    @Override
    protected SettingsContract getNavigator2() {
        return this.flow;
    }

    @Override
    protected SettingsActions getComponentDescriptor() {
        return this.model;
    }

    @Override
    public MutableValue<ServerConfig> getState() {
        return this.state;
    }
}
