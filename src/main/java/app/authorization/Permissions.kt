package app.authorization

import app.domain.Permission

/** Access rights and feature toggles, asked per Permission (SettingsManagerImpl asks for MultiCurrency). */
interface Permissions {
    fun isEnabled(permission: Permission): Boolean
}
