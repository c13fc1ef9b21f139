package by.altavia.smartx.services.printer

import android.content.Context
import app.printer10.PrinterConfig
import app.printer4.BluetoothDevice2
import app.ui.payment3.PaymentListView
import app.ui.payment3.PrinterSettingsModel
import by.altavia.smartx.android.App
import androidx.test.core.app.ApplicationProvider
import com.xinguodu.ddiinterface.Ddi
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sdk.device.Device
import sdk.device.DeviceManager
import sdk.printer.PrinterDevice
import support.PosPrinter
import support.DeviceHost
import support.waitFor

/**
 * The program started as an Azur, Drarivia or DorvoVan device (the system property `device`) prints
 * on that device's built-in printer: choosing a configuration in the printer settings prints the
 * test page, read back from the printer's stand-in as the one page it got, the paper's width.
 */
@RunWith(RobolectricTestRunner::class)
class BuiltInPrinterTest {
    @After
    fun stop() {
        stopKoin()
        System.clearProperty("device")
    }

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Test
    @Config(application = Azur::class)
    fun azurPrintsTheTestPage() = printsTheTestPage {
        val manager = DeviceManager.getInstance(context)
        (manager.getDeviceByType(Device.TYPE_PRINTER).single() as PrinterDevice).printed.map { it.width }
    }

    @Test
    @Config(application = Drarivia::class)
    fun drariviaPrintsTheTestPage() = printsTheTestPage { PosPrinter.printed().map { it.width } }

    @Test
    @Config(application = DorvoVan::class)
    fun dorvovanPrintsTheTestPage() = printsTheTestPage {
        // each page goes to the driver as a 1-bit BMP; its width is at offset 18
        Ddi.printed().map { (it[18].toInt() and 0xFF) or ((it[19].toInt() and 0xFF) shl 8) }
    }

    /** [widths] reads back the width of each page the device's printer stand-in got, oldest first. */
    private fun printsTheTestPage(widths: () -> List<Int>) {
        val printer = GlobalContext.get().get<BluetoothDevice2>()
        waitFor { printer.getInfo() != null } // the built-in printer is found at start
        val before = widths().size
        val settings = PrinterSettingsModel().apply { output = output() }
        settings.start()
        waitFor { "showPaymentError" in calls }

        settings.showChange(PrinterConfig()) // a chosen configuration prints the test page
        waitFor { widths().size > before }

        assertEquals(listOf(384), widths().drop(before))
    }

    private val calls = mutableListOf<String>()

    private inline fun <reified T> output(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += method.name
            null
        } as T

    /** The app as the start harness runs it (HostApp), as the device the setting names. */
    open class DeviceApp(private val name: String) : App() {
        override fun onCreate() {
            System.setProperty("device", name)
            DeviceHost.prepare(this)
            super.onCreate()
        }
    }

    class Azur : DeviceApp("azur")

    class Drarivia : DeviceApp("drarivia")

    class DorvoVan : DeviceApp("dorvovan")
}
