package app.printer.connect

import mvp.MvpView

/** What the connect-printer component asks of its model. */
interface ConnectPrinterContract : MvpView {
    var output: Product

    /** The Wi-Fi printer address saved last, if any. */
    fun lastWifiPrinter(): String?

    fun refresh()

    fun saveSelectedPrinter()

    fun selectPrinter(address: String)

    fun selectWifiPrinter(address: String)
}
