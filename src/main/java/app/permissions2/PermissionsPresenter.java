/*
 * Holds an editable copy of the granted permissions and pushes snapshots of it to the view. start
 * shows the initial list. togglePermission flips whether one permission is in the list and reports
 * the new state along with the row's indexes. savePermissions hands the current list to the view.
 * setOutput must be called before any of these, or getOutput throws.
 */
package app.permissions2;

import app.domain.Permission;
import kotlin.jvm.internal.Intrinsics;
import presenter.BasePresenter;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class PermissionsPresenter extends BasePresenter implements PermissionsActions {
    private final List<Permission> permissions;
    public PermissionsView output;

    public PermissionsPresenter(List<? extends Permission> list) {
        super("UserPermissions");
        Intrinsics.checkNotNullParameter(list, "permissions");
        // Copied into a mutable list, so toggles change only this presenter's list and never the
        // caller's list.
        this.permissions = CollectionsKt.toMutableList(list);
    }

    private final boolean toggle(Permission permission) {
        // Removes the permission if present and adds it otherwise, so toggling the same permission
        // twice leaves the list as it was.
        if (this.permissions.contains(permission)) {
            return this.permissions.remove(permission);
        }
        return this.permissions.add(permission);
    }

    @Override
    public PermissionsView getOutput() {
        // Output must be set before start or any action. Otherwise Intrinsics.throwUninitializedPropertyAccessException is reached.
        PermissionsView view = this.output;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("output");
        return null;
    }

    public void setOutput(PermissionsView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.output = view;
    }

    @Override
    public void start() {
        // Sends a read-only copy, so later toggles do not change the list the view already holds.
        getOutput().showPermissions(CollectionsKt.toList(this.permissions));
    }

    @Override
    public void savePermissions() {
        getOutput().showSavedPermissions(CollectionsKt.toList(this.permissions));
    }

    @Override
    public void togglePermission(Permission permission, int sectionIndex, int permissionItemIndex) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        toggle(permission);
        // Reports membership after the toggle, so the checked state the view shows matches the
        // list's actual contents.
        getOutput().updatePermission(this.permissions.contains(permission), sectionIndex, permissionItemIndex);
    }
}
