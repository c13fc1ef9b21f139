package support

import by.altavia.smartx.android.network.server.DaemonService
import org.robolectric.Robolectric

/** The start's HTTP API: DaemonService created as Android creates a started service, so port 14541 is served while the program runs. */
fun startHttpApi() {
    Robolectric.buildService(DaemonService::class.java).create()
}
