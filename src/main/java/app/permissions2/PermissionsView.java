/*
 * Callbacks that show the permission list, show the saved list, and set one row's checked state by
 * section and item index.
 */
package app.permissions2;

import app.domain.Permission;
import mvp.MvpPresenter;

import java.util.List;

public interface PermissionsView extends MvpPresenter {
    void showPermissions(List<? extends Permission> permissions);

    void showSavedPermissions(List<? extends Permission> permissions);

    void updatePermission(boolean checked, int sectionIndex, int permissionItemIndex);
}
