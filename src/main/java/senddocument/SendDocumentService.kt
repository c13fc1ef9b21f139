/*
 * Uploads locally stored fiscal documents that have not been sent yet, exchanging each one for a
 * Tbs through a network request and handing that Tbs back to the sender for acceptance.
 * startAutoSend reads the not-sent count once, then watches connectivity and runs a full send pass
 * whenever availability reports Available while documents are pending. sendAllDocuments holds a
 * mutex so passes never overlap, fetching documents in batches and updating the pending count and
 * its exposed StateFlow after each batch. A certificate-required error gets exactly one retry that
 * includes the PIN.
 */
package senddocument

import app.cashbox.errors.CashboxErrorCode
import app.pelvolin.FiscalDocument as FiscalDocument2
import app.pelvolin.Tbs
import app.di.lazyInjectWithTag
import app.documents.DocumentSender
import app.error2.ServiceException
import logging.Logger
import app.logging2.CrashLogger
import app.network.NetworkService
import app.status2.Availability
import app.status2.AvailabilityProvider
import credentials.CredentialProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class SendDocumentService : CacheCleaner, KoinComponent {

    private var job: Job? = null

    /**
     * Mirrors notSentCountState; only setPendingCount writes it, keeping both values equal.
     */
    private var pendingCount = 0

    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private val mutex = Mutex()
    private val batchSize = 2

    private val sender: DocumentSender by lazy { get() }

    private val tokenService: CredentialProvider by lazy { get() }

    private val certificateService: NetworkService by lazy { get() }

    private val connectivity: AvailabilityProvider by lazy { get() }

    private val logger: Logger by lazyInjectWithTag("SendDocumentUseCase")

    private val notSentCountState = MutableStateFlow(0)

    override val notSentCount: MutableStateFlow<Int> = notSentCountState

    override suspend fun sendAllDocumentCatching() {
        try {
            sendAllDocuments()
        } catch (ex: Exception) {
            logger.warn("Unable to send documents: ${ex.message}", ex)
        }
    }

    override fun stopAutoSend() {
        job?.cancel()
        job = null
    }

    override fun startAutoSend() {
        // Prevents a second connectivity collector while one is still running.
        if (job?.isActive == true) {
            return
        }
        logger.debug("Auto send started")
        job = scope.launch {
            val notSentCount = try {
                sender.countNotSent()
            } catch (e: Exception) {
                logger.error("Error getting documents count", e)
                CrashLogger.recordException(e, "GetFiscalDocumentCount")
                // Cancels and clears this same job, so a later startAutoSend can launch a fresh
                // one.
                stopAutoSend()
                return@launch
            }

            setPendingCount(notSentCount)

            // collect suspends for the job's lifetime; failures inside a pass are logged by
            // sendAllDocumentCatching, so collection keeps going.
            connectivity.availability.collect { status ->
                if (status == Availability.Available &&
                    pendingCount > 0
                ) {
                    sendAllDocumentCatching()
                }
            }
        }
    }

    override suspend fun sendAllDocuments() = mutex.withLock {
        logger.info("Attempt to send documents")
        val notSentCount = sender.countNotSent()
        setPendingCount(notSentCount)
        logger.info("Total not sent documents: $notSentCount")

        // Full batches first, then the remainder
        val batches = mutableListOf<Int>().apply {
            // For 5 documents with batchSize 2 the list is [2, 2, 1]; for 4 it is [2, 2, 0], so a
            // zero-sized fetch still happens.
            repeat((notSentCount / batchSize)) { add(batchSize) }
            add(notSentCount % batchSize)
        }

        for (batch in batches) {
            sender.fetchNotSent(batch).run {
                sendAndRemoveDocuments(this)
            }
            // Decrements by the requested batch size, not by how many documents were fetched or
            // accepted.
            setPendingCount(pendingCount - batch)
        }
        // Re-read once the pass ends, so documents the token did not take stay counted.
        setPendingCount(sender.countNotSent())
        logger.info("All documents sent")
    }

    private suspend fun sendAndRemoveDocuments(documents: List<FiscalDocument2>) {
        logger.info("Attempt send ${documents.size} documents")
        for (document in documents) {
            // Any exception from sending ends the whole pass, and the remaining documents wait for
            // the next one.
            sendDocumentWithRetry(document).apply {
                logger.info("Tbs received")
                acceptDocument(this)
            }
        }
    }

    private suspend fun acceptDocument(tbs: Tbs) {
        // A rejection is only logged, so the document stays not sent and is picked up by the final
        // recount.
        val accepted = sender.accept(tbs)
        val message = if (accepted) {
            "Successfully sent document"
        } else {
            "Received tbs was not accepted by token"
        }
        logger.info(message)
    }

    private suspend fun sendDocumentWithRetry(document: FiscalDocument2): Tbs {
        return try {
            sendDocument(document)
        } catch (e: ServiceException) {
            logger.warn(e.description)
            val errorCode = e.error?.code

            // A missing error code also rethrows, and only CERTIFICATE_REQUIRED leads to a retry;
            // an exception on the retry propagates to the caller.
            if (errorCode != CashboxErrorCode.CERTIFICATE_REQUIRED.value) {
                throw e
            }

            logger.info("Certificate required repeat with certificate")
            sendDocument(document, withCertificateValidation = true)
        }
    }

    private suspend fun sendDocument(
        document: FiscalDocument2,
        withCertificateValidation: Boolean = false
    ): Tbs {
        val unp = tokenService.getRegistrationInfo().unp
        val serialNumber = tokenService.getTokenInfo().serialNumber
        val certificate = tokenService.getCertificate()

        // The PIN is read only on the certificate retry path and is otherwise passed as null.
        val pin = if (withCertificateValidation) {
            tokenService.getPin()
        } else {
            null
        }

        return certificateService.requestTbs(unp, serialNumber, certificate, document, pin)
    }

    private fun setPendingCount(count: Int) {
        pendingCount = count
        notSentCountState.value = count
    }

    /**
     * clean and clear both run a full pass whose errors are logged, not thrown.
     */
    override suspend fun clean() = sendAllDocumentCatching()

    override suspend fun clear() = sendAllDocumentCatching()

    /**
     * Reset only stops the auto-send loop; the pending count keeps its last value.
     */
    override fun reset() = stopAutoSend()
}
