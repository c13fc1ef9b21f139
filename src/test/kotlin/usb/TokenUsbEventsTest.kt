/*
 * Drives the app's USB receiver with attach and detach broadcasts and records each state the token
 * service publishes. Both devices are built through the hidden UsbDevice constructor and listed
 * with permission in the Robolectric UsbManager shadow. A collector on an unconfined scope fills a
 * synchronized list, which the test polls with waitFor and then compares whole, so the order of
 * states matters.
 */
package usb

import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import app.token.status.TokenService
import app.token.status.TokenState
import by.altavia.smartx.android.App
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.waitFor

/**
 * The fiscal token on USB as the app's receiver (bound as UsbHelper at the start) hears it: plugged in
 * with permission it is connected and granted, unplugged it is disconnected; another USB device plugged
 * in first leaves the token's state alone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TokenUsbEventsTest {
    /**
     * Unconfined runs the collector at once in the emitting thread, so states are recorded with no
     * dispatcher to drive.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun stop() {
        // Ends the collector so it does not outlive the test.
        scope.cancel()
        stopKoin()
    }

    /** A USB device as the system reports it (its constructor is hidden). */
    private fun device(name: String, vendorId: Int, productId: Int): UsbDevice {
        // The reader interface is hidden, so it is loaded by name; the proxy answers every call
        // with null.
        val reader = Class.forName("android.hardware.usb.IUsbSerialReader")
        val serial = Proxy.newProxyInstance(reader.classLoader, arrayOf(reader)) { _, _, _ -> null }
        // Picks the one constructor taking 16 arguments and makes it accessible, since it is not
        // public.
        return UsbDevice::class.java.declaredConstructors.single { it.parameterCount == 16 }.apply { isAccessible = true }
            .newInstance(name, vendorId, productId, 0, 0, 0, null, null, "1.0", arrayOf<UsbConfiguration>(), serial,
                false, false, false, false, false) as UsbDevice
    }

    @Test
    fun pluggedTokenIsGrantedAndUnpluggedIsDisconnected() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val usb = app.getSystemService(Context.USB_SERVICE) as UsbManager
        val token = device("/dev/bus/usb/001/002", 0x28A1, 0x0A01)
        val other = device("/dev/bus/usb/001/003", 0x1234, 0x0001)
        // True grants permission for the device, so the receiver finds it already allowed.
        shadowOf(usb).addOrUpdateUsbDevice(other, true)
        shadowOf(usb).addOrUpdateUsbDevice(token, true)
        val status = GlobalContext.get().get<TokenService>()
        val seen = Collections.synchronizedList(mutableListOf<TokenState>())
        scope.launch { status.statusFlow.collect { seen += it } }
        fun send(action: String, device: UsbDevice) = app.sendBroadcast(Intent(action).putExtra(UsbManager.EXTRA_DEVICE, device))

        // The other device comes first: the exact list asserted below shows it added no state.
        send(UsbManager.ACTION_USB_DEVICE_ATTACHED, other)
        send(UsbManager.ACTION_USB_DEVICE_ATTACHED, token)
        waitFor { TokenState.PermissionGranted in seen }
        // Exact equality, so an extra or reordered state fails the test.
        assertEquals(listOf(TokenState.Connected, TokenState.PermissionGranted), seen.toList())

        send(UsbManager.ACTION_USB_DEVICE_DETACHED, token)
        waitFor { TokenState.Disconnected in seen }
        // The list is never cleared, so Disconnected must follow the two earlier states.
        assertEquals(listOf(TokenState.Connected, TokenState.PermissionGranted, TokenState.Disconnected), seen.toList())
    }
}
