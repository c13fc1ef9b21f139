package app.settings2;

import app.domain.ServerConfig;

import mvp.MvpPresenter;

/**
 * Receives each settings snapshot to display from SettingsPresenter.
 */
public interface SettingsOutput extends MvpPresenter {
    void render(ServerConfig settings);
}
