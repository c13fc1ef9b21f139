/*
 * Derives a Mode from a Permissions value.
 */
package app.mode;

import app.authorization.Permissions;

import app.domain.Permission;

import kotlin.jvm.internal.Intrinsics;

public final class ModeKt {
    public static final Mode resolveMode(Permissions permissions) {
        Intrinsics.checkNotNullParameter(permissions, "<this>");
        boolean fCalculator = permissions.isEnabled(Permission.Calculator);
        boolean fCatalog = permissions.isEnabled(Permission.Catalog);
        // Both enabled gives Both, one gives that one and neither gives None; e.g. Calculator
        // alone returns Mode.Calculator.
        if (fCalculator && fCatalog) {
            return Mode.Both;
        }
        if (fCalculator) {
            return Mode.Calculator;
        }
        if (fCatalog) {
            return Mode.Catalog;
        }
        return Mode.None;
    }
}
