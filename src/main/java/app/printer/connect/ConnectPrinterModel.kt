/*
 * Drives a printer-connection screen: it loads known Bluetooth devices, tracks which printer the
 * user picked, and on save connects to an internal, Wi‑Fi or Bluetooth printer, reporting each
 * outcome to output. Dependencies are injected lazily through Koin, and the PrinterService
 * receives onPrinterFound as a callback, so devices it reports are merged into pairedDevices and
 * the list is shown again. output is lateinit, so it must be assigned before start, refresh,
 * select or save is called. pairedDevices, selectedPrinter and wifiPrinter are shared between UI
 * calls and coroutines launched in viewScope.
 */
package app.printer.connect

import app.preferences.PreferenceStore
import presenter.BasePresenter
import app.printer10.PrinterInfo
import app.printers.mapping.toModel
import app.printer4.BluetoothDevice2
import app.printing.PrinterService
import app.db.KeyRegistry.StringResourcesHolder
import app.status.StatusChecks
import app.printer9.BluetoothDeviceWrapper as BluetoothDevice
import app.printer9.SocketFactory
import by.altavia.smartx.platform.string
import by.altavia.smartx.services.bluetooth.scanner.BluetoothException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class ConnectPrinterModel : BasePresenter(tag = "ConnectPrinter"),
    ConnectPrinterContract {

    private val printerRepository: StatusChecks by inject()
    /**
     * The injected service is built with onPrinterFound as its parameter, and because inject is
     * lazy this happens on first use of bluetoothManager.
     */
    private val bluetoothManager: PrinterService by inject { parametersOf(::onPrinterFound) }
    private val printerService: BluetoothDevice2 by inject()
    private val stringResources: PreferenceStore by inject()

    override lateinit var output: Product
    private var pairedDevices = mutableListOf<BluetoothDevice>()
    private var selectedPrinter: PrinterInfo? = null
    private var wifiPrinter: SocketFactory? = null

    override fun lastWifiPrinter() = stringResources.get(PreferenceStore.PreferenceKey.LastWifiPrinterKey.INSTANCE)

    override fun start() {
        getPairedDevices()
    }

    override fun stop() {
        super.stop()
        bluetoothManager.disconnect()
    }

    override fun refresh() {
        viewScope.launch {
            if (isScanAndConnectPermissionGranted()) {
                bluetoothManager.connect()
                withContext(Dispatchers.Main) {
                    output.showRefreshed()
                }
            } else {
                output.showNotice(StringResourcesHolder.scanPermissionNotGranted.string)
            }
        }
    }

    override fun saveSelectedPrinter() {
        val printer = selectedPrinter ?: return output.showNotice(StringResourcesHolder.printerNotSelected.string)
        launchSafely(viewScope) {
            // The internal printer is checked first, then Wi‑Fi; otherwise the address is matched
            // against pairedDevices, and a miss passes null, which setupBluetoothPrinter turns
            // into UnableToConnect.
            when {
                printer.isLocalhost() -> setupInternalPrinter()
                printer.isWifiPrinter() -> setupWifiPrinter()
                else -> setupBluetoothPrinter(pairedDevices.firstOrNull { it.address == printer.address })
            }
        }
    }

    override fun selectPrinter(address: String) {
        // A local address yields a model with an empty address; any other address must already be
        // in pairedDevices, or first throws NoSuchElementException.
        selectedPrinter = if (PrinterInfo.Companion.isLocalAddress(address)) {
            PrinterInfo.Companion.createWithLocalAddress("")
        } else {
            pairedDevices.first { it.address == address }.toModel()
        }

        output.showPrinters(pairedDevices, selectedPrinter)
    }

    private fun getPairedDevices() {
        launchSafely(viewScope) {
            if (printerService.isReady()) {
                withContext(Dispatchers.Main) {
                    output.showBluetoothReady()
                }
            }

            // The device list and current printer info are loaded only when isSyncEnabled is true;
            // otherwise the user sees the connect-permission notice instead.
            if (printerRepository.isSyncEnabled()) {
                pairedDevices = bluetoothManager.getDevices().toMutableList()
                selectedPrinter = printerService.getInfo()

                output.showPrinters(pairedDevices, selectedPrinter)
            } else {
                output.showNotice(StringResourcesHolder.connectPermissionNotGranted.string)
            }
        }
    }

    private suspend fun setupWifiPrinter() {
        logger.debug("Attempt to connect to wifi printer: ${wifiPrinter?.address}")

        // Fails unless selectWifiPrinter has stored a socket factory first.
        val wifi = wifiPrinter ?: throw Exception("Unable to connect")
        printerService.sendCommand(wifi)
        withContext(Dispatchers.Main) {
            output.showConnected()
        }
    }

    private suspend fun setupBluetoothPrinter(device: BluetoothDevice?) {
        logger.debug("Attempt to connect to bluetooth printer: ${device?.address}")
        // A null device means the selected address was not found among pairedDevices.
        if (device == null) throw BluetoothException.UnableToConnect.INSTANCE

        bondIfNeeded(device)

        logger.debug("Setup printer with mac: ${device.address}")
        printerService.connect(device)
        withContext(Dispatchers.Main) {
            output.showConnected()
        }
    }

    override fun selectWifiPrinter(address: String) {
        wifiPrinter = SocketFactory(address)

        // wifiPrinter was assigned on the line above, so the non-null assertion holds here.
        selectedPrinter = PrinterInfo("Wi-Fi принтер", wifiPrinter!!.address)

        viewScope.launch {
            printerService.scan()
            setupWifiPrinter()

            withContext(Dispatchers.Main) {
                output.showWifiPrinter(wifiPrinter!!)
                output.showPrinters(pairedDevices, selectedPrinter)
            }
        }
    }

    private suspend fun setupInternalPrinter() {
        logger.info("Setup internal printer")
        printerService.scan()
        printerService.open()
        printerService.reset()
        withContext(Dispatchers.Main) {
            output.showConnected()
        }
    }

    private suspend fun isScanAndConnectPermissionGranted(): Boolean {
        // All three checks run concurrently and the fold is a logical AND, e.g. true, false, true
        // gives false, so any single failing check denies refresh.
        return withContext(viewScope.coroutineContext) {
            listOf(
                async { printerRepository.isSyncEnabled() },
                async { printerRepository.isLoggedIn() },
                async { printerRepository.isRegistered() }
            ).awaitAll().fold(true) { acc, value -> acc && value }
        }
    }

    // Replaces any earlier entry with the same address before adding the found device
    private fun onPrinterFound(device: BluetoothDevice) {
        // Removing by address first keeps one entry per address, with the newest report moved to
        // the end of the list.
        pairedDevices.removeAll { it.address == device.address }
        pairedDevices.add(device)

        output.showPrinters(pairedDevices, selectedPrinter)
    }

    @Throws(BluetoothException.PermissionPair::class, BluetoothException.UnableToBond::class)
    private suspend fun bondIfNeeded(device: BluetoothDevice) {
        // Already-bonded devices skip pairing; otherwise a false result from requestPermission
        // aborts the connection with UnableToBond.
        if (device.bonded) return
        logger.debug("Bond printer with mac: ${device.address}")
        if (!bluetoothManager.requestPermission(device)) throw BluetoothException.UnableToBond.INSTANCE
    }
}
