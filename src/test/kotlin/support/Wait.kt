package support

import org.robolectric.shadows.ShadowLooper

/**
 * Runs the main looper until [what] holds, for up to 10 s (the program's work goes on off the main thread); an
 * activity started for a result in a stand-in app meanwhile gets that app's answer (DeviceHost.relay).
 */
fun waitFor(what: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!what() && System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper()
        DeviceHost.relay()
        Thread.sleep(20)
    }
}
