/*
 * Chooses one active printer driver from an internal printer, a Wi‑Fi printer and a Bluetooth
 * printer, and sends print requests to it. On construction a background coroutine installs the
 * first supported internal vendor's driver. It then reads the last printer kind from preferences
 * and launches an auto-connect job for a Wi‑Fi or Bluetooth printer. Connecting an external
 * printer stores its address and kind in preferences and makes it active, while reset switches
 * back to the internal driver. Each print call first waits for pending auto-connect jobs, may
 * retry the Bluetooth reconnect, and clears the external slots when a NotConnected error comes
 * back.
 */
package by.altavia.smartx.services.printer

import android.graphics.Bitmap
import by.altavia.smartx.services.bluetooth.scanner.BluetoothException
import by.altavia.smartx.services.printer.PrinterException.NotConnected
import app.pelvolin.AmountParser
import devices.DeviceRepository
import app.di.lazyInjectWithTag
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import app.preferences.PreferenceStore
import printable.ChequeRepository
import printable.Printable.Text
import app.printer10.PrinterConfig
import app.printer10.PrinterInfo
import app.printer9.BluetoothDeviceWrapper
import app.printer9.BluetoothPrinter
import app.printer9.PrinterConnection
import app.printer9.PrinterType
import app.printer9.SocketFactory
import app.printer9.WifiPrinter
import app.printer4.PrinterDriver
import app.printer4.ReaderVendor
import receipt.ChequeItem
import app.spinner.ReadinessSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.SupervisorJob

class PrinterService : printing.PrinterService, KoinComponent {

    private var internalPrinter: PrinterDriver? = null
    private var wifiPrinter: PrinterDriver? = null
    private var bluetoothPrinter: PrinterDriver? = null
    /**
     * The driver that all print calls use, set by setInternalPrinter, setWifiPrinter, connect and
     * reset; clearing one of the three slots above leaves it unchanged.
     */
    private var printer: PrinterDriver? = null
    /**
     * Each auto-connect job sets its own handle back to null in finally, and resettingOnException
     * joins whichever handle is still set.
     */
    private var bluetoothConnectJob: Job? = null
    private var wifiConnectJob: Job? = null

    /**
     * SupervisorJob keeps one failed child, such as an auto-connect attempt, from cancelling the
     * other coroutines in this scope.
     */
    private val coroutineScope: CoroutineScope =
        CoroutineScope(Dispatchers.Default + SupervisorJob())

    private val chequeRepository: ChequeRepository by inject()

    private val printingService: DeviceRepository by inject {
        parametersOf(null)
    }

    private val preferenceStore: PreferenceStore by inject()

    private val printerConnection: PrinterConnection by inject()

    private val readinessSource: ReadinessSource by inject()

    private val logger: Logger by lazyInjectWithTag(this, "PrinterService")

    init {
        coroutineScope.launch {
            // Vendors are checked in enum order, so the first one whose package the connection
            // reports as supported is chosen.
            val internalPrinterType = ReaderVendor.values().find {
                printerConnection.isSupported(it.packageName)
            }

            if (internalPrinterType == null) {
                logger.info("Internal printer not found")
            } else {
                logger.info("Internal printer type: $internalPrinterType")
                setInternalPrinter(internalPrinterType)
            }

            val printerType = preferenceStore
                .get(PreferenceStore.PreferenceKey.LastPrinterKey.INSTANCE)
                ?.let { PrinterType.valueOf(it) }

            // Only the WifiPrinter and BluetoothPrinter kinds start an auto-connect; no stored
            // kind, or any other kind, leaves the selection as it is.
            when(printerType) {
                null -> { }
                PrinterType.WifiPrinter -> {
                    tryConnectToLastWifiPrinter()
                }
                PrinterType.BluetoothPrinter -> {
                    tryConnectToLastBluetoothPrinter()
                }
                else -> { }
            }
        }
    }

    /**
     * Falls back to a default PrinterConfig when no printer settings are stored; every driver is
     * built with this value.
     */
    private fun config() = preferenceStore.get(PreferenceStore.PreferenceKey.PrinterSettingsKey.INSTANCE)?.config ?: PrinterConfig()

    @Throws(BluetoothException.PermissionConnect::class)
    private suspend fun reconnect(address: String?) : Boolean {
        // An explicit address wins, otherwise the current Bluetooth driver's address is used; for
        // example reconnect(null) with no driver returns false without searching.
        val addr = address ?: bluetoothPrinter?.info?.address ?: return false

        // Only devices currently listed by the repository can be reconnected; an unknown address
        // gives false rather than an exception.
        val newDevice = printingService.devices.find { it.address == addr }

        return if (newDevice == null) {
            false
        } else {
            connect(newDevice)
            true
        }
    }

    private suspend fun connectWifi(address: String?) {

        val addr = address ?: wifiPrinter?.info?.address ?: return

        setWifiPrinter(SocketFactory(addr))
    }

    private suspend fun resettingOnException(block: suspend () -> Unit) {

        // Let pending auto-connect attempts finish first
        bluetoothConnectJob?.join()
        wifiConnectJob?.join()

        // Only NotConnected clears the Wi‑Fi and Bluetooth slots and is rethrown; other exceptions
        // pass through with the slots kept, and `printer` is never cleared here.
        try {
            block()
        } catch (e: NotConnected) {
            bluetoothPrinter = null
            wifiPrinter = null
            logger.error("Printer not connected")
            throw e
        }
    }

    private fun saveBluetoothPrinter(device: BluetoothDeviceWrapper) {
        preferenceStore.put(PreferenceStore.PreferenceKey.LastBluetoothPrinterKey.INSTANCE, device.address)
        // The stored kind is read back through PrinterType.valueOf in init and compared as a
        // string by hasPermission and the print methods.
        preferenceStore.put(PreferenceStore.PreferenceKey.LastPrinterKey.INSTANCE, "BluetoothPrinter")
    }

    private fun saveWifiPrinter(socketFactory: SocketFactory) {
        preferenceStore.put(PreferenceStore.PreferenceKey.LastWifiPrinterKey.INSTANCE, socketFactory.address)
        preferenceStore.put(PreferenceStore.PreferenceKey.LastPrinterKey.INSTANCE, "WifiPrinter")
    }

    private suspend fun setInternalPrinter(internalPrinterType: ReaderVendor) {

        // The driver is resolved through Koin by the vendor's qualifier, then reset before it
        // becomes the active printer.
        internalPrinter = get<PrinterDriver>(internalPrinterType.vendor.qualifier) { parametersOf(config()) }

        internalPrinter?.let {
            it.reset()
            printer = internalPrinter
            preferenceStore.put(
                PreferenceStore.PreferenceKey.LastPrinterKey.INSTANCE,
                "InternalPrinter"
            )
        }
    }

    private suspend fun tryConnectToLastBluetoothPrinter() {
        // Returns as soon as the job is launched; any failure is only logged, so callers cannot
        // see whether the reconnect worked.
        bluetoothConnectJob = coroutineScope.launch {
            try {
                reconnect(preferenceStore.get(PreferenceStore.PreferenceKey.LastBluetoothPrinterKey.INSTANCE))
            } catch (e: Exception) {
                logger.info("Unable to auto connect to printer $e")
            } finally {
                bluetoothConnectJob = null
            }
        }
    }

    private suspend fun tryConnectToLastWifiPrinter() {
        wifiConnectJob = coroutineScope.launch {
            try {
                connectWifi(preferenceStore.get(PreferenceStore.PreferenceKey.LastWifiPrinterKey.INSTANCE))
            } catch (e: Exception) {
                logger.info("Unable to auto connect to printer $e")
            } finally {
                wifiConnectJob = null
            }
        }
    }

    /**
     * Depends only on whether an internal driver exists, not on which printer is active.
     */
    override fun isReady(): Boolean =
        internalPrinter != null

    override fun getInfo(): PrinterInfo? =
        printer?.info

    /**
     * Runs on the IO dispatcher; any exception, including PermissionConnect, is logged and
     * reported as false.
     */
    override suspend fun reconnectLastBluetoothPrinter(): Boolean =
        withContext(Dispatchers.IO) {
            try {
                reconnect(
                    preferenceStore.get(PreferenceStore.PreferenceKey.LastBluetoothPrinterKey.INSTANCE),
                )
            } catch (e: Exception) {
                logger.error("Bluetooth Printer not connected")
                false
            }
        }

    override suspend fun scan() {
        bluetoothPrinter?.close()
        bluetoothPrinter = null
    }

    override suspend fun setWifiPrinter(socketFactory: SocketFactory) {
        wifiPrinter?.close()
        wifiPrinter = null

        // If the WifiPrinter constructor throws, the slot stays null, so finally does nothing and
        // the exception propagates. If the blank-line print throws, the new printer is neither
        // selected nor saved.
        try {
            wifiPrinter = WifiPrinter(socketFactory, config())
        } finally {
            // Sends a blank line through the printer before it is selected
            wifiPrinter?.let {
                it.printItems(listOf(Text(" ".repeat(64))))
                printer = wifiPrinter
                saveWifiPrinter(socketFactory)
            }
        }
    }

    override fun close() {
        bluetoothPrinter = null
    }

    override suspend fun reset() {
        preferenceStore.put(PreferenceStore.PreferenceKey.LastPrinterKey.INSTANCE, "InternalPrinter")
        printer = internalPrinter
    }

    override suspend fun updateConfiguration(config: PrinterConfig) {
        bluetoothPrinter?.configure(config)
        internalPrinter?.configure(config)
        wifiPrinter?.configure(config)
    }

    /**
     * Example: a stored "WifiPrinter" gives true; a stored "BluetoothPrinter" or nothing stored
     * gives true only while a Bluetooth driver is held.
     */
    override suspend fun hasPermission(): Boolean =
        (preferenceStore.get(PreferenceStore.PreferenceKey.LastPrinterKey.INSTANCE) != "BluetoothPrinter"
                && preferenceStore.get(PreferenceStore.PreferenceKey.LastPrinterKey.INSTANCE) != null) || bluetoothPrinter != null

    override suspend fun open() {
        wifiPrinter?.close()
        wifiPrinter = null
    }

    @Throws(BluetoothException.PermissionConnect::class)
    override suspend fun connect(device: BluetoothDeviceWrapper) {
        bluetoothPrinter?.close()
        // The old driver is closed and dropped before the new one is built, so a failed
        // constructor leaves no Bluetooth driver.
        bluetoothPrinter = null
        try {
            bluetoothPrinter = BluetoothPrinter(device, config())
        } catch (e: Throwable) {
            bluetoothPrinter?.let {
                saveBluetoothPrinter(device)
                printer = bluetoothPrinter
            }

            throw e
        }

        // Reached only when the constructor succeeded; the device is saved for later reconnects
        // and becomes active.
        saveBluetoothPrinter(device)
        printer = bluetoothPrinter
    }

    override suspend fun print(bitmap: Bitmap) {
        resettingOnException {
            logger.info("Print bitmap")

            // When Bluetooth was used last but no driver is held, a reconnect is launched with the
            // readiness source paused for a fixed 3 seconds. The wait does not join the job, so
            // printing continues with whatever `printer` holds afterwards.
            if (bluetoothPrinter == null && preferenceStore
                .get(PreferenceStore.PreferenceKey.LastPrinterKey.INSTANCE) == "BluetoothPrinter") {
                    readinessSource.stop()
                    tryConnectToLastBluetoothPrinter()
                    delay(3000)
                    readinessSource.start()
            }

            // Unlike testPrint and print(amount), a missing printer returns quietly here instead
            // of throwing NotConnected.
            printer?.printBitmap(bitmap) ?: return@resettingOnException
        }
    }

    /**
     * The given config is passed to this one print only; it is not stored or applied to the
     * drivers, which is what updateConfiguration does.
     */
    override suspend fun testPrint(config: PrinterConfig) {
        resettingOnException {
            logger.info("Test print")

            if (bluetoothPrinter == null && preferenceStore
                    .get(PreferenceStore.PreferenceKey.LastPrinterKey.INSTANCE) == "BluetoothPrinter") {
                readinessSource.stop()
                tryConnectToLastBluetoothPrinter()
                delay(3000)
                readinessSource.start()
            }

            (printer?.printItemsWith(ChequeItem.testItems(), config) ?: throw NotConnected.INSTANCE)
        }
    }

    override suspend fun print(amount: AmountParser) {
        resettingOnException {
            logger.info("Print")

            if (bluetoothPrinter == null && preferenceStore
                .get(PreferenceStore.PreferenceKey.LastPrinterKey.INSTANCE) == "BluetoothPrinter") {
                readinessSource.stop()
                tryConnectToLastBluetoothPrinter()
                delay(3000)
                readinessSource.start()
            }

            // The items come from chequeRepository for the given amount; a null printer throws
            // NotConnected, which makes resettingOnException clear the external slots.
            printer?.printItems(chequeRepository.createItems(amount))
                ?: throw NotConnected.INSTANCE
        }
    }
}
