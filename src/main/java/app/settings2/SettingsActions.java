package app.settings2;

import mvp.MvpView;

/**
 * One toggle per settings switch; SettingsPresenter implements each by flipping one flag.
 */
public interface SettingsActions extends MvpView {
    void toggleAnalytics();

    void toggleAutoLock();

    void toggleBiometric();

    void toggleDarkMode();

    void toggleNotifications();

    void toggleSound();

    void toggleVibration();
}
