package settingsscreen;

import app.component.base.Screen;
import app.domain.ServerConfig;
import observable.ChildStackValue;

/**
 * SettingsPresenter maps each no-argument callback to one settings toggle.
 */
public interface SettingsView extends Screen {
    void onConfirm();
    void onReset();
    void onPrimaryAction();
    void onSecondaryAction();
    void onSave();
    void onClose();
    void onOpenSettings();
    ChildStackValue<ServerConfig> getState();
}
