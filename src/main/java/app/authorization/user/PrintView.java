/*
 * Declares callbacks for showing or hiding loading, a user's document, errors and the next step.
 */
package app.authorization.user;

import app.db.User;
import mvp.MvpView;

public interface PrintView extends MvpView {
    void hideLoading();

    void showDocument(User user);

    void showError(String message);

    void showLoading();

    void showNextStep();
}
