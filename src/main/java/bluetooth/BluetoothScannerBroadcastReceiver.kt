/*
 * Finds, lists and pairs Bluetooth printers for the PrinterService interface, treating only
 * imaging-class devices as printers. connect registers this object for discovery, bond and adapter
 * broadcasts and then starts discovery. disconnect cancels discovery and unregisters; without a
 * prior connect, the resulting IllegalArgumentException is only logged. requestPermission suspends
 * on a continuation stored under the device address, which onBondStateChanged resumes from a
 * broadcast or from an immediate check. Each printer broadcast is also passed to the optional
 * callback.
 */
package bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import by.altavia.smartx.services.bluetooth.scanner.BluetoothException
import app.di.lazyInjectWithTag
import app.printer9.BluetoothDeviceWrapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.printing.PrinterService

class BluetoothScannerBroadcastReceiver(
    private val callback: ((BluetoothDeviceWrapper) -> Unit)?
) : BroadcastReceiver(), PrinterService, KoinComponent {

    private val logger: Logger by lazyInjectWithTag("BluetoothBroadcastReceiver")

    private val contextLazy: ContextWrapper by inject()

    /**
     * This is resolved once, at construction. If the service is absent it stays null, so every
     * adapter call below becomes a no-op or yields an empty list.
     */
    private val bluetoothManager: BluetoothManager? =
        contextLazy.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager

    // Pending pairing requests, keyed by device address
    private val bondCallbacks: MutableMap<String, Continuation<Boolean>> = mutableMapOf()

    /**
     * A definite false triggers a disable and enable, and then the state is read again. Only a
     * second definite false throws AdapterDisabled; a null manager or adapter passes without
     * error.
     */
    private fun ensureAdapterEnabled() {
        if (bluetoothManager?.adapter?.isEnabled == false) {
            logger.i("Bluetooth adapter disabled")
            bluetoothManager?.adapter?.disable()
            bluetoothManager?.adapter?.enable()
        }
        logger.i("Bluetooth adapter isEnabled ${bluetoothManager?.adapter?.isEnabled}")
        if (bluetoothManager?.adapter?.isEnabled == false)
            throw BluetoothException.AdapterDisabled.INSTANCE
    }

    private fun onBondStateChanged(device: BluetoothDevice) {
        logger.i("Bond state changed for ${device.address}, state: ${device.bondState}")
        // BONDING is an intermediate state and leaves the request pending. Any other state settles
        // it, and the result is true only for BONDED.
        if (device.bondState != BluetoothDevice.BOND_BONDING) {
            val continuation = bondCallbacks[device.address]
            continuation?.resume(device.bondState == BluetoothDevice.BOND_BONDED)
            // Removing the entry means a later broadcast for the same address resumes nothing, so
            // a stored continuation is resumed at most once.
            bondCallbacks.remove(device.address)
            logger.i("Bond result isBonded: ${device.bondState == BluetoothDevice.BOND_BONDED}")
        }
    }

    /**
     * Only devices that are already paired are read, and the imaging-class ones are kept. A null
     * manager, adapter or bonded set gives an empty list. A missing permission becomes
     * PermissionConnect.
     */
    override fun getDevices(): List<BluetoothDeviceWrapper> {
        val result = try {

            bluetoothManager
                ?.adapter
                ?.bondedDevices
                ?.filter { device ->
                    device.bluetoothClass.majorDeviceClass == BluetoothClass.Device.Major.IMAGING
                }
                ?.map {
                    BluetoothDeviceWrapper(it)
                } ?: listOf()
        } catch (e: SecurityException) {
            logger.e("Permission not granted", e)
            throw BluetoothException.PermissionConnect.INSTANCE
        }

        logger.i("Printer devices count: ${result.size}")
        return result
    }

    override fun connect() {

        val filter = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_FOUND)
            addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            addAction(BluetoothDevice.ACTION_PAIRING_REQUEST)
            addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED)
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        }
        // Registration happens before discovery starts so that early broadcasts are not lost. If
        // the start then throws, the receiver remains registered until disconnect.
        contextLazy.registerReceiver(this, filter)

        logger.i("Start bluetooth scanning")
        try {
            ensureAdapterEnabled()
            bluetoothManager?.adapter?.startDiscovery()

            logger.i("Bluetooth scanning started")
        } catch (e: SecurityException) {
            logger.e("Error occurred while start scanning", e)
            throw BluetoothException.PermissionScan.INSTANCE
        }
    }

    override fun disconnect() {
        logger.i("Stop bluetooth scanning")
        try {
            // The inner try lets unregisterReceiver still run when cancelling discovery is refused
            // for lack of permission.
            try {
                bluetoothManager?.adapter?.cancelDiscovery()
            } catch (e: SecurityException) {
                logger.w("Error occurred while finish scanning", e)
            }
            contextLazy.unregisterReceiver(this)
            logger.i("Bluetooth scanning finished")
        } catch (e: SecurityException) {
            logger.w("Error occurred while finish scanning", e)
        } catch (e: IllegalArgumentException) {
            // This exception comes from unregistering a receiver that is not registered, for
            // example a second disconnect in a row.
            logger.d("Error while stop scanning", e)
        }
    }

    override suspend fun requestPermission(device: BluetoothDeviceWrapper): Boolean =
        try {
            logger.i("Trying to pair with bluetooth device: ${device.address}")
            val started = device.device.createBond()
            suspendCancellableCoroutine {
                // The continuation is stored before the immediate check so that onBondStateChanged
                // can find it by address. A second request for the same address overwrites the
                // first, which is then never resumed.
                bondCallbacks[device.address] = it
                // A bond request that cannot start gets no broadcast, so unless a bonding is
                // already under way, the current bond state settles the request at once.
                if (!started) onBondStateChanged(device.device)
            }
        } catch (e: SecurityException) {
            logger.e("Pairing failed", e)
            throw BluetoothException.PermissionPair.INSTANCE
        }

    override fun onReceive(context: Context, intent: Intent) {
        val device: BluetoothDevice? =
            intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
        if (device != null) {
            try {
                // Non-imaging devices are filtered out before bond handling, so they never settle
                // a pending pairing request or reach the callback.
                if (device.bluetoothClass.majorDeviceClass == BluetoothClass.Device.Major.IMAGING) {
                    logger.i("Receive action: ${intent.action} mac: ${device.address}")
                    if (intent.action == BluetoothDevice.ACTION_BOND_STATE_CHANGED) {
                        onBondStateChanged(device)
                    }
                    // Every printer broadcast is forwarded here, whatever its action, with a fresh
                    // wrapper each time, so the callback may see the same device repeatedly.
                    callback?.invoke(BluetoothDeviceWrapper(device))

                }
            } catch (e: SecurityException) {
                logger.w("Permission not granted", e)
            }
        }
    }
}
