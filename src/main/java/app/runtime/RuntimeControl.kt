package app.runtime

/**
 * Switches of the app runtime: server mode and the always-on printer connection.
 */
interface RuntimeControl {
    fun setServerModeEnabled(enabled: Boolean)

    fun setAlwaysOnEnabled(enabled: Boolean)

    /** Applies the stored settings. */
    fun start()

    /** The settings screen's name for the server-mode switch. */
    fun setSoundEnabled(enabled: Boolean) = setServerModeEnabled(enabled)

    /** The settings screen's name for the always-on switch. */
    fun setAnalyticsEnabled(enabled: Boolean) = setAlwaysOnEnabled(enabled)
}
