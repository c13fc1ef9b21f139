/*
 * Keeps the values handed to it through UiCallback: show stores into token, showError into name
 * and navigate into callback. read returns name, which stays null until showError runs.
 */
package app.service.config;

import app.ui.ServiceInstallMode;
import app.ui.UiCallback;

public class ConnectionConfig implements UiCallback {
    private String name;
    private String token;
    private ServiceInstallMode callback;

    @Override
    public String read() {
        return name;
    }

    @Override
    public void show(String s) {
        token = s;
    }

    @Override
    public void navigate(ServiceInstallMode s) {
        this.callback = s;
    }

    @Override
    public void showError(String s) {
        this.name = s;
    }
}
