/*
 * Contract of the settings screen: seven user events and a read-only Value of the current
 * ServerConfig to observe.
 */
package settingsscreen;

import app.component.base.Screen;
import app.domain.ServerConfig;
import com.arkivanov.decompose.value.Value;

public interface SettingsView extends Screen {
    void onConfirm();
    void onReset();
    void onPrimaryAction();
    void onSecondaryAction();
    void onSave();
    void onClose();
    void onOpenSettings();
    Value<ServerConfig> getState();
}
