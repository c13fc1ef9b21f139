/*
 * Contract for showing User lists; showUsers forwards to showItems, so implementing showItems
 * covers both entry points.
 */
package users;

import app.db.User;

import java.util.List;

import mvp.MvpPresenter;

/**
 * User List
 *
 * @see User
 *
 */
public interface ItemListView extends MvpPresenter {
    void showItems(List<User> items);
    void showItem(User item);
    void refresh();

    default void showUsers(List<User> users) {
        showItems(users);
    }
}
