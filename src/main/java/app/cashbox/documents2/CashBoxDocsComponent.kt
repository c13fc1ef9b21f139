/*
 * Screen component for cash-box documents that acts as both the document contract and the report
 * view. It exposes two observable states, the search query and the document list, that the UI
 * reads and that are replaced as a whole. Item lists go through ReceiptMapper before reaching the
 * list state, and item selections reach the presenter in the same way. Navigation requests go to
 * the flow component. The presenter's actions go to the descriptor, except sending by e-mail,
 * which first asks the user for an address.
 */
package app.cashbox.documents2

import app.cashbox.docs.CashBoxDocsFlowComponent
import app.pelvolin.FiscalItem
import app.pelvolin.QrDocument
import app.cheque.model.DocumentModel
import app.component.base.BaseComponent
import app.context.AppContext
import app.printer9.ResourceUtils
import app.receipt3.ReceiptMapper
import app.report.ReportPresenter
import app.db.KeyRegistry.StringResourcesHolder
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.update
import app.cheque4.SaleDocument as TransactionType
import cashbox.docs.ReceiptView
import cashbox.docs.ReportView
import com.arkivanov.essenty.lifecycle.doOnDestroy
import kotlinx.coroutines.launch
import state.StateFactory
import state.StateUpdater

class CashBoxDocsComponent(
    context: AppContext,
    flow: CashBoxDocsFlowComponent,
    model: ReceiptView
) : BaseComponent(context), CashBoxDocsContract, ReportView {

    override val navigator2: CashBoxDocsFlowComponent = flow
    override val componentDescriptor: ReceiptView = model

    override val title = ResourceUtils.getString(StringResourcesHolder.getTitleKey())
    /**
     * The presenter gets four callbacks by reference: the QR and two print actions go straight to
     * the descriptor, while the e-mail action goes through this component's private method.
     */
    override val presenter = ReportPresenter(
        componentDescriptor::openQr,
        componentDescriptor::printCopy,
        ::sendEmailForDocumentNumber,
        componentDescriptor::printBankCopy
    )

    /**
     * Starts empty and is overwritten by each showSubtitle call.
     */
    override val searchQuery = StateFactory.create("")
    /**
     * Starts as an empty list and is replaced whole by each showItems call, never appended to.
     */
    override val documents = StateFactory.create(emptyList<DocumentModel>())

    private val documentMapper = ReceiptMapper()

    init {
        lifecycle.doOnDestroy {
            componentDescriptor.showError()
        }
    }

    override fun showDocument(document: QrDocument) {
        navigator2.openDocument(document)
    }

    override fun showItems(documents: List<FiscalItem>) {
        // The mapping runs on the caller's thread, and only the state write is launched in scope2.
        val items = documentMapper.toDtoList(documents)
        scope2.launch {
            // The parameter named documents shadows the property, so the qualified this is needed
            // to write the state rather than the incoming list.
            StateUpdater.update(this@CashBoxDocsComponent.documents) { items }
        }
    }

    override fun showCounters(document: TransactionType) {
        navigator2.selectOption(document)
    }

    override fun showTitle(email: String) {
        // The alert message resource is formatted with the e-mail address as its argument.
        printerManager.showAlert(
            ResourceUtils.getString(StringResourcesHolder.getAlertTitleKey()),
            ResourceUtils.getString(StringResourcesHolder.getAlertMessageKey(), email)
        )
    }

    override fun showSubtitle(text: String) {
        // Unlike showItems, this writes the state directly on the calling thread without launching
        // a coroutine.
        StateUpdater.update(searchQuery) { text }
    }

    override fun setItemSelected(document: FiscalItem, selected: Boolean) {
        // When toDto returns null, the selection change is dropped and the presenter is not
        // called.
        documentMapper.toDto(document)?.let { scope2.launch { presenter.setDocument(it, selected) } }
    }

    override fun setTimestamp(id: Long) {
        componentDescriptor.setTimestamp(id)
    }

    override fun showMessage(text: String) {
        componentDescriptor.showMessage(text)
    }

    /**
     * The text prompt is titled from resources and labelled "E-mail". The entered text and this
     * document id are handed to the descriptor's showMessageWithCode.
     */
    private fun sendEmailForDocumentNumber(documentId: Long) {
        printerManager.requestText(
            ResourceUtils.getString(StringResourcesHolder.getEmailTitleKey()),
            "E-mail",
            {
                componentDescriptor.showMessageWithCode(it, documentId)
            }
        )
    }
}
