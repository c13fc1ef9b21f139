/*
 * Presents the sale screen. start pushes the injected configuration to output. addItem and
 * clearItems run bank operations through the injected receipt printer inside coroutineScope.
 * addItem switches to Dispatchers.Main before it touches output.
 */
package app.ui.sale

import by.altavia.smartx.services.cashless.exceptions.CapsException
import cashless.payment.ReceiptPrinter
import cashless2.BankOperation
import cashless2.EventTracker
import app.db.KeyRegistry
import app.printer9.ResourceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import presenter.BasePresenter

class FendeTixModel() : BasePresenter("FendeTix"), SaleView {
    /**
     * Must be assigned before start or addItem reach it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var output: SaleListView

    private val configurationService: EventTracker by inject()

    private val operationsService: ReceiptPrinter by inject()

    override fun start() {
        output.showItems(configurationService.configuration)
    }

    override fun addItem(operation: BankOperation) {
        coroutineScope.launchInScope {
            try {
                operationsService.execute(operation)
                // Only CheckConfig gets a confirmation notice after it succeeds; other operations
                // that succeed show nothing.
                if (operation == BankOperation.CheckConfig) {
                    withContext(Dispatchers.Main) {
                        output.showNotice(
                            ResourceUtils.getString(
                                KeyRegistry.StringResourcesHolder.configurationChecked()
                            )
                        )
                    }
                }
            } catch (configuration: CapsException.MissingConfiguration) {
                // Only a missing configuration is handled here, by logging and showing the empty
                // state; any other exception from execute is not caught in this block.
                logger.log("Missing configuration")
                withContext(Dispatchers.Main) {
                    output.showEmpty()
                }
            }
        }
    }

    override fun clearItems() {
        coroutineScope.launchInScope {
            // Runs Configure with no output update and no error handling of its own.
            operationsService.execute(BankOperation.Configure)
        }
    }
}
