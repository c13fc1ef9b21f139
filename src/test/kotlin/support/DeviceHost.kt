package support

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.hardware.Camera
import android.os.Bundle
import app.printer4.ReaderVendor
import app.ttk.TtkTerminal
import by.altavia.smartx.android.App
import by.iba.welmelor.WelmeLorActivity
import cashless2.InternalType
import com.possoft.psapos.EcrService
import communication.CommunicationMode
import java.io.File
import lan4gate.Lan4GateService
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import ru.valvaza.capsservice.CAPSService
import ru.valvaza.capsservice.ServiceManagerProvider

/**
 * The device the program runs on, as the system property `device` names it (a vendor of
 * `ReaderVendor`, any case; unset: a plain device): before the app starts, the host installs that
 * vendor's packages in Robolectric's package manager, as the real device comes with them, and the
 * outside side of its card terminal: the CAPS app on `pax`, the Drarivia ECR app on `drarivia`, the
 * LAN-4Gate service on `aisino`, the TTK terminal app on `ttk`. Every device has the WelmeLor bank app and a back camera
 * the user lets the program use (its pictures: CameraStandIn). An activity the program
 * starts for a result in a stand-in app is run and its answer handed back while the tests wait
 * ([relay], which support's waitFor calls as it runs the main looper).
 */
object DeviceHost {
    /** The stand-in apps whose activities answer the program: package -> activity. */
    private val apps: Map<String, Class<out Activity>> = mapOf("by.iba.welmelor" to WelmeLorActivity::class.java)

    private val activities = mutableListOf<Activity>()

    /** The Drarivia ECR app's service, on a `drarivia` device. */
    var ecr: EcrService? = null
        private set

    /** The LAN-4Gate service, on an `aisino` device. */
    var lan4Gate: Lan4GateService? = null
        private set

    fun prepare(app: Application) {
        reset()
        app.registerActivityLifecycleCallbacks(Tracker)
        apps.forEach { (packageName, activity) -> installApp(app, ComponentName(packageName, activity.name)) }
        camera(app)
        val device = System.getProperty("device")?.takeIf { it.isNotBlank() } ?: return
        ReaderVendor.values().filter { it.name.equals(device, true) }.forEach { install(app, it.packageName) }
        when (device.lowercase()) {
            "pax" -> caps(app)
            "drarivia" -> drariviaEcr(app)
            "aisino" -> lan4Gate()
            "ttk" -> ttk(app)
        }
    }

    fun install(app: Application, packageName: String) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
        })
    }

    /**
     * The CAPS payment app (PAX): its storage permissions, its service manager, and its service bound by its component.
     * The PAX storage is this machine's /sdcard (or /cache/data/public) and outlives the run: a command the CAPS client
     * of an earlier run left pending there is no part of this device.
     */
    private fun caps(app: Application) {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        listOf("/cache/data/public", "/sdcard").forEach { File(it, "trans.delay").delete() }
        install(app, "ru.valvaza.capsservice")
        Robolectric.setupContentProvider(ServiceManagerProvider::class.java, "CAPS.service.manager")
        val service = Robolectric.buildService(CAPSService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName("ru.valvaza.capsservice", CAPSService::class.java.name), service.onBind(null))
    }

    /** The Drarivia ECR app, bound by its action and package. */
    private fun drariviaEcr(app: Application) {
        install(app, "com.possoft.psapos")
        val service = Robolectric.buildService(EcrService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.possoft.baseapp.ecr.LAUNCH").setPackage("com.possoft.psapos"),
            ComponentName("com.possoft.psapos", EcrService::class.java.name),
            service.onBind(null),
        )
        ecr = service
    }

    /** The LAN-4Gate service on this machine, where lan4gate.host and lan4gate.port point. */
    private fun lan4Gate() {
        val service = Lan4GateService().start()
        System.setProperty(CommunicationMode.HOST_PROPERTY, "localhost")
        System.setProperty(CommunicationMode.PORT_PROPERTY, service.port.toString())
        lan4Gate = service
    }

    /** The TTK terminal app's package (InternalType.MeldeDex's) and its stand-in answering on localhost. */
    private fun ttk(app: Application) {
        InternalType.MeldeDex.bankNames.forEach { install(app, it) }
        TtkTerminal.start()
    }

    /** The device's back camera, which its user lets the program use. */
    private fun camera(app: Application) {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    /** An app with its launcher activity. */
    private fun installApp(app: Application, activity: ComponentName) {
        install(app, activity.packageName)
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(activity)
            addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }

    /** Takes the previous run's device away (its LAN-4Gate service and settings, the activities it saw). */
    private fun reset() {
        lan4Gate?.close()
        lan4Gate = null
        ecr = null
        activities.clear()
        listOf(CommunicationMode.HOST_PROPERTY, CommunicationMode.PORT_PROPERTY).forEach { System.clearProperty(it) }
    }

    /**
     * Hands each activity started for a result in a stand-in app to that app: its activity is run
     * with the intent, and what it sets as its result goes back to the activity that asked.
     */
    fun relay() = activities.toList().forEach { caller ->
        val started = shadowOf(caller).peekNextStartedActivityForResult() ?: return@forEach
        val standIn = apps[started.intent.component?.packageName] ?: return@forEach
        shadowOf(caller).nextStartedActivityForResult
        val answer = shadowOf(Robolectric.buildActivity(standIn, started.intent).setup().get())
        shadowOf(caller).receiveResult(started.intent, answer.resultCode, answer.resultIntent)
    }

    private object Tracker : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, state: Bundle?) {
            if (activity.javaClass !in apps.values) activities += activity
        }

        override fun onActivityDestroyed(activity: Activity) {
            activities -= activity
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
    }
}

/** The device a test class runs on: the `device` setting for its tests (a class rule), taken back after them. */
class Device(private val name: String) : ExternalResource() {
    override fun before() {
        System.setProperty("device", name)
    }

    override fun after() {
        System.clearProperty("device")
    }
}

/** The app as the start harness runs it: the device is prepared before App.onCreate. */
class HostApp : App() {
    override fun onCreate() {
        DeviceHost.prepare(this)
        super.onCreate()
    }
}
