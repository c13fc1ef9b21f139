/*
 * Reacts to system Bluetooth broadcasts by closing or rechecking the printer connection held by
 * the injected PrinterManager. When a link drops, the manager is closed only if three things hold:
 * the device is in the imaging major class, the stored last printer type is the Bluetooth one, and
 * the stored last Bluetooth printer address matches the device. When the adapter turns off, the
 * manager is closed with no further check. When it turns on, a connection check is launched on an
 * IO coroutine so that onReceive returns at once.
 */
package bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.di.lazyInjectWithTag
import app.printer9.PrinterType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.preferences.PreferenceStore
import printer.PrinterManager

class BluetoothReceiver : BroadcastReceiver(), KoinComponent {

    private val printerManager: PrinterManager by inject()

    private var printerConnected: Boolean = false

    private val settings: PreferenceStore by inject()

    private val logger: Logger by lazyInjectWithTag("BluetoothReceiver")

    /**
     * This scope is created with the receiver and is not cancelled anywhere here; each adapter-on
     * broadcast launches one more job on it.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun onReceive(context: Context?, intent: Intent?) {

        intent ?: return
        when (intent.action) {
            BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                // Both stored preferences must point at this exact device. If the extra holds no
                // device, the address side compares the stored value against null.
                printerConnected = settings.get(PreferenceStore.Key.LastPrinterKey) == PrinterType.BluetoothPrinter.name
                        && settings.get(PreferenceStore.Key.LastBluetoothPrinterKey) == device?.address

                // A device without a Bluetooth class skips the check entirely, so the manager
                // stays open.
                device?.bluetoothClass?.let { bluetoothClass ->
                    val isPrinter =
                        bluetoothClass.majorDeviceClass == BluetoothClass.Device.Major.IMAGING
                    if (isPrinter && printerConnected) {
                        logger.i("Bluetooth printer is disconnected")
                        printerManager.close()
                    }
                }
            }

            BluetoothAdapter.ACTION_STATE_CHANGED -> {
                // A missing state extra reads as -1, which matches neither branch. Intermediate
                // states such as turning on or off are also ignored.
                if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_OFF) {
                    logger.i("Bluetooth is disconnected")
                    printerManager.close()
                } else if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_ON) {
                    logger.i("Bluetooth is connected")
                    printerConnected = settings.get(PreferenceStore.Key.LastPrinterKey) == PrinterType.BluetoothPrinter.name
                    scope.launch {
                        // The value returned by the check is not used here.
                        printerManager.isConnected()
                    }
                }
            }
        }
    }
}
