package events

import android.hardware.usb.UsbManager
import app.di.lazyInjectWithTag
import app.events.EventListener
import app.token.status.TokenEvents
import helper.UsbHelper
import keys.keyOf
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import usb.EncodedDataTable

/**
 * Events of the primary USB device (the fiscal token), passed on by the USB receiver and handed on
 * to the token's status (TokenEvents) and, as events for the fiscal server, to EventListener. When the token is plugged in without permission, permission
 * is asked for; with it, permission counts as granted at once.
 */
class UsbEventHandler(private val usbManager: UsbManager) : KoinComponent {
    private val logger by lazyInjectWithTag<Logger>(TAG)
    private val tokenEvents by inject<TokenEvents>()
    private val serverEvents by inject<EventListener>()

    fun onDeviceAttached() {
        logger.log("Primary device attached")
        tokenEvents.tokenConnected()
        serverEvents.tokenConnected()
        usbManager.deviceList.values
            .filter { keyOf(it) == EncodedDataTable.primaryDevice() }
            .forEach {
                if (usbManager.hasPermission(it)) tokenEvents.tokenPermissionGranted()
                else usbManager.requestPermission(it, UsbHelper.permissionIntent())
            }
    }

    fun onDeviceDetached() {
        logger.log("Primary device detached")
        tokenEvents.tokenDisconnected()
        serverEvents.tokenDisconnected()
    }

    fun onPermissionGranted() {
        logger.log("Primary device permission granted")
        tokenEvents.tokenPermissionGranted()
    }

    fun onPermissionDenied() {
        logger.log("Primary device permission denied")
    }

    companion object {
        private const val TAG = "UsbEventHandler"
    }
}
