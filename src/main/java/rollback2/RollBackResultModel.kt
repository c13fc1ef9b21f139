/*
 * Shows a rollback document's outcome in a ReceiptView and runs follow-up actions on it. start and
 * showError hand the view the document or its derived item. The other overrides print a copy per
 * line, check availability from the line types, send a message by uid, or email the document.
 * Collaborators come lazily from Koin, and `output` must be assigned before any method uses it.
 */
package rollback2

import app.amounts.getLines
import app.email.EmailSender
import app.messaging.Messenger2
import app.mapping2.mapToTypes
import presenter.BasePresenter
import cashless.payment.ReceiptPrinter
import cashless2.EventTracker
import qr.toRollBackItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.get
import org.koin.mp.KoinPlatformTools
import rollback3.RollBackDocument

class RollBackResultModel(private val rollBackDocument: RollBackDocument): BasePresenter("RollBackResult"), BaseView {
    override lateinit var output: ReceiptView
    // Dependencies are resolved from the component's scope on first use.
    private val taxService: EventTracker by lazy(KoinPlatformTools.defaultLazyMode()) {
        get<EventTracker>()
    }
    private val receiptPrinter: ReceiptPrinter by lazy(KoinPlatformTools.defaultLazyMode()) {
        get<ReceiptPrinter>()
    }
    private val bankPrinter: Messenger2 by lazy(KoinPlatformTools.defaultLazyMode()) {
        get<Messenger2>()
    }
    private val emailSender: EmailSender by lazy(KoinPlatformTools.defaultLazyMode()) {
        get<EmailSender>()
    }
    /**
     * Lines are read from the document once, on first access, and then shared by showProgress and
     * hideProgress.
     */
    private val itemList by lazy {
        rollBackDocument.getLines()
    }

    override fun start() {
        output.showReceipt(rollBackDocument)
    }
    override fun showError() {
        output.showDetails(rollBackDocument.toRollBackItem())
    }

    override fun showProgress() {
        // Copies are printed in list order inside catchAsync, running in the presenter's scope.
        catchAsync(scope()) {
            itemList.forEach { transaction ->
                receiptPrinter.printCopy(transaction)
            }
        }
    }

    override fun hideProgress() {
        val transactions = itemList.mapToTypes()
        // The availability result is passed straight to setLoading on the view.
        val order = taxService.hasAvailable(transactions)
        output.setLoading(order)
    }
    override fun dismiss() {
        catchAsync(scope()) {
            // The message carries only the document's uid.
            bankPrinter.sendMessage( rollBackDocument.uid)
        }
    }

    override fun showStatus(email: String) {
        catchAsync(scope()) {
            // The single address is wrapped in an array, and the uid is passed alongside the
            // document.
            emailSender.sendEmail(rollBackDocument, rollBackDocument.uid, arrayOf(email))
            // Report the result to the view on the main thread
            withContext(Dispatchers.Main) {
                output.showMessage(email)
            }
        }
    }
}
