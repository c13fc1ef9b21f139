/*
 * Edits one printer configuration, either one passed in or a new blank one. Each field handler
 * validates the text typed for that field and updates the parsed PrinterConfig and the raw text
 * separately. It then pushes the full state to the view. hideWarning passes the current config to
 * the Bluetooth service. finishScreen reports the first empty required field or hands the config
 * to showChequeDetails.
 */
package app.ui.cheque2

import app.db.KeyRegistry
import app.printer10.PrinterConfig
import app.printer4.BluetoothDevice2
import app.printer9.ResourceUtils
import presenter.BasePresenter
import org.koin.core.component.inject

class ConfigurePrinterModel(config: PrinterConfig?) :  BasePresenter("ConfigurePrinter"), SolvoTec {
    /**
     * Matches 0–100 with no leading zeros: "7", "42" and "100" match, "007" and "101" do not.
     */
    private val percentPattern = Regex("^([0-9]|[1-9][0-9]|100)$")
    /**
     * Matches 0–99 with no leading zeros.
     */
    private val twoDigitPattern = Regex("^([0-9]|[1-9][0-9])$")

    private val serviceLazy = inject<BluetoothDevice2>()

    private val service: BluetoothDevice2
        get() = serviceLazy.value

    override lateinit var output: ConfirmView

    private val isEdit = config != null

    /**
     * The empty first argument is the name, so finishScreen rejects a new printer until a name is
     * entered.
     */
    private var printer = config ?: PrinterConfig(
        "", null, 0, 0, 0, 30, null
    )

    /**
     * These text fields can be empty while printer keeps the last valid number, which lets a user
     * clear a field and retype it.
     */
    private var codeText = printer.printerEncodingCode.toString()
    private var symbolsText = printer.symbolsInRow.toString()
    private var feedText = printer.feedNumber.toString()

    private fun isNumber(input: String): Boolean {
        return input.toIntOrNull() != null
    }

    private fun pushSettings() {
        output.showConfirmation(printer, codeText, symbolsText, feedText)
    }

    override fun showText(code: String) {
        // "55" sets the code to 55, and "" clears only the text. "abc" or "101" changes nothing,
        // but the state is still pushed so the view shows the last accepted text again.
        if (percentPattern.matches(code)) {
            printer = printer.copy(printer.name, printer.encoding, printer.symbolsInRow, code.toInt(), printer.feedNumber)
            codeText = code
        } else if (code.isEmpty()) {
            codeText = code
        }

        pushSettings()
    }

    override fun showCheque(encoding: PrinterConfig.Encoding) {
        printer = printer.copy(printer.name, encoding, printer.symbolsInRow, printer.printerEncodingCode, printer.feedNumber)

        pushSettings()
    }

    override fun showEmpty() {
        output.showChequeDetails(null)
    }

    override fun showTitle(symbolsInRow: String) {
        if (twoDigitPattern.matches(symbolsInRow)) {
            printer = printer.copy(printer.name, printer.encoding, symbolsInRow.toInt(), printer.printerEncodingCode, printer.feedNumber)
            symbolsText = symbolsInRow
        } else if (symbolsInRow.isEmpty()) {
            symbolsText = symbolsInRow
        }

        pushSettings()
    }

    override fun showWarning(name: String) {
        printer = printer.copy(name, printer.encoding, printer.symbolsInRow, printer.printerEncodingCode, printer.feedNumber)

        pushSettings()
    }

    override fun hideWarning() {
        launchTask(workerContext()) {
            // printer is read when the launched task runs, not when hideWarning is called.
            service.configure(printer)
        }
    }

    override fun showSubtitle(feedNumber: String) {
        // isNumber accepts any Int, so "-3" is stored as a feed of -3, while "1.5" is rejected.
        if (isNumber(feedNumber)) {
            printer = printer.copy(printer.name, printer.encoding, printer.symbolsInRow, printer.printerEncodingCode, feedNumber.toInt())
            feedText = feedNumber
        } else if (feedNumber.isEmpty()) {
            feedText = feedNumber
        }

        pushSettings()
    }

    override fun start() {
        // In edit mode the confirmation is closed before the first push of settings.
        if (isEdit) {
            output.closeConfirmation()
        }

        logger.info("Is edit: $isEdit")
        pushSettings()
    }

    override fun finishScreen() {
        // Checks run in the order name, then code, then symbols, and only the first failure is
        // shown. feedText is not checked, so a cleared feed field finishes with the last accepted
        // feed number.
        val message = if (printer.name.isEmpty()) {
            ResourceUtils.getString(KeyRegistry.emptyPrinterName())
        } else if (codeText.isEmpty()) {
            ResourceUtils.getString(KeyRegistry.emptyEncodingCode())
        } else if (symbolsText.isEmpty()) {
            ResourceUtils.getString(KeyRegistry.emptySymbolsInRow())
        } else {
            output.showChequeDetails(printer)

            // The return skips showNotice after a successful hand-off.
            return
        }

        output.showNotice(message)
    }
}
