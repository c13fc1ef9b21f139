package support

import android.app.PendingIntent
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowUsbManager

/**
 * The system's USB permission dialog, which Robolectric's UsbManager lacks (a request goes nowhere):
 * the user allows each request, so the device is granted and the app's PendingIntent is sent with the
 * device and the grant. A test takes it with `@Config(shadows = [UsbPermissionDialog::class])`.
 */
@Implements(UsbManager::class)
class UsbPermissionDialog : ShadowUsbManager() {
    @Implementation
    protected fun requestPermission(device: UsbDevice, pi: PendingIntent) {
        grantPermission(device)
        pi.send(RuntimeEnvironment.getApplication(), 0, Intent()
            .putExtra(UsbManager.EXTRA_DEVICE, device).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true))
    }
}
