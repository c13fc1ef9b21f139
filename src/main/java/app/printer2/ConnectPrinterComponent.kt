/*
 * Exposes observable printer state for a printer-selection screen and forwards user actions to
 * componentDescriptor. Three MutableValues hold the loading flag, the Bluetooth device list and
 * two single entries: one created by showBluetoothReady and one for the Wi-Fi printer. The show*
 * callbacks rewrite these values, and at most one entry is flagged as connected by address or name
 * matching. showConnected raises an alert whose action runs onPrinterConnected and then hides
 * printerService.
 */
package app.printer2

import app.component.base.BaseComponent
import app.component.base.NullableValue
import app.context.AppContext
import app.ipaddress.IpAddressComponent
import app.ipaddress.IpAddressDialog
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
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.update
import app.visibility.VisibilityControl
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import ui.alert.AlertDialogController.AlertAction

class ConnectPrinterComponent(
    componentContext: AppContext,
    override val navigator: PrinterFlow,
    override val componentDescriptor: ConnectPrinterModel,
    private val onPrinterConnected: () -> Unit
) : BaseComponent(componentContext),
    PrinterContract,
    Product {
    private val connecting: MutableValue<Boolean> = MutableValue(false)
    override fun isLoading(): Value<Boolean> = connecting
    private val printerList: MutableValue<List<Printer>> = MutableValue(emptyList())
    override fun getPrinters(): Value<List<Printer>> = printerList
    /**
     * Exposed as printerSelections. It is set only by showBluetoothReady; the other callbacks
     * rewrite just its connected flag.
     */
    private val wifiPrinterState: MutableValue<NullableValue<Printer>> = MutableValue(NullableValue(null))
    override fun printerSelections(): Value<NullableValue<Printer>> = wifiPrinterState
    /**
     * Exposed as printerEvents, this holds the Wi-Fi printer entry and not the Bluetooth one.
     */
    private val connectedPrinterState: MutableValue<NullableValue<Printer>> = MutableValue(NullableValue(null))
    override fun printerEvents(): Value<NullableValue<Printer>> = connectedPrinterState
    /**
     * The dialog writes the chosen address back through selectWifiPrinter and opens prefilled with
     * the last stored address, which may be null.
     */
    private val printerSettings = IpAddressComponent(
        { componentDescriptor.selectWifiPrinter(it) },
        componentDescriptor.lastWifiPrinter()
    )

    override fun getPrinterSettings(): IpAddressDialog = printerSettings

    private val printerService: VisibilityControl by inject()

    init {
        // Show the Wi-Fi printer entry with the stored address (or a placeholder when none is stored).
        connectedPrinterState.update {
            // The entry starts unflagged; only showWifiPrinter or a matching showPrinters call
            // marks it as connected.
            NullableValue(
                Printer(
                    "Wi-Fi принтер", componentDescriptor.lastWifiPrinter() ?: "0.0.0.0:0000", false
                )
            )
        }
    }

    private fun disconnectPrinterService() {
        printerService.hide()
    }

    /**
     * Flags the Wi-Fi entry at the new address and unflags the other single entry, so that at most
     * one of the two is marked.
     */
    override fun showWifiPrinter(wifiPrinter: SocketFactory) {
        scope2.launch {
            connectedPrinterState.update {
                NullableValue(
                    Printer(
                        "Wi-Fi принтер",
                        wifiPrinter.address,
                        true
                    )
                )
            }
            wifiPrinterState.update {
                // A null entry stays null because let yields null.
                NullableValue(
                    it.value?.let { value -> value.copy(value.name, value.address, false) }
                )
            }
        }
    }


    override fun reload() {
        componentDescriptor.start()
    }

    override fun showConnected() {
        printerManager.showAlert(
            localized(MR.strings.printerConnectedTitle), null,
            listOf(
                AlertAction.Factory.createDefaultAction {
                    onPrinterConnected.invoke()
                    disconnectPrinterService()
                }), null)
    }

    override fun showPrinters(printers: List<BluetoothDeviceWrapper>, printerInfo: PrinterInfo?) {
        // Each device is flagged when its address equals printerInfo's. For example, with
        // printerInfo at address "A" and devices A and B, A is true and B is false.
        val list = printers.map {
            Printer(
                it.name
                    ?: localized(MR.strings.unnamedPrinter),
                it.address,
                it.address == printerInfo?.address
            )
        }

        scope2.launch {
            printerList.update { list }
            wifiPrinterState.update {
                // The single entry is re-flagged by the same address comparison.
                NullableValue(it.value?.let { value -> value.copy(value.name, value.address, value.address == printerInfo?.address) })
            }
            // The Wi-Fi entry is recognised by its display name. This literal must match the one
            // used in init and showWifiPrinter, or it will never be flagged here.
            if (printerInfo != null && printerInfo.name == "Wi-Fi принтер") {
                connectedPrinterState.update { NullableValue(Printer(printerInfo.name, printerInfo.address, true)) }
            } else {
                // Any other printer unflags the Wi-Fi entry but keeps its address.
                connectedPrinterState.update { NullableValue(it.value?.let { value -> value.copy(value.name, value.address, false) }) }
            }
        }
    }

    override fun showRefreshed() {
        // Only sets the flag to true; nothing in this class sets it back to false.
        connecting.update { true }
    }

    override fun clearSelection() {
        componentDescriptor.refresh()
    }

    override fun savePrinter(printer: Printer) {
        // Only the address is passed on, and the display name is dropped.
        componentDescriptor.selectPrinter(printer.address)
    }

    override fun showBluetoothReady() {
        val printer = Printer(
            localized(MR.strings.newPrinterName),
            "127.0.0.1", false
        )

        // Replaces any earlier entry with an unflagged one at a fixed address.
        wifiPrinterState.update { NullableValue(printer) }
    }

    override fun connect() {
        componentDescriptor.saveSelectedPrinter()
    }

    override fun disconnect() {
        // Only closes the IP address dialog and leaves every printer state unchanged.
        printerSettings.dismiss()
    }
}
