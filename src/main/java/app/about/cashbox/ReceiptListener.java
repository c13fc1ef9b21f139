package app.about.cashbox;

import mvp.MvpPresenter;
import token.TokenInfo;
import token.TokenRegistrationInfo;

public interface ReceiptListener extends MvpPresenter {

    void onResultReceived(
            TokenInfo tokenInfo,
            TokenRegistrationInfo registrationInfo
    );

    /**
     * The four strings arrive in the order message, title, errorCode, yellowBox. Callers must keep
     * this order, since all share one type.
     */
    void onErrorReceived(
            String message,
            String title,
            String errorCode,
            String yellowBox
    );
}
