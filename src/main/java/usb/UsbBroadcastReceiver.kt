/*
 * Registers itself on construction for USB attach, detach and permission broadcasts, then routes
 * each one by the device key from keyOf. Events for the primary device go to usbEventHandler.
 * Permission replies for any other device resume the coroutine suspended in requestPermission, and
 * the two meet through pendingRequests. requestPermissionAsync sends the request without waiting,
 * so its answer only arrives through onReceive.
 */
package usb

import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Parcelable
import app.di.lazyInjectWithTag
import events.UsbEventHandler
import helper.UsbHelper
import keys.keyOf
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class UsbBroadcastReceiver : BroadcastReceiver(), UsbHelper, KoinComponent {

    override val usbManager: UsbManager
    private val usbEventHandler: UsbEventHandler
    private val logger by lazyInjectWithTag<Logger>(TAG)
    /**
     * Holds one waiter per device key. A second request for the same key overwrites the first
     * entry, and the earlier waiter then stays suspended until its own timeout returns false.
     */
    private val pendingRequests = mutableMapOf<EncodedDataTable, CancellableContinuation<Boolean>>()

    init {
        val filter = IntentFilter().apply {
            addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
            addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
            addAction("action.usb.permission")
        }
        val context = get<ContextWrapper>()

        when {
            // From API 33 a receiver must be registered with an export flag. NOT_EXPORTED still
            // receives system USB broadcasts.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED)
            }
            else -> {
                context.registerReceiver(this, filter)
            }
        }
        // Must be assigned before the next line, because the handler is built with usbManager as
        // its parameter.
        usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        usbEventHandler = get { parametersOf(usbManager) }
    }

    override suspend fun requestPermission(device: UsbDevice): Boolean {
        val deviceKey = keyOf(device)
        logger.log("Request permission for device: $deviceKey")
        var waiting: CancellableContinuation<Boolean>? = null
        // Waits one minute, which is 60,000 ms. On timeout withTimeoutOrNull yields null, and the
        // run block below handles that case.
        return withTimeoutOrNull(timeMillis = TimeUnit.MINUTES.toMillis(1L)) {
            suspendCancellableCoroutine { continuation: CancellableContinuation<Boolean> ->
                usbManager.requestPermission(device, UsbHelper.permissionIntent())
                pendingRequests[deviceKey] = continuation
                // Kept outside the lambda so the timeout branch can compare it by identity with
                // the current map entry.
                waiting = continuation
            }.also { isGranted ->
                logger.log("Request permission result received for device: $deviceKey, isGranted: $isGranted")
            }
        } ?: run {
            logger.log("Request permission timeout for device: $deviceKey")
            // A newer request for the same device may have replaced this one; its entry is kept.
            if (pendingRequests[deviceKey] !== waiting) return false
            pendingRequests.remove(deviceKey)
            false
        }
    }

    /**
     * For the primary device the answer reaches the handler. For any other device with no pending
     * entry, the reply is ignored.
     */
    override fun requestPermissionAsync(device: UsbDevice) {
        val deviceKey = keyOf(device)
        logger.log("Request async permission for device: $deviceKey")
        usbManager.requestPermission(device, UsbHelper.permissionIntent())
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts that carry no UsbDevice extra are dropped.
        val device = intent.getParcelableExtra<Parcelable>(UsbManager.EXTRA_DEVICE) as? UsbDevice ?: return
        val deviceKey = keyOf(device)

        logger.log("Action received: ${intent.action} for device: $deviceKey")
        // Permission replies for the primary device go only to the handler, so they never resume a
        // waiter in pendingRequests.
        if (deviceKey == EncodedDataTable.primaryDevice()) {
            when (intent.action) {
                UsbManager.ACTION_USB_DEVICE_ATTACHED -> {
                    usbEventHandler.onDeviceAttached()
                }

                UsbManager.ACTION_USB_DEVICE_DETACHED -> {
                    usbEventHandler.onDeviceDetached()
                }

                "action.usb.permission" -> if (hasPermissionExtra(intent)) {
                    usbEventHandler.onPermissionGranted()
                } else {
                    usbEventHandler.onPermissionDenied()
                }
            }
        } else if (intent.action == "action.usb.permission") {
            // The entry is removed after resuming, so a repeated broadcast for the same key finds
            // nothing to resume.
            pendingRequests[deviceKey]?.let {
                it.resume(hasPermissionExtra(intent))
                pendingRequests.remove(deviceKey)
            }
        }
    }

    private fun hasPermissionExtra(intent: Intent): Boolean {
        // A missing extra counts as denied.
        return intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)
    }

    companion object {
        private const val TAG = "UsbBroadcastReceiver"
    }
}
