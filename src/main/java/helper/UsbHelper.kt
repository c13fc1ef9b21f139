package helper

import android.app.PendingIntent
import android.content.ContextWrapper
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * USB access for the app: the UsbManager and permission requests, answered by the
 * "action.usb.permission" broadcast.
 */
interface UsbHelper {
    val usbManager: UsbManager

    /** Asks for permission and waits for the answer. */
    suspend fun requestPermission(device: UsbDevice): Boolean

    /** Asks for permission without waiting for the answer. */
    fun requestPermissionAsync(device: UsbDevice)

    companion object : KoinComponent {
        fun permissionIntent(): PendingIntent {
            val context = get<ContextWrapper>()
            return PendingIntent.getBroadcast(
                context, 100, Intent("action.usb.permission").setPackage(context.packageName),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    PendingIntent.FLAG_MUTABLE
                else PendingIntent.FLAG_CANCEL_CURRENT
            )
        }
    }
}
