/*
 * Callbacks a connect-printer model uses to report to its view: found Bluetooth printers with an
 * optional PrinterInfo, finished refresh or connection, Bluetooth readiness, and a Wi-Fi printer.
 */
package app.printer.connect

import app.printer10.PrinterInfo
import app.printer9.BluetoothDeviceWrapper
import app.printer9.SocketFactory
import mvp.MvpPresenter

/** What the connect-printer model reports to its component. */
interface Product : MvpPresenter {
    fun showPrinters(printers: List<BluetoothDeviceWrapper>, printerInfo: PrinterInfo?)

    fun showRefreshed()

    fun showConnected()

    fun showBluetoothReady()

    fun showWifiPrinter(wifiPrinter: SocketFactory)
}
