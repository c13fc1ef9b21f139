/*
 * View contract for a permission list screen that can show items, loading, an empty state, errors,
 * warnings, hints, messages and a title.
 */
package app.registration;

import app.domain.Permission;
import mvp.MvpView;

import java.util.List;

public interface ListView extends MvpView {
    void showEmptyState();

    void showError(String message);

    void showHint(String hint);

    void showItems(List<? extends Permission> items);

    void showLoading();

    void showMessage(String message);

    void showTitle(String title);

    void showWarning(String warning);
}
