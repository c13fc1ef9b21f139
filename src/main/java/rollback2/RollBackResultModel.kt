package rollback2

import app.amounts.getLines
import app.email.EmailSender
import app.messaging.Messenger2
import app.mapping2.mapToTypes
import presenter.BasePresenter
import cashless.payment.ReceiptPrinter
import cashless2.EventTracker
import document.toItem3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rollback3.RollBackDocument

class RollBackResultModel(private val rollBackDocument: RollBackDocument): BasePresenter("RollBackResult"), BaseView {
    override lateinit var output: ReceiptView
    // Dependencies are resolved from the component's scope on first use.
    private val taxService: EventTracker by lazy(m70.b_2.a.b()) {
        (if (this is y60.b_2) p5() else Q6().d().c()).g<EventTracker>(EventTracker::class, null, null)
    }
    private val receiptPrinter: ReceiptPrinter by lazy(m70.b_2.a.b()) {
        (if (this is y60.b_2) p5() else Q6().d().c()).g<ReceiptPrinter>(ReceiptPrinter::class, null, null)
    }
    private val bankPrinter: Messenger2 by lazy(m70.b_2.a.b()) {
        (if (this is y60.b_2) p5() else Q6().d().c()).g<Messenger2>(Messenger2::class, null, null)
    }
    private val emailSender: EmailSender by lazy(m70.b_2.a.b()) {
        (if (this is y60.b_2) p5() else Q6().d().c()).g<EmailSender>(EmailSender::class, null, null)
    }
    /**
     * Built once from rollBackDocument on first use; printBank and checkItems share the same list.
     */
    private val itemList by lazy {
        getLines(rollBackDocument)
    }

    override fun start() {
        output.showDocument(rollBackDocument)
    }
    override fun details() {
        output.showDetails(rollBackDocument.toItem3())
    }

    override fun printBank() {
        catchAsync(scope()) {
            // Lines print one after another in list order inside a single async block.
            itemList.forEach { transaction ->
                receiptPrinter.print(transaction)
            }
        }
    }

    override fun checkItems() {
        val transactions = itemList.mapToTypes()
        // Runs on the caller's thread, unlike the printing and email actions.
        val order = taxService.check(transactions)
        output.setChecked(order)
    }
    override fun print() {
        catchAsync(scope()) {
            // Only the document uid is sent, not its lines.
            bankPrinter.sendMessage( rollBackDocument.uid)
        }
    }

    override fun email(email: String) {
        catchAsync(scope()) {
            emailSender.send( rollBackDocument, rollBackDocument.uid, email)
            // Report the result to the view on the main thread
            withContext(Dispatchers.Main) {
                // Reached only if send returns without throwing.
                output.showEmailSent(email)
            }
        }
    }
}
