/*
 * Lets code show text or errors, navigate by ServiceInstallMode and read a string back.
 */
package app.ui;

public interface UiCallback {

    void show(String text);
    void navigate(ServiceInstallMode mode);

    String read();
    void showError(String error);
}
