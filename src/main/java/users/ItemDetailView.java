package users;

import mvp.MvpView;

public interface ItemDetailView extends MvpView {

    /**
     * The duration is given in milliseconds.
     */
    void setDuration(long millis);

    void close();


    void selectUser(long id);

    void loadUsers();

    /** What the users screen calls when a row is tapped. */
    default void delete(long id) {
        selectUser(id);
    }

    default void load() {
        loadUsers();
    }
}
