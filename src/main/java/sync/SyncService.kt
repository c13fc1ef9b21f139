package sync

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import by.altavia.smartx.android.network.server.DaemonService

/**
 * Keeps the app reachable for other apps while it runs: each start of the main screen (re)starts
 * the foreground DaemonService, which hosts the HTTP API. Starting a running service is harmless.
 */
class SyncService(private val context: Context) {
    fun start() {
        ContextCompat.startForegroundService(context, Intent(context, DaemonService::class.java))
    }
}
