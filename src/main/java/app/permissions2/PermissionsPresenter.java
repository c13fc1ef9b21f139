package app.permissions2;

import app.domain.Permission;
import f20.Intrinsics;
import presenter.BasePresenter;
import s10.CollectionsKt;

import java.util.List;

public final class PermissionsPresenter extends BasePresenter implements PermissionsActions {
    private final List<Permission> permissions;
    public PermissionsView output;

    /**
     * The list passed in is the initial selection, later changed by togglePermission.
     */
    public PermissionsPresenter(List<? extends Permission> list) {
        super("UserPermissions");
        f20.Intrinsics.i(list, "permissions");
        this.permissions = CollectionsKt.S0(list);
    }

    /**
     * Removes the permission if it is present and adds it otherwise. If the list holds a
     * duplicate, only one occurrence is removed per call.
     */
    private final boolean toggle(Permission permission) {
        if (this.permissions.contains(permission)) {
            return this.permissions.remove(permission);
        }
        return this.permissions.add(permission);
    }

    @Override
    public PermissionsView getOutput() {
        // Output must be set before start or any action. Otherwise Intrinsics.t is reached.
        PermissionsView view = this.output;
        if (view != null) {
            return view;
        }
        Intrinsics.t("output");
        return null;
    }

    public void setOutput(PermissionsView view) {
        f20.Intrinsics.i(view, "<set-?>");
        this.output = view;
    }

    @Override
    public void start() {
        // start shows the selection as constructed. Save reports it with every toggle applied.
        getOutput().showPermissions(CollectionsKt.P0(this.permissions));
    }

    @Override
    public void savePermissions() {
        getOutput().showSavedPermissions(CollectionsKt.P0(this.permissions));
    }

    @Override
    public void togglePermission(Permission permission, int sectionIndex, int permissionItemIndex) {
        f20.Intrinsics.i(permission, "permission");
        // The result of the toggle is ignored, and membership is read afresh below.
        toggle(permission);
        getOutput().updatePermission(!this.permissions.contains(permission), sectionIndex, permissionItemIndex);
    }
}
