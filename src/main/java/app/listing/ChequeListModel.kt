package app.listing

import app.domain.CashInBox
import app.email.EmailSender
import app.messaging.Messenger2
import fiscal.withdraw.WithdrawDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mappers.ItemMapperKt
import org.koin.core.component.inject
import presenter.BasePresenter

/**
 * The withdraw result screen's model (CashInBoxFlowFactory, CashBoxViewModel): the withdraw
 * document just made and the cash left in the box; the document's print, e-mail and QR code.
 * The component drives it through PaymentView (print = dismiss, e-mail = showStatus, QR code =
 * showError, bank copy = showProgress, print options = hideProgress), as the deposit's does.
 */
class ChequeListModel(
    private val document: WithdrawDocument,
    private val cashInBox: List<CashInBox>
) : BasePresenter("ChequeList"), BaseListingView {

    override lateinit var output: ChequeListView

    private val printService: Messenger2 by inject()
    private val emailSender: EmailSender by inject()

    override fun start() {
        output.showWithdrawal(document)
        output.showList(cashInBox)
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
        output.showDetails(ItemMapperKt.toWithdrawItem(document))
    }

    /** A withdrawal holds no card payment, so it has no bank copy to print. */
    override fun showProgress() {}

    /** The print options, without the bank copy (a withdrawal holds no card payment). */
    override fun hideProgress() {
        output.setLoading(false)
    }
}
