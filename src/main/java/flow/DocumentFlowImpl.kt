package flow

import app.cashbox.docs.CashBoxDocsFlowComponent
import app.cheque4.SaleItem
import app.component.base.BaseComponent
import app.db.KeyRegistry
import app.db.KeyRegistry.StringResourcesHolder
import app.domain.Currency
import app.domain.Discount
import app.domain.PrintMode
import app.filter.ZenroVioFlowComponent2
import app.logging2.DecimalKt
import app.pelvolin.QrDocument
import app.printer9.DateFormats
import app.printer9.ResourceUtils
import app.receipt6.ReceiptFormatter
import app.refund2.ReturnPaymentViewModel
import cashbox.documents.details.CashBoxDocDetailsModel
import cashbox.documents.details.CashBoxView
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.update
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import documents.DocumentDetails
import documents.DocumentFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import payment.CancellablePayment
import rollback3.RollBackDocument
import share.options.SharePresenter
import ui.alert.AlertDialogController.AlertAction
import kotlin.coroutines.resume

/**
 * The details screen of a sale document of the journal (DocumentFlowKt builds it around
 * CashBoxDocDetailsModel): the document's lines, its print options and its rollback, payment by
 * payment, ending in the fiscal rollback's result screens of the documents flow.
 */
class DocumentFlowImpl(
    context: ComponentContext,
    private val flow: CashBoxDocsFlowComponent,
    private val presenter: CashBoxDocDetailsModel
) : BaseComponent(context), DocumentFlow, CashBoxView {

    override val componentDescriptor: CashBoxDocDetailsModel get() = presenter

    override val navigator2: CashBoxDocsFlowComponent get() = flow

    private val details = MutableValue(
        DocumentDetails(date = DateFormats.format(presenter.document.header.date))
    )
    override val model: Value<DocumentDetails> get() = details

    private val printEnabled = MutableValue(false)
    override val rollBackEnabled: Value<Boolean> get() = printEnabled

    override val printOptions: SharePresenter = SharePresenter()

    /** A tap on a payment of the rollback sheet rolls that payment back. */
    override val rollBackPayments: ReturnPaymentViewModel = ReturnPaymentViewModel { index, _ ->
        presenter.rollBackPaymentAt(index)
    }

    /** The print options; whether a bank copy is offered comes back through setCashInEnabled. */
    override fun onPrint() = presenter.showCancelDialog()

    /** The rollback: the user's permission is checked first (showSuccess follows). */
    override fun onRollBack() = presenter.dismiss()

    override fun setCashInEnabled(isEnabled: Boolean) {
        printOptions.requestSelection(isEnabled) {
            when (it) {
                PrintMode.Print -> presenter.print()
                PrintMode.PrintBank -> presenter.printBank()
                PrintMode.QRCode -> presenter.showReceipt()
                PrintMode.EMail -> printerManager.requestText(
                    ResourceUtils.getString(StringResourcesHolder.emailDialogTitle),
                    "E-mail"
                ) { email -> presenter.sendEmail(email) }
                else -> Unit
            }
        }
    }

    /** The permission is granted: the rollback runs. */
    override fun showSuccess() = presenter.rollBack()

    override fun showItems(items: List<CancellablePayment>, currency: Currency) {
        rollBackPayments.updateCancellablePayments(items, currency)
    }

    override fun hideLoading() = rollBackPayments.stop()

    override fun showCardInfo(rolloverDocument: RollBackDocument) {
        rollBackPayments.stop()
        printEnabled.value = false
        flow.applyFilters(ZenroVioFlowComponent2.Input.RollBack(rolloverDocument))
    }

    override fun showDetails(qrDocument: QrDocument) = flow.openDocument(qrDocument)

    override fun setPrintEnabled(isEnabled: Boolean) {
        printEnabled.value = isEnabled
        details.update { it.copy(isReturn = !isEnabled) }
    }

    /** The document's number. */
    override fun showAmount(amount: Long) {
        details.update { it.copy(number = amount.toString()) }
    }

    override fun showSummary(items: List<SaleItem>, amount: BigDecimal, discount: Discount?, currency: Currency) {
        details.update {
            it.copy(
                items = ReceiptFormatter().formatItems(items),
                sum = currency.format(DecimalKt.formatTwoDecimals(amount)),
                sumColor = discount?.let { d -> currency.format(DecimalKt.formatTwoDecimals(d.price)) }
            )
        }
    }

    /** The e-mail has been sent. */
    override fun showTitle(str: String) {
        printerManager.showAlert(
            ResourceUtils.getString(StringResourcesHolder.sentTitle),
            ResourceUtils.getString(StringResourcesHolder.sentMessage, str)
        )
    }

    /** Whether to roll back through the external terminal, the card terminal being off. */
    override suspend fun checkConnection(): Boolean = suspendCancellableCoroutine { cont ->
        printerManager.showAlert(
            ResourceUtils.getString(StringResourcesHolder.terminalDisabled),
            null,
            listOf(
                AlertAction(ResourceUtils.getString(KeyRegistry.cancelText()), AlertAction.AlertActionStyle.Cancel) {
                    if (cont.isActive) cont.resume(false)
                },
                AlertAction(ResourceUtils.getString(StringResourcesHolder.getCashlessExternal()), AlertAction.AlertActionStyle.Default) {
                    if (cont.isActive) cont.resume(true)
                }
            ),
            null
        )
    }

    /** While the terminal question is open the rollback can't be started again. */
    override fun showConnectionError() {
        printEnabled.value = false
    }

    override fun hideConnectionError() {
        printEnabled.value = true
    }

    override fun showRollBackError(message: String) = showNotice(message)
}
