package app.email

import app.di.lazyInjectWithTag
import app.domain.PendingRequest
import app.error4.ServiceException
import logging.Logger
import app.network.NetworkService
import app.pending.EventStore
import converter.PrintableConverter
import app.report.print.PaymentGateway
import app.resources.LocaleId
import app.strings.stringResource
import app.pelvolin.AmountParser as TransactionType
import credentials.CredentialProvider
import documents.DepositLedger
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * SendEmailService is responsible for handling email sending operations,
 * including validation of email addresses and managing a queue of pending emails
 * that could not be sent right away.
 */
class SendEmailService : EmailSender, KoinComponent {

    /**
     * The service scope for coroutines. It uses a supervisor job so that failures
     * in one child coroutine do not cancel other children.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * A job representing the current "send pending emails" coroutine.
     */
    private var job: Job? = null

    /**
     * Logger instance for logging key steps and potential errors in the email process.
     */
    private val logger: Logger by lazyInjectWithTag("SendEmailService")

    /**
     * A simple regex pattern used to validate email address formats.
     */
    private val emailPattern =
        "^[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]+\$".toRegex()

    // Dependencies via Koin
    private val emailRepository : CredentialProvider by inject()
    private val emailGateway : NetworkService by inject()
    private val pendingDocumentStore : EventStore by inject()
    private val mailClient : PrintableConverter by inject()

    /**
     * The primary entry point for sending an email. It first checks and validates
     * all recipients, then attempts to send the email. If sending fails with an
     * I/O error, the email is either stored in the pending queue or the error is rethrown.
     *
     * @param transactionType The type of transaction.
     * @param documentId The associated document ID.
     * @param recipients List of recipient email addresses.
     * @param isCurrent Whether a failed send is queued for a later retry instead of being rethrown.
     */
    override suspend fun sendEmail(
        transactionType: TransactionType,
        documentId: String,
        recipients: List<String>,
        isCurrent: Boolean,
    ) {
        logger.info("Prepare for send email to: $recipients")
        // Validation runs before any network call, so one bad address aborts the whole send. An
        // empty recipient list passes and reaches the gateway unchanged.
        val validRecipients = recipients.map {
            require(it = it.trim(), emailPattern)
        }

        try {
            // A fresh request code is fetched for every attempt.
            emailGateway.sendEmail(mailClient.convert(transactionType), validRecipients, documentId, emailRepository.requestCode())
            logger.info("Successfully sent email")
        } catch (ex: IOException) {
            // Only IOException is handled here. When isCurrent is false the caller gets the error
            // and nothing is queued; other failures always propagate.
            if (!isCurrent) throw ex
            logger.info("Failed to send email, add to queue, ${ex.message}")
            // Queues the recipients exactly as passed in, not the trimmed list, then restarts the
            // pending run so this entry is picked up.
            addPendingDocument(documentId, recipients)
        }
    }

    /**
     * Attempts to validate the given email string against a basic regex.
     * If invalid, throws a [ServiceException] with a localized message.
     *
     * @throws ServiceException if the email format is invalid.
     */
    @Throws(ServiceException::class)
    private fun require(it: String, emailPattern: Regex): String =
        if (it.matches(emailPattern)) {
            it
        } else {
            // A ServiceException is not an IOException, so invalid addresses are never queued,
            // whatever isCurrent says.
            throw ServiceException(stringResource(LocaleId.invalidEmail()))
        }

    /**
     * Adds a pending-email entry to [pendingDocumentStore] and tries to send pending emails.
     * This is invoked when sending fails and the request allows queueing.
     */
    private suspend fun addPendingDocument(documentId: String, recipientEmails: List<String>) {
        logger.info("Add pending email")
        // Store this request to process later
        pendingDocumentStore.add(
            PendingRequest(
                documentId,
                PendingRequest.PendingRequestType.Email,
                Json.encodeToString(recipientEmails),
            )
        )
        // Try sending it now
        startSendPendingEmails()
    }

    /**
     * Pulls a [DepositLedger] instance from Koin.
     */
    private val settings: DepositLedger
        get() = get()

    /**
     * Obtains the [PaymentGateway] from Koin.
     */
    private fun getPreferences(): PaymentGateway = get()

    /**
     * Creates a [SendEmailHelper] instance that sends the pending email requests.
     */
    private fun createEmailHelper(): SendEmailHelper {
        return SendEmailHelper(
            sendEmailService = this,
            documentsRepo = settings,
            printReportFactory = getPreferences(),
            pendingRequestRepo = pendingDocumentStore,
            logger = lazyInjectWithTag("SendEmailHelper"),
        )
    }

    /**
     * Starts processing all pending email requests by invoking [SendEmailHelper.sendPendingEmails].
     * It cancels any previously running job before launching a new one.
     */
    override fun startSendPendingEmails() {
        // If we have an active job, we cancel it.
        job?.cancel()

        // Cancelling does not wait for the old job to stop, so the old run may briefly overlap the
        // new one. Each run builds a new helper, which reads settings and preferences from Koin
        // again.
        job = scope.launch {
            try {
                val emailHelper = createEmailHelper()
                emailHelper.sendPendingEmails()
            } catch (ex: Exception) {
                logger.error("Send email finished with error: ${ex.message}")
            }
        }
    }

    /**
     * Cancels the in-progress job, if any, for sending pending emails.
     */
    override fun cancelSendPendingEmails() {
        // The reference is kept. Cancelling a finished or already cancelled job has no effect, so
        // calling this repeatedly is harmless.
        job?.cancel()
        logger.info("Send pending emails canceled")
    }
}
