package app.servermode

/**
 * Server mode: the HTTP API through which other apps drive the register, hosted by DaemonService.
 */
interface ServerModeController {
    fun setEnabled(enabled: Boolean)
}
