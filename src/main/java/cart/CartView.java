/*
 * Presenter-side contract for showing cart items from a start time, an item count and a token
 * dialog. showMessage and showError forward to showInfo and showNotice, which come from a
 * supertype.
 */
package cart;

import app.domain.CashInBox;
import kotlinx.datetime.LocalDateTime;
import mvp.MvpPresenter;
import token.TokenInfo2;
import token.TokenRegistrationInfo2;

import java.util.List;

public interface CartView extends MvpPresenter {

    void showItems(LocalDateTime start, List<CashInBox> items);

    void showCount(int count);

    default void showMessage(String message) {
        showInfo(message);
    }

    default void showError(String message) {
        showNotice(message);
    }

    void showDialog(TokenInfo2 tokenInfo, TokenRegistrationInfo2 tokenRegistrationInfo);
}
