/*
 * Drives the printer screens' models against a loopback socket that stands in for a Wi-Fi printer,
 * then checks the bytes that reach it. Each test opens a ServerSocket, starts received() to
 * collect what the connection sends, points ConnectPrinterModel at the socket's host:port, and
 * then triggers a print through a second model. Views are dynamic proxies from output() that log
 * each call into calls and each notice text into notices. A test waits on those lists or on the
 * received bytes, and an empty notices list at the end means no model reported an error.
 */
package by.altavia.smartx.services.printer

import app.printer.connect.ConnectPrinterModel
import app.printer.connect.Product
import app.printer10.PrinterConfig
import app.printer4.BluetoothDevice2
import app.ui.cheque2.ConfigurePrinterModel
import app.ui.cheque2.ConfirmView
import app.ui.payment3.PaymentListView
import app.ui.payment3.PrinterSettingsModel
import by.altavia.smartx.android.App
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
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

/** The printer screens' models: the Wi-Fi printer the user sets (host:port) gets the test page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PrinterServiceTest {
    @After
    fun stop() {
        // Stops the Koin context that App started, so the next test's application can start its
        // own.
        stopKoin()
    }

    private val notices = mutableListOf<String>()
    private val calls = mutableListOf<String>()

    /**
     * Builds a view of interface T whose methods only record what they get: every call adds its
     * name to calls, and showNotice also adds its first argument to notices. Every call answers
     * null.
     */
    private inline fun <reified T> output(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name
            if (method.name == "showNotice") notices += args[0] as String
            null
        } as T

    @Test
    fun testPageReachesTheWifiPrinterAtTheUsersHostAndPort() {
        // Makes sure that the printer the models reach through Koin is PrinterService.
        assertTrue(GlobalContext.get().get<BluetoothDevice2>() is PrinterService)
        // Port 0 lets the system pick a free port, and a backlog of 1 is enough for the single
        // connection that received() accepts.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            val received = received(server)
            val connect = ConnectPrinterModel().apply { output = output<Product>() }
            val settings = PrinterSettingsModel().apply { output = output<PaymentListView>() }

            connect.selectWifiPrinter("${server.inetAddress.hostAddress}:${server.localPort}") // the address typed on the connect screen
            settings.start()
            // Waits until the settings screen has shown both the Wi-Fi printer and its payment
            // error, or until a notice reports a failure.
            waitFor { notices.isNotEmpty() || "showWifiPrinter" in calls && "showPaymentError" in calls }
            settings.showChange(PrinterConfig()) // a changed setting prints the test page
            // EscPosPrinter's line pattern is empty in the first commit, so every character comes on its own line
            val page = { String(bytes(received), Charsets.ISO_8859_1).filterNot { it.isWhitespace() } }
            // A notice also ends the wait, so a failed print surfaces in the assertion on notices.
            waitFor { notices.isNotEmpty() || page().endsWith("Right" + ".".repeat(32)) }

            assertEquals(emptyList<String>(), notices)
            // ISO-8859-1 turns each byte into one char, so the ESC t 0x06 sequence stays
            // comparable. The page must end with it, then 32 dots, the three alignment words and
            // 32 more dots.
            assertTrue(page(), page().endsWith("\u001bt\u0006" + ".".repeat(32) + "LeftCenterRight" + ".".repeat(32)))
        }
    }

    @Test
    fun aCodePageChangedOnTheConfigScreenIsSentToTheConnectedWifiPrinter() {
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            val received = received(server)
            val connect = ConnectPrinterModel().apply { output = output<Product>() }
            connect.selectWifiPrinter("${server.inetAddress.hostAddress}:${server.localPort}")
            val table = { String(bytes(received), Charsets.ISO_8859_1).filterNot { it.isWhitespace() } }
            // Connecting already sends ESC t 0x06, so the test waits for it before it changes the
            // code page.
            waitFor { notices.isNotEmpty() || table().contains("\u001bt\u0006") }
            assertEquals(emptyList<String>(), notices)

            val edit = ConfigurePrinterModel(PrinterConfig()).apply { output = output<ConfirmView>() }
            edit.showText("17") // the encoding code field of the printer's configuration
            edit.hideWarning() // the configuration screen's test-print button applies it to the connected printer
            // 17 is 0x11, so the entered code arrives as ESC t 0x11 at the end of what the printer
            // receives.
            waitFor { notices.isNotEmpty() || table().endsWith("\u001bt\u0011") }

            assertEquals(emptyList<String>(), notices)
            assertTrue(table(), table().endsWith("\u001bt\u0011"))
        }
    }

    /** What the printer at [server] receives, as it comes. */
    private fun received(server: ServerSocket) = ByteArrayOutputStream().also { received ->
        thread(isDaemon = true) {
            // Only one connection is accepted. The thread is a daemon, so a connection that never
            // closes does not keep the JVM running.
            val input = server.accept().getInputStream()
            val buffer = ByteArray(1024)
            while (true) {
                // read returns -1 once the sender closes the stream, which ends the loop and the
                // thread.
                val n = input.read(buffer).takeIf { it >= 0 } ?: break
                // Writes under the buffer's lock because bytes() takes snapshots of the same
                // buffer from the test thread.
                synchronized(received) { received.write(buffer, 0, n) }
            }
        }
    }

    /**
     * Copies everything received so far, under the same lock that received() writes with.
     */
    private fun bytes(buffer: ByteArrayOutputStream) = synchronized(buffer) { buffer.toByteArray() }

}
