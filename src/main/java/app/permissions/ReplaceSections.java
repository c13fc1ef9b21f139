/*
 * Update function for the permission sections that discards the current list and returns the three
 * sections it was built with, in the order shifts, catalog, terminal.
 */
package app.permissions;

import app.permissions.PermissionsContract.PermissionSection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.collections.CollectionsKt;

final class ReplaceSections extends Lambda<List<PermissionSection>> implements Function1<List<PermissionSection>, List<PermissionSection>> {

    ReplaceSections(PermissionSection permissionSection, PermissionSection permissionSection1, PermissionSection permissionSection2) {
        super(1);
        this.shiftsSection = permissionSection;
        this.catalogSection = permissionSection1;
        this.terminalSection = permissionSection2;
    }

    final PermissionSection shiftsSection;
    final PermissionSection catalogSection;
    final PermissionSection terminalSection;

    @Override
    public final List<PermissionSection> invoke(List<PermissionSection> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // These positions, 0, 1 and 2, are the section indexes that UpdateSectionPermission later
        // looks up.
        return CollectionsKt.listOf(new PermissionSection[]{this.shiftsSection, this.catalogSection, this.terminalSection});
    }
}
