/*
 * Presents the result of a finished sale to a payment view and answers its callbacks by printing
 * the sale lines, emailing the document or sending its uid. The sale document given to the
 * constructor is the source for every action, and its lines are built once and shared. output must
 * be assigned before start runs.
 */
package app.payment10

import app.amounts.getLines
import cashless.payment.ReceiptPrinter
import app.cheque4.SaleDocument
import qr.toItem
import app.email.EmailSender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.mapping2.mapToTypes
import app.messaging.Messenger2
import org.koin.core.component.inject
import presenter.BasePresenter
import cashless2.EventTracker

class PaymentResultModel(private val saleDocument: SaleDocument) : BasePresenter("PaymentResult"), PaymentListener {

    override lateinit var output: PaymentView

    private val paymentService: EventTracker by inject()
    private val itemPrinter: ReceiptPrinter by inject()
    private val bankReceiptPrinter: Messenger2 by inject()
    private val emailSender: EmailSender by inject()

    /**
     * Lazy, so the lines are built on first use and then reused by showProgress and hideProgress.
     */
    private val saleItems by lazy { saleDocument.getLines() }

    override fun start() {
        output.showTransaction(
            saleDocument.header.currency,
            saleDocument.total,
            saleDocument.items.size,
            saleDocument.header.chequeNumber,
            saleDocument.header.date,
            saleDocument.change
        )
    }

    override fun showProgress() = main {
        saleItems.forEach {
            itemPrinter.printTransaction(it)
        }
    }

    override fun showError() {
        output.showDetails(saleDocument.toItem())
    }

    override fun showStatus(email: String) = main {
        emailSender.sendDocument(saleDocument, saleDocument.uid, arrayOf(email))
        // The view update runs on the main dispatcher only after the email send returns.
        withContext(Dispatchers.Main) {
            output.showMessage(email)
        }
    }

    override fun hideProgress() {
        // The loading flag is whether the tracker allows the types mapped from the sale lines.
        output.setLoading(paymentService.isAllowed(saleItems.mapToTypes()))
    }

    override fun dismiss() = main {
        bankReceiptPrinter.sendMessage(saleDocument.uid)
    }
}
