/*
 * A presenter contract that receives either a token with its registration info, or an error made
 * of message, title, code and yellow-box text.
 */
package app.about.cashbox;

import mvp.MvpPresenter;
import token.TokenInfo2;
import token.TokenRegistrationInfo2;

public interface ReceiptListener extends MvpPresenter {

    void onResultReceived(
            TokenInfo2 tokenInfo,
            TokenRegistrationInfo2 registrationInfo
    );

    void onErrorReceived(
            String message,
            String title,
            String errorCode,
            String yellowBox
    );

    /** A message for the user, shown as the screen's info. */
    default void showMessage(String message) {
        // showInfo is not declared here, so it comes from MvpPresenter or one of its supertypes.
        showInfo(message);
    }
}
