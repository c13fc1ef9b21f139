package app.servermode

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import by.altavia.smartx.android.network.server.DaemonService

/**
 * Starts the foreground DaemonService, the API's host, when server mode is switched on and stops it
 * when it is switched off.
 */
class DaemonServiceController(private val context: Context) : ServerModeController {
    override fun setEnabled(enabled: Boolean) {
        val intent = Intent(context, DaemonService::class.java)
        if (enabled) {
            ContextCompat.startForegroundService(context, intent)
        } else {
            context.stopService(intent)
        }
    }
}
