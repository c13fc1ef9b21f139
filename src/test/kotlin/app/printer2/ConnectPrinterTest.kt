package app.printer2

import app.component.base.NavigationStack
import app.printer3.IPrinterFlowComponent
import app.printer3.PrinterFlowComponent
import app.printer4.BluetoothDevice2
import by.altavia.smartx.android.App
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.waitFor

/**
 * Choosing a receipt printer in the printer flow (its connect-printer component, the loader of the
 * printer settings screen): the chosen printer is connected through the receipt printer service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ConnectPrinterTest {
    @After
    fun stop() {
        stopKoin()
    }

    /** The flow's parent: asked only whether it can go back. */
    private val parent = Proxy.newProxyInstance(NavigationStack::class.java.classLoader, arrayOf(NavigationStack::class.java)) { _, m, _ ->
        if (m.name == "observeCanPop") MutableStateFlow(false) else throw UnsupportedOperationException(m.name)
    } as NavigationStack

    /** The connect-printer component as the printer flow builds it. */
    private fun loader(): PrinterContract {
        val lifecycle = LifecycleRegistry()
        val flow = PrinterFlowComponent(DefaultComponentContext(lifecycle), parent)
        lifecycle.resume()
        return (flow.stack.value.active.instance as IPrinterFlowComponent.Child.Compose).component.loader
    }

    @Test
    fun savedWifiAddressConnectsThatPrinter() {
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            val received = ByteArrayOutputStream()
            thread(isDaemon = true) {
                val input = server.accept().getInputStream()
                val buffer = ByteArray(1024)
                while (true) {
                    val n = input.read(buffer).takeIf { it >= 0 } ?: break
                    synchronized(received) { received.write(buffer, 0, n) }
                }
            }
            val address = "${server.inetAddress.hostAddress}:${server.localPort}"
            val loader = loader()

            loader.printerSettings.setIpAddress(address) // the address dialog of the Wi-Fi printer row
            loader.printerSettings.save()
            waitFor { loader.printerEvents().value.value?.isSelected == true }

            assertEquals(address, loader.printerEvents().value.value?.address)
            assertEquals(address, GlobalContext.get().get<BluetoothDevice2>().getInfo()?.address)
            waitFor { synchronized(received) { received.size() } > 0 }
            assertTrue(synchronized(received) { received.size() } > 0) // the printer got its first line
        }
    }

}
