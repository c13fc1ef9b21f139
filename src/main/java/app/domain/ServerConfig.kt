package app.domain

import kotlinx.serialization.Serializable

/**
 * The system settings switches, stored as JSON under "SystemSettings".
 */
@Serializable
data class ServerConfig(
    val isSoundEnabled: Boolean,
    val isAnalyticsEnabled: Boolean,
    val isNotificationsEnabled: Boolean,
    val isDarkModeEnabled: Boolean,
    val isAutoLockEnabled: Boolean,
    val isVibrationEnabled: Boolean,
    val isBiometricEnabled: Boolean,
) {
    /**
     * Java callers' form of the defaults constructor: each set bit of mask takes the default (off)
     * for that switch.
     */
    constructor(
        sound: Boolean, analytics: Boolean, notifications: Boolean, darkMode: Boolean,
        autoLock: Boolean, vibration: Boolean, biometric: Boolean, mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: kotlin.jvm.internal.DefaultConstructorMarker?,
    ) : this(
        sound && mask and 1 == 0, analytics && mask and 2 == 0, notifications && mask and 4 == 0,
        darkMode && mask and 8 == 0, autoLock && mask and 16 == 0, vibration && mask and 32 == 0,
        biometric && mask and 64 == 0,
    )

    /** The runtime's name for the sound switch: server mode. */
    val serverModeEnabled: Boolean get() = isSoundEnabled

    /** The runtime's name for the analytics switch: the always-on connection. */
    val alwaysOnEnabled: Boolean get() = isAnalyticsEnabled

    // SettingsManagerImpl's names for the other five switches, taken in the order it asks for them.
    val isMultiCurrencyAllowed: Boolean get() = isNotificationsEnabled
    val isPrintingEnabled: Boolean get() = isDarkModeEnabled
    val isSmsEnabled: Boolean get() = isAutoLockEnabled
    val isEmailEnabled: Boolean get() = isVibrationEnabled
    val isOfflineEnabled: Boolean get() = isBiometricEnabled

    companion object {
        /**
         * Java callers' form of copy: each set bit of mask keeps that switch of config.
         */
        @JvmStatic
        fun copy(
            config: ServerConfig, sound: Boolean, analytics: Boolean, notifications: Boolean,
            darkMode: Boolean, autoLock: Boolean, vibration: Boolean, biometric: Boolean, mask: Int,
            @Suppress("UNUSED_PARAMETER") marker: Any?,
        ) = ServerConfig(
            if (mask and 1 != 0) config.isSoundEnabled else sound,
            if (mask and 2 != 0) config.isAnalyticsEnabled else analytics,
            if (mask and 4 != 0) config.isNotificationsEnabled else notifications,
            if (mask and 8 != 0) config.isDarkModeEnabled else darkMode,
            if (mask and 16 != 0) config.isAutoLockEnabled else autoLock,
            if (mask and 32 != 0) config.isVibrationEnabled else vibration,
            if (mask and 64 != 0) config.isBiometricEnabled else biometric,
        )
    }
}
