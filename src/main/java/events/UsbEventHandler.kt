package events

import android.hardware.usb.UsbManager
import app.di.lazyInjectWithTag
import helper.UsbHelper
import keys.keyOf
import logging.Logger
import org.koin.core.component.KoinComponent
import usb.EncodedDataTable

/**
 * Events of the primary USB device (the fiscal token), passed on by the USB receiver. When the token
 * is plugged in without permission, permission is asked for; the other events are logged.
 */
class UsbEventHandler(private val usbManager: UsbManager) : KoinComponent {
    private val logger by lazyInjectWithTag<Logger>(TAG)

    fun onDeviceAttached() {
        logger.log("Primary device attached")
        usbManager.deviceList.values
            .filter { keyOf(it) == EncodedDataTable.primaryDevice() && !usbManager.hasPermission(it) }
            .forEach { usbManager.requestPermission(it, UsbHelper.permissionIntent()) }
    }

    fun onDeviceDetached() {
        logger.log("Primary device detached")
    }

    fun onPermissionGranted() {
        logger.log("Primary device permission granted")
    }

    fun onPermissionDenied() {
        logger.log("Primary device permission denied")
    }

    companion object {
        private const val TAG = "UsbEventHandler"
    }
}
