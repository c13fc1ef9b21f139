/*
 * Runs the payment screen for one cheque, with a calculator built from the factory holding the
 * payment arithmetic. The calculator's output callback turns each state it emits into calls on the
 * view held in output. View callbacks record the chosen cashless method, bank or pending
 * other-type method, then ask the view to connect a terminal and reset the calculator amount. When
 * the calculator emits a sum, it is charged through the receipt printer or recorded as an Other or
 * QR payment, depending on pendingMethod. Each new payment list is saved under a mutex, which also
 * replaces the cheque field, and start() must run first to clear the calculator and begin
 * listening to shift events.
 */
package app.payment6

import app.user.message.PelneLinBank
import app.settings.SettingsManager
import app.error4.ServiceException
import app.db.KeyRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.calculator.CalculatorActionState
import app.calculator.CalculatorInput
import app.raltenex.calc.CalculatorFactory
import states.CalculatorOutput
import states.PaymentState as PaymentCalculatorOut
import org.koin.core.component.get
import org.koin.core.component.inject
import cashless2.EventTracker
import app.cheque4.Cheque2
import app.payment7.PaymentGateway
import app.printer9.ResourceUtils
import cashless.payment.ReceiptPrinter
import app.shift3.ShiftApi
import app.money.Money
import payment.CashlessType
import payment.Payment
import payment.PaymentCategory
import payment.PaymentType
import app.cheque6.ChequeRepository2
import app.mapping2.asVariantTwo
import app.mapping2.asVariantThree
import payment.transaction.Transaction
import presenter.BasePresenter
import sale.SaleCreator as SaleDocumentService
import app.payment4.ChequePresenter
import app.method.registry.MethodRegistry as Methods

class PaymentModel(
    calcFactory: CalculatorFactory,
    @Volatile
    private var cheque: Cheque2
) : BasePresenter("Payment"), CardListView {
    override lateinit var output: CardListPresenter
    private var selectedPaymentMethod: CashlessType? = null
    private var pendingMethod: PaymentType? = null
    private var selectedItem: PelneLinBank? = null
    private var featureEnabled = false
    /**
     * SupervisorJob keeps one failed child from cancelling the other save and sale jobs on this
     * scope.
     */
    private val modelScope = CoroutineScope(Dispatchers.Default + SupervisorJob() + exceptionHandler)
    /**
     * Serializes the copy, save and assign steps, so each save copies the cheque left by the
     * previous one and no payment list overwrites another out of order.
     */
    private val saveMutex = Mutex()
    private val paymentService: PaymentGateway by inject()
    private val paymentOptions: EventTracker by inject()
    private val paymentProcessor: ReceiptPrinter by inject()
    private val eventSource: ShiftApi by inject()
    private val saleService: SaleDocumentService by inject()
    private val transactionRepository: ChequeRepository2 by inject()
    private val methodRepository: Methods by inject()
    private val calculator: ChequePresenter = calcFactory.createChequeEditor(cheque) { outputCommands ->
        when (outputCommands) {
            is PaymentCalculatorOut.CurrentPayment -> {
                output.startPayment(outputCommands.cashInput, outputCommands.cashPlaceholder, outputCommands.paid, outputCommands.change, outputCommands.payLeft, cheque.currency)
            }
            is PaymentCalculatorOut.NotEnoughCash -> {
                output.requestOrder(CalculatorActionState(isRefund = false))
                output.showError(
                    ResourceUtils.getString(
                        KeyRegistry.StringResourcesHolder.notEnoughCashMessage(),
                        outputCommands.payLeft.toPlainString(),
                        cheque.currency.name
                    )
                )
            }
            is PaymentCalculatorOut.PaymentList -> {
                output.sendOrderLines(outputCommands.payments, cheque.currency)
                // Starting UNDISPATCHED requests the lock at once, in the same order the callbacks
                // arrive, before the callback returns.
                modelScope.launch(start = CoroutineStart.UNDISPATCHED) { saveMutex.withLock { withContext(Dispatchers.Default) {
                    val updated = cheque.copy(cheque.currency, cheque.items, cheque.chequeDiscount, cheque.info, outputCommands.payments, cheque.metaInfo, cheque.isNotEditable)
                    transactionRepository.saveCheque(updated)
                    // The field changes only after saveCheque returns, so a failed save leaves the
                    // in-memory cheque as it was.
                    cheque = updated
                    paymentProcessor.finishTransaction()
                } } }
            }
            is PaymentCalculatorOut.ExternalInput -> {
                output.sendDiscount(outputCommands.input)
            }
            is PaymentCalculatorOut.ExternalSum -> {
                // A zero or negative sum charges nothing and only re-enables the order action.
                if (outputCommands.sum <= Money.ZERO) {
                    output.requestOrder(CalculatorActionState(isRefund = false))
                    return@createChequeEditor
                }
                // The refund action is set with isRefund = true while the payment runs and is set
                // back to false when the flow ends.
                output.requestRefund(CalculatorActionState(isRefund = true))
                launchSafely(presenterScope) {
                    // A null pendingMethod means the cashless path. If no cashless method is
                    // selected either, nothing is added, but the reset below still runs.
                    if (pendingMethod == null) {
                        if (selectedPaymentMethod != null) {
                            // The cashless payment runs on the model's own scope and is awaited here
                            modelScope.launch {
                                val payment = paymentProcessor.processSale(
                                    outputCommands.sum,
                                    cheque.currency,
                                    selectedPaymentMethod!!,
                                    selectedItem,
                                    null
                                )
                                withContext(Dispatchers.Main) { calculator.addPayment(payment) }
                            }.join()
                        }
                    } else {
                        when (pendingMethod!!.category) {
                            PaymentCategory.Other -> {
                                withContext(Dispatchers.Main) { calculator.addPayment(Payment.Other(outputCommands.sum, asVariantTwo(pendingMethod!!), null)) }
                            }
                            // A QR payment is handed to the view and returns early, skipping the
                            // reset below. The calculator gets the payment and restores its mode
                            // later, in showCardDetails.
                            PaymentCategory.QR -> {
                                withContext(Dispatchers.Main) {
                                    output.onCardSelected(
                                        Transaction.Sale(outputCommands.sum, cheque.currency, null, null),
                                        asVariantThree(pendingMethod!!)
                                    )
                                    output.requestRefund(CalculatorActionState(isRefund = false))
                                    output.requestOrder(CalculatorActionState(isRefund = false))
                                }
                                return@launchSafely
                            }
                            else -> throw ServiceException("Unknown other type")
                        }
                    }
                    withContext(Dispatchers.Main) {
                        calculator.restoreAmountMode()
                        output.clearDisplay()
                        output.requestOrder(CalculatorActionState(isRefund = false))
                        output.requestRefund(CalculatorActionState(isRefund = false))
                    }
                }
            }
            is PaymentCalculatorOut.PaymentResult -> {
                // Results that arrive after the presenter scope is cancelled are dropped.
                if (!presenterScope.isActive) return@createChequeEditor
                // featureEnabled comes from the multi-currency setting. When it is on, a sale
                // document is created before the cards are shown.
                if (featureEnabled) {
                    showCards(outputCommands.payments)
                } else {
                    output.onCardsLoaded(outputCommands.payments)
                    output.requestOrder(CalculatorActionState(isRefund = false))
                }
            }
            is CalculatorOutput.ActionState -> output.requestOrder(outputCommands.action)
        }
    }
    /**
     * Zero banks shows an error and clears the selection. Exactly one bank is chosen automatically
     * through onReceipt, which goes on to onTimeout. Otherwise the view lists the banks.
     */
    private fun selectDefaultItem() {
        val banks = paymentOptions.getBanks()
        if (banks.isEmpty()){
            output.showError(ResourceUtils.getString(KeyRegistry.StringResourcesHolder.noBanksMessage()))
            onSessionClosed()
        }else if (banks.size == 1) {
            onReceipt(banks.first())
        }
        else output.updateDevices(banks)
    }
    /**
     * Completes the QR flow that the ExternalSum branch started, with the same reset steps that
     * branch skips when it returns early.
     */
    override fun showCardDetails(qrPayment: Payment.QR) {
        calculator.addPayment(qrPayment)
        calculator.restoreAmountMode()
        output.clearDisplay()
    }
    override fun showCards(payments: List<Payment>) {
        launchSafely(presenterScope) {
            try {
                output.onCardAdded(saleService.createSale(cheque, payments))
            } finally {
                output.requestOrder(CalculatorActionState(isRefund = false))
                output.requestRefund(CalculatorActionState(isRefund = false))
            }
        }
    }
    override fun onOrderUpdated(method: CashlessType) {
        selectedPaymentMethod = method
        // onTimeout carries on from the newly chosen method.
        onTimeout()
    }
    override fun onSessionClosed() {
        selectedPaymentMethod = null
        selectedItem = null
    }
    override fun onReady() {
        calculator.restoreAmountMode()
        // Clearing pendingMethod sends the next sum down the cashless path.
        pendingMethod = null
    }
    override fun onPaymentResult(input: CalculatorInput) = calculator.handleInput(input)
    override fun onCancel() {
        val methods = methodRepository.methods
        // With a single method the list is skipped and the method is used directly.
        if (methods.size == 1) {
            onError(methods.first())
        }
        else {
            output.sendItems(methods)
        }
    }
    /**
     * Removes payment i. For cashless and QR payments, removal happens only after the rollback or
     * operation query returns, so if that call throws, the payment stays in the list.
     */
    override fun showErrorMessage(i: Int) {
        val payment = calculator.getPayment(i)
        when (payment) {
            is Payment.Cashless -> {
                launchSafely(presenterScope) {
                    paymentProcessor.processRollBack(payment)
                    calculator.removePayment(i)
                }
            }
            is Payment.Other -> {
                calculator.removePayment(i)
            }
            is Payment.QR -> {
                launchSafely(presenterScope) {
                    paymentService.queryOperation(payment)
                    calculator.removePayment(i)
                }
            }
        }
    }

    override fun hideProgress() {
        if (calculator.hasSpecialPayment()) output.showError(ResourceUtils.getString(KeyRegistry.StringResourcesHolder.specialPaymentMessage()))
        else output.onCardUpdated(cheque)
    }
    override fun onReceipt(bank: PelneLinBank?) {
        when(bank){
            null -> onSessionClosed()
            else -> {
                selectedItem = bank
                onTimeout()
            }
        }
    }
    override fun onError(method: PaymentType) {
        pendingMethod = method
        // The false argument tells the view there was no further choice to go back to.
        output.connectTerminal(method.displayName, calculator.maxPayable(), false)
        calculator.resetAmount()
    }
    /**
     * Cashless payments open the deletion view. Other and QR payments show their sum and type
     * instead.
     */
    override fun showProgress(i: Int) {
        val payment = calculator.getPayment(i)
        when (payment) {
            is Payment.Cashless -> {
                output.onCardDeleted(payment, cheque.currency, i)
            }
            is Payment.Other, is Payment.QR -> {
                output.onPaymentStarted(i, payment.sum, payment.type, cheque.currency)
            }
        }
    }

    /** The card terminal is used only for PelneLin. */
    override fun isConnected(): Boolean = selectedPaymentMethod == CashlessType.PelneLin

    override fun start() {
        calculator.clear()
        output.acceptPayment(cheque.totalAfterDiscount, cheque.currency)
        presenterScope.launch {
            eventSource.events.collect { ph ->
                withContext(Dispatchers.Main) { output.showMessage(ph) }
            }
        }
        // featureEnabled is set in the background, so a PaymentResult that arrives before this
        // finishes takes the path for the disabled setting.
        presenterScope.launch { featureEnabled = get<SettingsManager>().isMultiCurrencyEnabled() }
    }
    /**
     * Moves the selection forward one step per call. For example, with one method, PelneLin, and
     * one bank: a null method leads to onOrderUpdated(PelneLin), then back here with no bank, then
     * selectDefaultItem and onReceipt. That returns here once more and connects with false,
     * because 1 method and 1 bank leave no choice.
     */
    override fun onTimeout() {
        when (selectedPaymentMethod) {
            // PelneLin needs a bank before connecting; the bank is chosen first.
            CashlessType.PelneLin -> if(selectedItem == null) selectDefaultItem() else{
                // The last argument is true when the user had a choice: more than one method, or
                // PelneLin with more than one bank.
                output.connectTerminal(selectedPaymentMethod!!.displayName, calculator.maxPayable(), paymentOptions.methods.size > 1 || (selectedPaymentMethod == CashlessType.PelneLin && paymentOptions.getBanks().size > 1))
                // Resets the calculator amount so the terminal starts from a fresh entry.
                calculator.resetAmount()
            }
            null ->
                when(paymentOptions.methods.size){
                    1 -> onOrderUpdated(paymentOptions.methods.first())
                    else -> output.sendCheckItems(paymentOptions.methods)
                }
            else -> {
                // Here the method is never PelneLin, so only the number of methods decides the
                // last argument.
                output.connectTerminal(selectedPaymentMethod!!.displayName, calculator.maxPayable(), paymentOptions.methods.size > 1 || (selectedPaymentMethod == CashlessType.PelneLin && paymentOptions.getBanks().size > 1))
                calculator.resetAmount()
            }
        }
    }
}
