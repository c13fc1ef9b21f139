package support

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.printer4.ReaderVendor
import app.ttk.TtkTerminal
import cashless2.InternalType
import by.altavia.smartx.android.App
import org.robolectric.Shadows.shadowOf

/**
 * The device the program runs on, as the system property `device` names it (a vendor of
 * `ReaderVendor`, any case; unset: a plain device): before the app starts, the host installs that
 * vendor's packages in Robolectric's package manager, as the real device comes with them.
 */
object DeviceHost {
    fun prepare(app: Application) {
        val device = System.getProperty("device")?.takeIf { it.isNotBlank() } ?: return
        ReaderVendor.values().filter { it.name.equals(device, true) }.forEach { install(app, it.packageName) }
        // ttk: the TTK terminal app's package (InternalType.MeldeDex's) and its stand-in answering on localhost.
        if (device.equals("ttk", true)) {
            InternalType.MeldeDex.bankNames.forEach { install(app, it) }
            TtkTerminal.start()
        }
    }

    fun install(app: Application, packageName: String) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
        })
    }
}

/** The app as the start harness runs it: the device is prepared before App.onCreate. */
class HostApp : App() {
    override fun onCreate() {
        DeviceHost.prepare(this)
        super.onCreate()
    }
}
