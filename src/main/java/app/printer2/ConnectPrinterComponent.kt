package app.printer2

import app.component.base.BaseComponent
import app.component.base.NullableValue
import app.context.AppContext
import app.ipaddress.IpAddressComponent
import app.printer.connect.ConnectPrinterModel
import app.printer.connect.Product
import app.printer2.PrinterContract.Printer
import app.printer3.PrinterFlow
import app.printer9.BluetoothDeviceWrapper
import app.printer9.SocketFactory
import app.printer9.localized
import app.printer10.PrinterInfo
import app.db.KeyRegistry.MR
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.update
import app.visibility.VisibilityControl
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import ui.alert.AlertDialogController.AlertAction

class ConnectPrinterComponent(
    componentContext: AppContext,
    override val navigator2: PrinterFlow,
    override val componentDescriptor: ConnectPrinterModel,
    private val onPrinterConnected: () -> Unit
) : BaseComponent(componentContext),
    PrinterContract,
    Product {
    private val connecting: MutableValue<Boolean> = MutableValue(false)
    /**
     * isLoading is the same state object as connecting, so updates to either are seen through
     * both.
     */
    override val isLoading: MutableValue<Boolean> = connecting
    private val printerList: MutableValue<List<Printer>> = MutableValue(emptyList())
    override val printers: MutableValue<List<Printer>> = printerList
    private val wifiPrinterState: MutableValue<NullableValue<Printer>> = MutableValue(NullableValue(null))
    override val printerSelections = wifiPrinterState
    private val connectedPrinterState: MutableValue<NullableValue<Printer>> = MutableValue(NullableValue(null))
    override val printerEvents = connectedPrinterState
    override val printerSettings = IpAddressComponent(
        onChange = { componentDescriptor.setWifiAddress(it) },
        address = componentDescriptor.wifiAddress()
    )

    private val printerService: VisibilityControl by inject()

    init {
        // Show the Wi-Fi printer entry with the stored address (or a placeholder when none is stored).
        connectedPrinterState.update {
            NullableValue(
                Printer(
                    "Wi-Fi принтер", address = componentDescriptor.wifiAddress() ?: "0.0.0.0:0000", selected = false
                )
            )
        }
    }

    private fun disconnectPrinterService() {
        printerService.close()
    }

    override fun didWifiPrinterConnected(wifiPrinter: SocketFactory) {
        // State changes run in the launched coroutine, so they are not yet applied when this
        // method returns.
        scope.launch {
            connectedPrinterState.update {
                NullableValue(
                    Printer(
                        "Wi-Fi принтер",
                        address = wifiPrinter.address,
                        selected = true
                    )
                )
            }
            // After a Wi-Fi connection, any pending Wi-Fi entry is deselected; an empty entry
            // stays empty.
            wifiPrinterState.update {
                NullableValue(
                    it.value?.copy(selected = false)
                )
            }
        }
    }


    override fun reload() {
        componentDescriptor.start()
    }

    override fun onConnectPrinterClicked() {
        printerManager.showAlert(
            title = localized(MR.strings.printerConnectedTitle),
            actions = listOf(
                AlertAction.create {
                    // The callback runs before the printer service is closed.
                    onPrinterConnected.invoke()
                    disconnectPrinterService()
                }))
    }

    override fun didPrintersUpdated(printers: List<BluetoothDeviceWrapper>, printerInfo: PrinterInfo?) {
        // The list is built before launching, so the mapping uses the arguments as passed. With a
        // null printerInfo every address is compared against null.
        val list = printers.map {
            Printer(
                name = it.name
                    ?: localized(MR.strings.unnamedPrinter),
                address = it.address,
                selected = it.address == printerInfo?.address
            )
        }

        scope.launch {
            printerList.update { list }
            wifiPrinterState.update {
                // An empty Wi-Fi entry stays empty; an existing one is selected only when its
                // address matches printerInfo.
                NullableValue(it.value?.let { value -> value.copy(selected = value.address == printerInfo?.address) })
            }
            // The Wi-Fi printer is recognised only by this name literal, which must match the one
            // used in init and didWifiPrinterConnected; any other name leaves the connected entry
            // deselected.
            if (printerInfo != null && printerInfo.name == "Wi-Fi принтер") {
                connectedPrinterState.update { NullableValue(Printer(printerInfo.name, address = printerInfo.address, true)) }
            } else {
                connectedPrinterState.update { NullableValue(it.value?.copy(selected = false)) }
            }
        }
    }

    override fun onConnectingDone() {
        connecting.update { true }
    }

    override fun clearSelection() {
        componentDescriptor.clearPrinter()
    }

    override fun savePrinter(printer: Printer) {
        componentDescriptor.selectPrinter(printer.address)
    }

    override fun addWifiPrinter() {
        val printer = Printer(
            name = localized(MR.strings.newPrinterName),
            address = "127.0.0.1"
        )

        // Replaces any existing Wi-Fi entry rather than adding to a list.
        wifiPrinterState.update { NullableValue(printer) }
    }

    override fun connect() {
        componentDescriptor.connect()
    }

    override fun disconnect() {
        printerSettings.clear()
    }
}
