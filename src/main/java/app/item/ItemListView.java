package app.item;

import app.user.message.PelneLinBank;

import java.util.List;

import mvp.MvpPresenter;

/**
 * Shows PelneLinBank entries. showEmpty covers the case where there is nothing to list.
 */
public interface ItemListView extends MvpPresenter {
    void showEmpty();

    void showItems(List<PelneLinBank> banks);

    default void showError(String message) {
        showNotice(message);
    }
}
