/*
 * Update function that changes one permission row's active flag, addressed by section index and
 * row index, and rebuilds that section around the changed row.
 */
package app.permissions;

import app.logging2.ListExtensionsKt;
import app.permissions.PermissionsContract.PermissionSection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class UpdateSectionPermission extends Lambda<List<PermissionSection>> implements Function1<List<PermissionSection>, List<PermissionSection>> {

    UpdateSectionPermission(int num, int num1, boolean value) {
        super(1);
        this.sectionIndex = num;
        this.permissionIndex = num1;
        this.isActive = value;
    }

    final int sectionIndex;
    final int permissionIndex;
    final boolean isActive;

    @Override
    public final List<PermissionSection> invoke(List<PermissionSection> list) {
        Intrinsics.checkNotNullParameter(list, "sections");
        // Both indexes must lie within the current lists; an index out of range makes get throw.
        PermissionSection permissionSection = list.get(this.sectionIndex);
        List<PermissionsContract.PermissionModel> permissions = permissionSection.getPermissions();
        int i = this.permissionIndex;
        // Mask 11 keeps the row's name, description and value and sets only isActive; the copy and
        // its index go to moveItem to form the new row list.
        List movedPermissions = ListExtensionsKt.moveItem(permissions, i, PermissionsContract.PermissionModel.copy$default(permissionSection.getPermissions().get(i), null, null, this.isActive, null, 11, null));

        // Mask 1 keeps the section title while the new row list replaces the old one.
        return ListExtensionsKt.moveItem(list, this.sectionIndex, PermissionsContract.PermissionSection.copy$default(permissionSection, null, movedPermissions, 1, null));
    }
}
