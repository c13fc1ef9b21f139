package app.ui.payment3

import app.logging2.ListExtensionsKt.removeItem
import app.logging2.ListExtensionsKt.replaceItem
import app.preferences.PreferenceStore
import app.printer10.PrinterConfig
import app.printer10.PrinterInfo
import app.printer10.PrinterSettings
import app.printer4.BluetoothDevice2
import by.altavia.smartx.services.printer.PrinterException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import presenter.BasePresenter

class PrinterSettingsModel : BasePresenter("PrinterSettings"), PaymentPresenter {
    override lateinit var output: PaymentListView
    /**
     * Set only by start(), and every show method reads it, so start() must run first or access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var settings: PrinterSettings
    private var savedState: PrinterInfo? = null
    private val store: PreferenceStore by inject()
    private val interactor: BluetoothDevice2 by inject()

    override fun showTotals() = launchTask(workContext) {
        try {
            // This runs on the work context. On NotConnected, cancelPayment() switches to Main
            // because it updates output, and the exception is then rethrown to launchTask.
            interactor.configure(settings.config)
        } catch (e: PrinterException.NotConnected) {
            // Refresh the shown printer state before rethrowing
            withContext(Dispatchers.Main) { cancelPayment() }
            throw e
        }
    }

    override fun showPayment(config: PrinterConfig) {
        // The new config becomes current and is appended to the list. Nothing checks whether it is
        // already in the list.
        settings = settings.copy(
            config,
            settings.configs + config
        )
        // The persist task reads settings when it runs, not when it is launched.
        updateConfiguration()
        output.showPaymentError(settings)
    }

    override fun showChange(config: PrinterConfig) {
        settings = settings.copy(config, settings.configs)
        updateConfiguration()
        output.showPaymentError(settings)
    }

    override fun showSplit(initial: PrinterConfig, replacement: PrinterConfig?) {
        if (replacement != null)
            settings = settings.copy(
                replacement,
                replaceItem(settings.configs, initial, replacement)
            ) else {
            // If removeItem returns an empty list, a single default PrinterConfig takes its place,
            // so configs.first() always has an element.
            val configs = removeItem(settings.configs, initial).let { if (it.isEmpty()) listOf(PrinterConfig()) else it }
            // If the removed config was the current one, the first remaining config becomes
            // current. Otherwise the current config is kept.
            settings = settings.copy(
                if (settings.config == initial) configs.first() else settings.config,
                configs
            )
        }

        updateConfiguration()
        output.showPaymentError(settings)
    }

    private fun updateConfiguration() = launchTask(workContext) {
        store.put(PreferenceStore.PreferenceKey.PrinterSettingsKey.INSTANCE, settings)
        // Runs after the store write, so the settings are saved before the printer is given the
        // current config.
        interactor.printReceipt(settings.config)
    }

    override fun cancelPayment() {
        savedState = interactor.getInfo()
        output.showPaymentItem(savedState)
    }

    override fun start() = launchTask(workContext) {
        // A missing stored value falls back to default PrinterSettings().
        settings = store.get(PreferenceStore.PreferenceKey.PrinterSettingsKey.INSTANCE) ?: PrinterSettings()
        withContext(Dispatchers.Main) {
            cancelPayment()
            output.showPaymentError(settings)
        }
    }
}
