/*
 * Presents a money-back document through overridden view callbacks. It sends a message keyed by
 * the document uid, shows the document as an item, prints each transaction line, validates the
 * line types, emails the document and loads cash boxes. Slow work runs inside launch, and its
 * results go back to output on the main dispatcher. output is lateinit, so it must be assigned
 * before start or any callback that uses it.
 */
package app.moneyback.result

import app.amounts.getLines
import app.cashbox.CashBoxApi
import app.email.EmailSender
import app.fiscal.moneyback.MoneyBackDocument
import app.mapping2.mapToTypes
import app.messaging.Messenger2
import presenter.BasePresenter
import cashless.payment.ReceiptPrinter
import cashless2.EventTracker
import qr.toMoneyBackItem as toItem2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import payment.transaction.TransactionRef

class MoneyBackResultModel(private val document: MoneyBackDocument) : BasePresenter("MoneyBackResult"), ReceiptView {

    lateinit override var output: PrinterView
    private val validator: EventTracker by inject()
    private val bankPrinter: ReceiptPrinter by inject()
    private val receiptLoader: CashBoxApi by inject()
    private val printService: Messenger2 by inject()
    private val emailSender: EmailSender by inject()
    /**
     * Built once on first access, then shared by showProgress and hideProgress.
     */
    private val bankList: List<TransactionRef> by lazy { document.getLines() }

    override fun dismiss() {
        launch {
            printService.sendMessage(document.uid)
        }
    }

    override fun showError() {
        output.showDetails(document.toItem2())
    }

    override fun showProgress() {
        launch {
            // Prints the lines one at a time in list order; an empty list prints nothing.
            bankList.forEach { bankPrinter.print(it) }
        }
    }

    override fun hideProgress() {
        // Checks the types of the document's lines and passes the result to the view
        output.setLoading(validator.validate(bankList.mapToTypes()))
    }

    override fun showStatus(email: String) {
        launch {
            emailSender.send(document, document.uid, arrayOf(email))
            // The view is updated on the main thread only after send returns.
            withContext(Dispatchers.Main) {
                output.showMessage(email)
            }
        }
    }

    override fun start() {
        // Shown right away, before the cash box request starts in the background.
        output.showPaymentResult(document)
        launch {
            val r = receiptLoader.getCashBoxes()
            withContext(Dispatchers.Main) {
                output.showReceiptItems(r)
            }
        }
    }

}
