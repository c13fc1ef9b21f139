/*
 * Declares the display calls for showing or hiding an error message and toggling a loading state,
 * on top of MvpPresenter.
 */
package app.auth.token;

import mvp.MvpPresenter;

public interface PinSettingsView extends MvpPresenter {
    void showError(String message);
    void hideError();
    void setLoading(boolean isLoading);
}
