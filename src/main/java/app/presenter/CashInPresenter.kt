package app.presenter

import app.domain.CashInBox
import app.email.EmailSender
import app.messaging.Messenger2
import deposit.DepositDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mappers.ItemMapperKt
import org.koin.core.component.inject
import presenter.BasePresenter

/**
 * The deposit result screen's model (CashInServiceFactory, DefaultDepositComponent): the deposit
 * document just made and the cash now in the box; the document's print, e-mail and QR code.
 * The component drives it through PaymentView (print = dismiss, e-mail = showStatus, QR code =
 * showError, bank copy = showProgress, print options = hideProgress).
 */
class CashInPresenter(
    private val document: DepositDocument,
    private val cashInBox: List<CashInBox>
) : BasePresenter("CashIn"), ChequePresenter {

    override lateinit var output: ReceiptPresenter

    private val printService: Messenger2 by inject()
    private val emailSender: EmailSender by inject()

    fun attachView(view: ReceiptPresenter) {
        output = view
    }

    override fun start() {
        output.showCancelResult(document)
        output.showChequeItems(cashInBox)
    }

    override fun dismiss() {
        launch {
            printService.sendMessage(document.uid)
        }
    }

    override fun showStatus(message: String) {
        launch {
            emailSender.sendEmail(document, document.uid, arrayOf(message))
            withContext(Dispatchers.Main) {
                output.showMessage(message)
            }
        }
    }

    override fun showError() {
        output.showDetails(ItemMapperKt.toDepositItem(document))
    }

    /** A deposit holds no card payment, so it has no bank copy to print. */
    override fun showProgress() {}

    /** The print options, without the bank copy (a deposit holds no card payment). */
    override fun hideProgress() {
        output.setLoading(false)
    }
}
