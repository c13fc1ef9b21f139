package app.di

import android.content.Context
import android.content.ContextWrapper
import app.device.DeviceDetails
import app.firmware.FirmwareUpdateManager
import app.keypad.CodeScannerService
import app.keypad.KeypadListener
import app.keypad.TextSource
import app.printer10.PrinterConfig
import app.printer4.BluetoothDevice2
import app.printer4.PrinterDriver
import app.printer6.AzurPrinter
import app.printer6.BuiltInPrinterStandIn
import app.printer6.DorvovanPrinter
import app.printer6.DrariviaPrinter
import app.printer9.BluetoothDeviceWrapper
import app.printer9.PrinterConnection
import app.printing.PrinterService
import bluetooth.BluetoothScannerBroadcastReceiver
import app.scales.Scales
import app.token.status.TokenEvents
import app.token.status.TokenService
import app.token.status.TokenStatusHandler
import app.update.UpdateService
import android.hardware.usb.UsbManager
import events.UsbEventHandler
import helper.UsbHelper
import usb.UsbBroadcastReceiver
import cashless.CashlessApi
import cashless.payment.ReceiptPrinter
import cashless2.EventTracker
import galvoto.USBScales
import hardware.terminal.caps.CapsCardTerminal
import app.terminal.lan4tap.Lan4TapCardTerminal
import app.terminal.drarivia.DrariviaCardTerminal
import hardware.terminal.meldedex.MeldeDexCardTerminal
import app.data.CompletedTransactions
import app.data.Repository
import converter.PrintableConverter
import app.messaging.Messenger2
import app.messaging.PrintDocumentUseCase
import printable.ChequeRepository
import org.koin.core.module.Module
import apiclient.ApiClient
import by.altavia.smartx.services.cashless.welmelor.WelmeLorService
import org.koin.dsl.binds
import platform.PlatformUtils

/**
 * Module body for the devices: the fiscal token's firmware update, USB and the scales, the scanner
 * keys, printers, and the card terminals with the cashless services over them.
 */
object HardwareModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<UpdateService> { FirmwareUpdateManager(get(), get()) }
        module.single<ContextWrapper> { get<Context>() as ContextWrapper }
        module.single<Scales> { USBScales() }
        module.single<UsbHelper> { UsbBroadcastReceiver() }
        module.factory { (usbManager: UsbManager) -> UsbEventHandler(usbManager) }
        module.single { DeviceDetails(get()) }
        // The fiscal token's state, fed by its USB events.
        module.single { TokenStatusHandler() } binds arrayOf(TokenService::class, TokenEvents::class)
        module.single { CodeScannerService() } binds arrayOf(KeypadListener::class, TextSource::class)
        module.single<ReceiptPrinter>(definition = DisplayDriverDefinition.INSTANCE)
        module.single<EventTracker>(definition = FiscalDeviceDriverDefinition.INSTANCE)
        // The app's package, the device's OS and name, the screen-on effect and the time settings check.
        module.single<PrinterConnection> { PlatformUtils() }
        module.factory<PrinterService> { (onFound: ((BluetoothDeviceWrapper) -> Unit)?) -> BluetoothScannerBroadcastReceiver(onFound) }
        // The built-in card terminals, looked up by the vendor of the device's reader (CAPS runs on PAX).
        module.single<CashlessApi>(qualifier = VendorKind.Pax.nameKey) { CapsCardTerminal() }
        // The LAN-4Gate card terminal (Lan4Tap) on Aisino readers.
        module.single<CashlessApi>(qualifier = VendorKind.Lan4Tap.nameKey) { Lan4TapCardTerminal() }
        // The Drarivia ECR app's card terminal, reached through its bound service (DrariviaPos).
        module.single<CashlessApi>(qualifier = VendorKind.Drarivia.nameKey) { DrariviaCardTerminal() }
        // The TTK terminal app's card terminal (MeldeDex over localhost), and what MeldeDex reports its approved transactions to.
        // DorvoVan, Azur and Urovo have no terminal class, so their readers' Internal method finds no CashlessApi.
        module.single<CashlessApi>(qualifier = VendorKind.MeldeDex.nameKey) { MeldeDexCardTerminal() }
        module.single<Repository> { CompletedTransactions() }
        // The WelmeLor payment app, opened through ExternalAppLauncher after the server issues its token.
        module.single { ApiClient(get()) }
        module.single<CashlessApi>(qualifier = VendorKind.WelmeLor.nameKey) { WelmeLorService() }
        module.single<BluetoothDevice2>(definition = ReceiptPrinterServiceDefinition.INSTANCE)
        module.single<PrinterDriver>(VendorKind.Azur.qualifier) { (config: PrinterConfig) -> AzurPrinter(config) }
        module.single<PrinterDriver>(VendorKind.Drarivia.qualifier) { (config: PrinterConfig) -> DrariviaPrinter(config) }
        // The DorvoVan built-in printer (XGD, through device.PrinterProviderFactory).
        module.single<PrinterDriver>(VendorKind.DorvoVan.qualifier) { (config: PrinterConfig) -> DorvovanPrinter(config) }
        // Pax, Aisino (Lan4Tap) and Urovo: the code holds no printer class, so their built-in printer is a stand-in (stubs/).
        listOf(VendorKind.Pax, VendorKind.Lan4Tap, VendorKind.Urovo).forEach { vendor ->
            module.single<PrinterDriver>(vendor.qualifier) { (config: PrinterConfig) -> BuiltInPrinterStandIn(config, vendor) }
        }
        module.single<PrintableConverter>(definition = ScaleDriverDefinition.INSTANCE)
        module.single<ChequeRepository>(definition = PrinterConnectorDefinition.INSTANCE)
        module.single<Messenger2> { PrintDocumentUseCase() }
        module.single<PrinterDriver>(definition = PrinterDriverDefinition.INSTANCE)
    }
}
