/*
 * Presenter contract for a searchable permission list: it reacts to scans, clicks, selection,
 * typed text, query changes, loaded items, retry and refresh state.
 */
package app.registration;

import app.domain.Permission;
import mvp.MvpPresenter;

import java.util.List;

public interface ListPresenter extends MvpPresenter {
    void onCodeScanned(String code);

    void onItemClick(String item);

    void onItemsLoaded(List<? extends Permission> items);

    void onQueryChanged(String query);

    void onRetry();

    void onSelect(String value);

    void onTextEntered(String text);

    void setRefreshing(boolean refreshing);
}
