/*
 * Permission actions: save the current selection, or toggle one permission at given section and
 * item indexes.
 */
package app.permissions2;

import app.domain.Permission;
import mvp.MvpView;

public interface PermissionsActions extends MvpView {
    void savePermissions();

    void togglePermission(Permission permission, int sectionIndex, int permissionItemIndex);
}
