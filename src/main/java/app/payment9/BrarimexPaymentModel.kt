/*
 * Drives a QR payment screen for one sale. start shows the formatted amount, requests a merchant
 * QR code and starts a loop that fetches a token, shows it as the title and counts down to the
 * next fetch. processPayment runs the gateway payment in a job and shows the result as a receipt.
 * While that job runs, each showProgress call ticks a countdown; the third call cancels the job
 * and restarts the token loop. Gateway calls run in scope, output calls switch to the main
 * dispatcher, and output must be set before start.
 */
package app.payment9

import app.payment7.PaymentGateway
import app.printer9.ResourceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import org.koin.core.component.inject
import payment.transaction.Transaction
import presenter.BasePresenter
import app.db.KeyRegistry.StringResourcesHolder
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class BrarimexPaymentModel(private val transaction: Transaction.Sale) :
    BasePresenter("BrarimexPayment"), PaymentView {

    private val api: PaymentGateway by inject()

    override lateinit var output: ReceiptView
    private var confirmationJob: Job? = null
    private var processJob: Job? = null
    private val countdownStart = 3
    /**
     * Counts the showProgress calls left before a running payment is cancelled, and is set back to
     * countdownStart when it reaches zero.
     */
    private var countdown = countdownStart

    override fun start() {
        output.showStatus(transaction.currency.formatAmount(transaction.sum))
        updateMerchantQR()
        startUpdateConfirmationCode()
    }

    override fun showProgress() {
        if (processJob?.isActive == true) {
            tickCountdown()
        } else {
            output.hideProgress()
        }
    }

    override fun showError(qrData: String) {
        api.showMessage(qrData)
        updateMerchantQR()
    }

    // Counts down while a payment is running; at zero the payment job is cancelled
    private fun tickCountdown() {
        // The decrement happens before the check. Starting from 3, the first two calls show 2 and
        // then 1, and the third reaches 0 and cancels the payment.
        if (--countdown == 0) {
            countdown = countdownStart
            processJob?.cancel()
            startUpdateConfirmationCode()
            output.showNotice(ResourceUtils.getString(StringResourcesHolder.countdownResetText()))
        } else {
            output.showNotice(ResourceUtils.getString(StringResourcesHolder.countdownText(), countdown))
        }
    }

    override fun processPayment(paymentCode: String?) {
        // A payment starts when the token loop is still running or a code is given; otherwise only
        // the loop is restarted. Any earlier payment job is cancelled first, so only one runs at a
        // time.
        if (confirmationJob?.isActive == true || paymentCode != null) {
            processJob?.cancel()
            processJob = launchJob(scope) {
                val qrTransaction = api.payment(transaction, paymentCode)
                withContext(Dispatchers.Main) { output.showReceipt(qrTransaction) }
            }
        } else {
            startUpdateConfirmationCode()
        }
    }

    private fun updateMerchantQR() {
        launchJob(scope) {
            api.createQrCode()?.let {
                withContext(Dispatchers.Main) { output.showQrCode(it) }
            }
        }
    }

    // Refreshes the confirmation code and shows the time left until the next refresh
    private fun startUpdateConfirmationCode() {
        confirmationJob?.cancel()
        confirmationJob = scope.launch {
            if (!isActive) return@launch
            var qr = api.getToken()
            withContext(Dispatchers.Main) { output.showTitle(qr) }
            // Each token stays on screen for 58.1 seconds before a new one is fetched.
            var date = Clock.System.now() + 58.toDuration(DurationUnit.SECONDS) + 100.toDuration(DurationUnit.MILLISECONDS)
            while (true) {
                if (isActive && Clock.System.now() < date) {
                    val d = date - Clock.System.now()
                    withContext(Dispatchers.Main) {
                        // Shows the whole seconds left, so 57.9 seconds remaining displays 57.
                        output.showPhoneNumber(d.inWholeSeconds.toString())
                    }
                    delay(1_000)
                } else {
                    // When the deadline passes, a new token is fetched and the deadline is reset;
                    // a cancelled job returns here instead.
                    if (isActive) {
                        qr = api.getToken()
                        withContext(Dispatchers.Main) { output.showTitle(qr) }
                        date = Clock.System.now() + 58.toDuration(DurationUnit.SECONDS) + 100.toDuration(DurationUnit.MILLISECONDS)
                    } else {
                        return@launch
                    }
                }
            }
        }
    }

}
