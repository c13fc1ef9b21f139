package app.authorization

import app.domain.Permission
import by.altavia.smartx.domain.exception.PermissionException

/** Access rights and feature toggles, asked per Permission (SettingsManagerImpl asks for MultiCurrency). */
interface Permissions {
    fun isEnabled(permission: Permission): Boolean

    /** Throws PermissionException when the permission is not granted. */
    fun requestPermission(permission: Permission) {
        if (!isEnabled(permission)) throw PermissionException()
    }

    /** The shift screens' name for requestPermission: a user's action goes through only with its right. */
    fun track(permission: Permission) = requestPermission(permission)
}
