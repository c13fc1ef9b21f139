/*
 * Runs a money-back payment for one cheque. A cheque calculator reports its outputs through
 * handleCalculator, and these are turned into calls on the screen callback `output`. When a sum is
 * entered, the limit is checked first. The return then goes to a QR, other or cashless path,
 * chosen from the stored selectedPaymentType, paymentMethod and selectedOption. Those fields are
 * filled by screen callbacks (onOrderUpdated, onReceipt, onError), and onTimeout decides the next
 * step. Each return runs through finishTransactionScope, which adds the payment to the calculator
 * and then recalculates if money is still owed.
 */
package moneyback.payment

import app.calculator.CalculatorActionState
import app.calculator.CalculatorInput
import app.raltenex.calc.CalculatorFactory
import app.cheque4.Cheque2
import app.db.KeyRegistry
import app.error4.ServiceException
import app.mapping.asVariantTwo
import app.method.registry.MethodRegistry
import app.money.Money
import app.payment4.ChequePresenter
import app.payment7.PaymentGateway
import app.printer9.ResourceUtils
import app.request.handler.RequestHandler
import app.shift3.ShiftApi
import app.usecase.moneyback.MoneyBackUseCaseApi as MoneyBackDocumentCreator
import app.user.message.PelneLinBank
import states.PaymentState as PaymentCalculatorOut
import states.CalculatorOutput.ActionState as PaymentStateEmpty
import cashless.payment.ReceiptPrinter
import cashless2.EventTracker
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import payment.CashlessType
import payment.Payment
import payment.PaymentCategory
import payment.PaymentType
import payment.QRPaymentType
import payment.transaction.Transaction
import presenter.BasePresenter

/**
 * Acts both as the presenter and as the screen's DocumentCallback. The cheque is fixed for the
 * object's lifetime, and the editor built from it holds the entered payments.
 */
internal class MoneyBackPaymentModel(
    calcFactory: CalculatorFactory,
    private val cheque: Cheque2,
) : BasePresenter("MoneyBackPayment"), DocumentCallback {

    /**
     * Koin's `by inject()` resolves each dependency lazily, on its first access.
     */
    private val qrPaymentService: PaymentGateway by inject()
    private val paymentMethodRepository: EventTracker by inject()
    private val cashlessService: ReceiptPrinter by inject()
    private val settings: ShiftApi by inject()
    private val cardRecognizer: MoneyBackDocumentCreator by inject()
    private val limitChecker: RequestHandler by inject()
    private val moneyBackOptions: MethodRegistry by inject()

    /**
     * Must be assigned before start() or any callback runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var output: DocumentRequestCallback
    /**
     * handleCalculator is passed as the output handler, so every calculator result comes back
     * through it.
     */
    private val calculator: ChequePresenter = calcFactory.createChequeEditor(cheque, ::handleCalculator)
    /**
     * Stays null until onOrderUpdated. A PelneLin method also needs selectedOption before the
     * terminal is shown.
     */
    private var paymentMethod: CashlessType? = null
    private var selectedOption: PelneLinBank? = null
    /**
     * Set by onError and cleared by onReady after each finished return. When set, it takes
     * precedence over paymentMethod in handleCalculatorExternalResult.
     */
    private var selectedPaymentType: PaymentType? = null

    /**
     * The calculator is cleared before the total is shown. The message collection keeps running in
     * presenterScope, and each message is shown on Main.
     */
    override fun start() {
        calculator.clear()
        output.acceptPayment(cheque.totalAfterDiscount, cheque.currency)
        presenterScope.launch(EmptyCoroutineContext) {
            settings.observeMessages().collect { msg ->
                withContext(Dispatchers.Main) { output.showMessage(msg) }
            }
        }
    }

    /**
     * Runs block, then on Main restores amount mode, clears selectedPaymentType and clears the
     * display. If block throws, this step is skipped. Example: total 100 and sum 40 leaves 60 > 0,
     * so Clear then Calculate re-evaluates the remaining amount; a sum of 100 leaves 0 and skips
     * that.
     */
    private fun finishTransactionScope(sum: Money, block: suspend () -> Unit): Job =
        launchInScope(presenterScope) {
            block()

            withContext(Dispatchers.Main) {
                onReady()
                output.clearDisplay()
                if (cheque.totalAfterDiscount - sum > Money.ZERO) {
                    calculator.handleInput(CalculatorInput.Clear.instance)
                    calculator.handleInput(CalculatorInput.Calculate.instance)
                }
            }
        }

    /**
     * Every calculator output is routed to a screen update; the empty action state is ignored.
     */
    private fun handleCalculator(e: PaymentCalculatorOut) {
        when (e) {
            is PaymentCalculatorOut.CurrentPayment -> {handleCalculatorSuccess(e)}
            is PaymentCalculatorOut.ExternalInput -> handleCalculatorError(e)
            is PaymentCalculatorOut.ExternalSum -> handleCalculatorExternalResult(e)
            is PaymentCalculatorOut.PaymentResult -> handleCalculatorResult(e)
            is PaymentCalculatorOut.PaymentList -> { handleCardResult(e) }
            is PaymentCalculatorOut.NotEnoughCash -> {
                // Keeps the done button enabled, then shows the unpaid amount with the currency
                // name.
                output.requestOrder(CalculatorActionState(isDoneButtonDisabled = false))
                output.showError(
                    ResourceUtils.getString(
                        KeyRegistry.StringResourcesHolder.notEnoughCash(),
                        e.payLeft.toPlainString(),
                        cheque.currency.name
                    )
                )
            }

            is PaymentStateEmpty -> {}
        }
    }

    private fun handleCalculatorSuccess(payment: PaymentCalculatorOut.CurrentPayment) {
        output.startPayment(payment.cashInput, payment.cashPlaceholder, payment.paid, payment.change, payment.payLeft, cheque.currency)
    }

    private fun handleCalculatorError(input: PaymentCalculatorOut.ExternalInput) {
        output.sendDiscount(input.input)
    }

    /**
     * Sums at or below zero are ignored. The refund button stays disabled during the limit check;
     * if the check fails, the button is re-enabled and the error rethrown.
     */
    private fun handleCalculatorExternalResult(result: PaymentCalculatorOut.ExternalSum) {
        if (result.sum <= Money.ZERO) return
        output.requestRefund(CalculatorActionState(isDoneButtonDisabled = true))
        launchInScope(presenterScope) {
            try {
                // The limit is checked on what would remain, e.g. total 100 and sum 30 checks 70.
                limitChecker.execute(cheque.totalAfterDiscount - result.sum, cheque.currency)
            } catch (t: Throwable) {
                output.requestRefund(CalculatorActionState(isDoneButtonDisabled = false))
                throw t
            }

            output.requestRefund(CalculatorActionState(isDoneButtonDisabled = false))
            // A QR type hands the sum to the screen. Other types return at once with an empty id.
            // Without a type, a supported cashless method hands the sum to the screen, and an
            // unsupported one returns with an empty RRN. With neither set, nothing is returned.
            if (selectedPaymentType != null) {
                if (selectedPaymentType is QRPaymentType) {
                    withContext(Dispatchers.Main) {
                        output.onDocumentRequested(result.sum, selectedPaymentType as QRPaymentType)
                    }
                } else moneyBackOther("", result.sum, selectedPaymentType!!)
            } else if (paymentMethod != null) {
                if (paymentMethodRepository.isSupported(paymentMethod!!)) {
                    withContext(Dispatchers.Main) { output.onDocumentCancelled(result.sum) }
                } else moneyBackCashless("", result.sum)
            }
            withContext(Dispatchers.Main) {
                output.requestOrder(CalculatorActionState(isDoneButtonDisabled = false))
                output.requestRefund(CalculatorActionState(isDoneButtonDisabled = false))
            }
        }
    }

    private fun handleCalculatorResult(result: PaymentCalculatorOut.PaymentResult) {
        launchInScope(presenterScope) {
            // The document is created in the background and then printed on Main.
            val document = cardRecognizer.createMoneyBack(cheque, result.payments)
            withContext(Dispatchers.Main) {
                output.onPrintRequested(document)
            }
        }
        // Runs right after launching, without waiting for the document.
        output.requestOrder(CalculatorActionState(isDoneButtonDisabled = false))
    }

    private fun handleCardResult(payment: PaymentCalculatorOut.PaymentList) {
        output.sendOrderLines(payment.payments, cheque.currency)
    }

    /**
     * With no banks, an error is shown and the cashless choice is cleared. A single bank is picked
     * automatically; several are offered to the user.
     */
    private fun selectMoneyBackOption() {
        val lst = paymentMethodRepository.getPelneLinBanks()
        if (lst.isEmpty()) {
            output.showError(ResourceUtils.getString(KeyRegistry.StringResourcesHolder.noDevicesFound()))
            onSessionClosed()
        } else if (lst.size == 1) onReceipt(lst.first()) else output.updateDevices(lst)
    }

    /**
     * paymentMethod!! throws inside the coroutine if no method is set. selectedOption is null
     * unless a PelneLin bank was chosen.
     */
    fun moneyBackCashless(rrn: String, sum: Money) {
        finishTransactionScope(sum) {
            val request = Transaction.MoneyBack(rrn, sum, cheque.currency, selectedOption, null)
            val transaction = cashlessService.requestTransaction(request, paymentMethod!!)
            withContext(Dispatchers.Main) { calculator.addPayment(Payment.Cashless(transaction)) }
        }
    }

    /** The screen's call for a cashless return with the RRN the cashier entered. */
    override fun onDocumentSaved(uid: String, sum: Money) = moneyBackCashless(uid, sum)

    /** The screen's call for a QR return with the reference the cashier entered. */
    override fun onDocumentSent(uid: String, sum: Money, paymentType: PaymentType) = moneyBackOther(uid, sum, paymentType)

    /**
     * Re-enters onTimeout, which then opens the terminal or asks for a bank.
     */
    override fun onOrderUpdated(method: CashlessType) {
        paymentMethod = method
        onTimeout()
    }

    /**
     * Clearing both fields makes the next onTimeout start the choice over.
     */
    override fun onSessionClosed() {
        paymentMethod = null
        selectedOption = null
    }

    override fun onReady() {
        calculator.restoreAmountMode()
        selectedPaymentType = null
    }

    override fun onPaymentResult(input: CalculatorInput) {
        calculator.handleInput(input)
    }

    /**
     * A QR return is checked through the gateway. An Other return is recorded directly. Any other
     * category throws inside the coroutine, so no payment is added and the finishing step is
     * skipped.
     */
    fun moneyBackOther(transId: String, sum: Money, type: PaymentType) {
        finishTransactionScope(sum) {
            val transaction: Payment = when (type.category) {
                PaymentCategory.QR -> {
                    val request = Transaction.MoneyBack(transId, sum, cheque.currency, null, null)
                    qrPaymentService.checkPayment(request)
                }
                PaymentCategory.Other -> Payment.Other(sum, type.asVariantTwo(), null)
                PaymentCategory.Cashless, PaymentCategory.Mixed, PaymentCategory.Cash -> throw ServiceException("Invalid return type")
            }
            withContext(Dispatchers.Main) { calculator.addPayment(transaction) }
        }
    }

    /**
     * A single method is chosen directly through onError; otherwise the list is sent to the
     * screen.
     */
    override fun onCancel() {
        val lst = moneyBackOptions.getMethods()
        if (lst.size == 1) onError(lst.first()) else output.sendItems(lst)
    }

    /**
     * A null option clears the whole cashless selection instead of keeping the method.
     */
    override fun onReceipt(option: PelneLinBank?) {
        if (option != null) {
            selectedOption = option
            onTimeout()
        } else onSessionClosed()
    }

    override fun isConnected(): Boolean = paymentMethod == CashlessType.PelneLin

    /**
     * The terminal opens with switching disabled, and the entered amount is then reset.
     */
    override fun onError(method: PaymentType) {
        selectedPaymentType = method
        output.connectTerminal(method.getDisplayName(), calculator.maxPayable(), false)
        calculator.resetAmount()
    }

    override fun onTimeout() {
        // Flag example: one PelneLin type with two banks gives !(true && false) = true, so
        // switching is offered. One non-PelneLin type gives !(true && true) = false.
        val type = paymentMethod

        // A PelneLin method needs a bank before the terminal is shown. Otherwise a chosen method
        // opens the terminal. With no method chosen, a sole cashless type is picked automatically
        // and any other count is offered to the user.
        if (type == CashlessType.PelneLin && selectedOption == null) {
            selectMoneyBackOption()
        } else if (type != null) {
            // The flag allows switching when more than one cashless type or PelneLin bank is available
            output.connectTerminal(
                type.displayName, calculator.maxPayable(),
                !(paymentMethodRepository.getCashlessTypes().size <= 1 &&
                    (paymentMethod != CashlessType.PelneLin || paymentMethodRepository.getPelneLinBanks().size <= 1))
            )
            // The entered amount is reset after the terminal is shown, as onError does.
            calculator.resetAmount()
        } else if (paymentMethodRepository.getCashlessTypes().size == 1)
            onOrderUpdated(paymentMethodRepository.getCashlessTypes().first())
        else output.sendCheckItems(paymentMethodRepository.getCashlessTypes())
    }
}
