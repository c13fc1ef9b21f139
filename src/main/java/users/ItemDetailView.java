package users;

import mvp.MvpView;

public interface ItemDetailView extends MvpView {

    /**
     * The duration is given in milliseconds.
     */
    void setDuration(long millis);

    void close();

}
