/*
 * Handles events from a card list screen. Each event is routed to the payment flow, the summary or
 * a confirmation alert, and results are shown on the CardListView passed in. Alert texts are
 * resolved from string resources through ResourceUtils. Confirm buttons call back into that view,
 * while cancel buttons run do-nothing callbacks. The same view is returned as componentDescriptor.
 */
package ui.payment2

import app.cheque4.Cheque2
import app.cheque4.SaleDocument
import app.context.AppContext
import app.domain.Currency
import app.filter.ZenroVioFlowComponent2.Input
import app.money.Money
import app.payment.component.PaymentComponentConfig
import app.payment.component.PaymentComponentPresenter
import app.payment6.CardListPresenter
import app.payment6.CardListView
import app.printer9.ResourceUtils
import app.db.KeyRegistry.StringResourcesHolder
import app.transaction4.QRTransactionRef
import kotlinx.coroutines.launch
import payment.Payment
import payment.PaymentCategory
import payment.PaymentType
import payment.QRPaymentType
import payment.transaction.Transaction
import payment2.PaymentFlowComponent
import ui.alert.AlertDialogController.AlertAction

class PaymentComponent(
    context: AppContext,
    enabled: Boolean,
    flow: PaymentFlowComponent,
    model: CardListView,
    config: PaymentComponentConfig
) : PaymentComponentPresenter(context, enabled, model, flow, config), PaymentComponentContract, CardListPresenter {

    /**
     * Keeps the constructor's view so that componentDescriptor can return it.
     */
    private val model4: CardListView = model

    /**
     * Resolved once, when the component is created.
     */
    override val title: String = ResourceUtils.resolve(StringResourcesHolder.paymentTitle())

    init {
        // Registers a confirmation handler that hides the progress indicator and then returns
        // true.
        showConfirmation {
            componentDescriptor.hideProgress()
            true
        }
    }

    /**
     * Selecting an index shows progress for that index instead of storing the selection.
     */
    override fun setSelectedIndex(index: Int) {
        componentDescriptor.showProgress(index)
    }

    override fun onCardSelected(transaction: Transaction.Sale, payment: QRPaymentType) {
        when (payment) {
            // Only Brarimex starts a payment request; any other QR type returns without calling
            // flow.
            QRPaymentType.Brarimex -> flow.requestPayment(transaction) { ref: QRTransactionRef ->
                componentDescriptor.showCardDetails(Payment.QR(ref))
            }

            else -> {
                // Other QR payment types are ignored
            }
        }
    }

    /** Shows why the payment cannot go on. */
    override fun showError(message: String) {
        messageSink.show(message)
    }

    /**
     * An updated cheque is passed on to flow.cancelCheque.
     */
    override fun onCardUpdated(cheque: Cheque2) {
        flow.cancelCheque(cheque)
    }

    override fun onCardAdded(saleDocument: SaleDocument) {
        // The filters run in a coroutine on scope2, so this method does not wait for them.
        scope2.launch {
            flow.applyFilters(Input.Payment(saleDocument))
        }
    }

    override fun onCardDeleted(payment: Payment.Cashless, currency: Currency, messageId: Int) {
        // Deleting a card starts a payment through summary. Its callback then shows the
        // onPaymentStarted alert with the payment's sum and type and the given messageId.
        summary
            .startPayment(payment, currency) {
                onPaymentStarted(messageId, payment.sum, payment.type, currency)
            }
    }

    override fun onCardsLoaded(payments: List<Payment>) {
        // Asks for confirmation before the loaded payments are shown. Only the confirm button
        // passes the list to the view.
        printerManager
            .showActionsAlert(
                ResourceUtils.resolve(StringResourcesHolder.confirmTitle()),
                ResourceUtils.resolve(StringResourcesHolder.confirmMessage()),
                AlertAction.Factory.createCancelAction(NoOpAction),
                AlertAction(
                    ResourceUtils.resolve(StringResourcesHolder.confirmButton()), AlertAction.AlertActionStyle.Default,
                    {
                        componentDescriptor.showCards(payments)
                    }
                )
            )
    }

    override fun onPaymentStarted(messageId: Int, sum: Money, type: PaymentType, currency: Currency) {
        // Any category other than Other gets the card texts, and Other gets the "other" texts. In
        // both branches the message is filled with the type's display name and the sum as
        // formatted by the currency.
        val (title, message, buttonLabel: String) = if (type.category != PaymentCategory.Other) {
            Triple(
                first = ResourceUtils.resolve(StringResourcesHolder.cardTitle()),
                second = ResourceUtils.resolve(StringResourcesHolder.cardMessage(), type.displayName, currency.formatAmount(sum)),
                third = ResourceUtils.resolve(StringResourcesHolder.cardButton())
            )
        } else {
            Triple(
                first = ResourceUtils.resolve(StringResourcesHolder.otherTitle()),
                second = ResourceUtils.resolve(StringResourcesHolder.otherMessage(), type.displayName, currency.formatAmount(sum)),
                third = ResourceUtils.resolve(StringResourcesHolder.otherButton())
            )
        }

        // The confirm button shows the error message for messageId, and cancel does nothing.
        printerManager
            .showAlert(
                title,
                message,
                listOf(
                    AlertAction.Factory.createCancelAction(NoOpCallback),
                    AlertAction(
                        buttonLabel, AlertAction.AlertActionStyle.Default,
                        {
                            componentDescriptor.showErrorMessage(messageId)
                        }
                    )
                ), null
            )
    }

    /**
     * Do-nothing callback for the cancel action in onCardsLoaded.
     */
    private object NoOpAction : () -> Unit {
        fun run() {
            // Do nothing
        }

        override fun invoke() = run()
    }

    /**
     * Do-nothing callback for the cancel action in onPaymentStarted.
     */
    private object NoOpCallback : () -> Unit {
        fun run() {
            // Do nothing
        }

        override fun invoke() = run()
    }

    /**
     * Every componentDescriptor call in this class reaches the view that was given to the
     * constructor.
     */
    override val componentDescriptor: CardListView
        get() = model4
}
