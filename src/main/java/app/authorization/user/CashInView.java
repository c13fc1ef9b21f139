/*
 * Declares callbacks for loading, an empty state, one user or a user with a list, messages, hiding
 * items and finishing the flow.
 */
package app.authorization.user;

import app.db.User;
import java.util.List;
import mvp.MvpPresenter;

public interface CashInView extends MvpPresenter {
    void finishFlow();

    void hideItems();

    void setLoading(boolean loading);

    void showEmptyState();

    void showItem(User user);

    void showItems(User user, List<User> list);

    void showMessage(String message);
}
