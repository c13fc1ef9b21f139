/*
 * Manages the cheque field settings and receipt line options shown on a settings screen, keeping
 * an in-memory copy that the view edits until it is saved. `start` loads the stored fields and
 * receipt options and pushes them to `output`, so `output` must be assigned before `start` runs.
 * Edits replace one entry in `fields` and resend a snapshot of the list. `showProgress` validates
 * the line count, then persists both the fields and the receipt options. `testPrint` prints a test
 * page with the stored printer settings.
 */
package app.cheque.fields

import presenter.BasePresenter
import app.pelrinor.PelriNorSource
import app.mellenix.MelleNix
import app.db.KeyRegistry
import app.error4.ServiceException
import app.preferences.PreferenceStore
import app.printer10.PrinterSettings
import app.printer4.BluetoothDevice2
import app.printer9.localized
import app.settings.receipt.MelleNixStore
import cheque2.ChequeField
import cheque2.ChequeFieldType
import org.koin.core.component.inject

class PelriNorModel : BasePresenter(tag = "PelriNor"), ChequeSummaryView {

    private val settingsService: PelriNorSource by inject()
    private val printerService: MelleNixStore by inject()
    private val printService: BluetoothDevice2 by inject()
    private val documentStore: PreferenceStore by inject()

    override lateinit var output: PelriNorView

    /**
     * Holds one entry per `ChequeFieldType`, and every edit keeps the same type. So each
     * `indexOfFirst` lookup by type finds a match and never returns -1.
     */
    private var fields = ChequeFieldType.values().map { ChequeField(it, "", false, false) }.toMutableList()

    /**
     * Kept as the raw text from the view and only validated when saving.
     */
    private var numberOfLines = "0"
    private var enabled = false

    private fun updateFields(fields: List<ChequeField>) {
        fields.forEach { chequeField ->
            val index = this.fields.indexOfFirst { it.type == chequeField.type }
            this.fields[index] = chequeField
        }

        // `toList()` hands the view a copy, so later edits to `fields` don't change what it
        // already shows.
        output.showFields(this.fields.toList())
    }

    // Throws when the entered number of lines is not a non-negative integer
    private fun checkNumberOfLines() {
        // For example, "12" passes, "abc" or "" gets the invalid-number message, and "-3" gets the
        // negative-number message.
        val value = numberOfLines.toIntOrNull()
            ?: throw ServiceException(KeyRegistry.stringResources.invalidNumberOfLinesMessage().localized())
        if (value < 0) {
            throw ServiceException(KeyRegistry.stringResources.negativeNumberOfLinesMessage().localized())
        }
    }

    private fun applyCheque(cheque: MelleNix) {
        numberOfLines = cheque.numberOfLines.toString()
        enabled = cheque.isEnumerateItems
        output.setEnabled(enabled)
        output.showMessage(numberOfLines)
    }

    override fun start() {
        output.setLoading(!settingsService.isExternal())
        updateFields(settingsService.loadFields())
        applyCheque(printerService.getReceipt())
    }

    override fun setFieldVisibility(visible: Boolean, type: ChequeFieldType) {
        val index = fields.indexOfFirst { it.type == type }
        // Only the visibility flag changes here; the text and the external flag are carried over.
        val field = fields[index].let { it.copy(type, it.text, visible, it.isExternal) }
        fields[index] = field

        output.showFields(fields.toList())
    }

    override fun showFieldError(text: String, type: ChequeFieldType) {
        val index = fields.indexOfFirst { it.type == type }
        val field = fields[index].let { it.copy(type, text, it.isEnabled, it.isExternal) }
        fields[index] = field

        output.showFields(fields.toList())
    }

    override fun showSummaryTitle(numberOfLines: String) {
        // No validation happens here, so a bad value is caught only by `checkNumberOfLines` when
        // saving.
        this.numberOfLines = numberOfLines
        output.showMessage(numberOfLines)
    }

    override fun onSubmit() {
        enabled = !enabled
        output.setEnabled(enabled)
    }

    override fun testPrint() {
        launchIn(scope) {
            // Falls back to default `PrinterSettings` when nothing is stored yet.
            val printerSettings = documentStore[PreferenceStore.PreferenceKey.PrinterSettingsKey.INSTANCE] ?: PrinterSettings()
            printService.configure(printerSettings.config)
            // The test print: the page the printer settings print, on the chosen printer
            printService.printReceipt(printerSettings.config)
        }
    }

    override fun showProgress() {
        runSafely {
            // Runs first, so a bad line count throws before anything is saved, and the `toInt()`
            // below can't fail.
            checkNumberOfLines()
            settingsService.saveFields(fields)
            printerService.setReceiptOptions(numberOfLines.toInt(), enabled)
            output.showNotice(KeyRegistry.stringResources.settingsSavedMessage().localized())
        }
    }
}
