/*
 * Works off the stored queue of pending email requests. sendPendingEmails loads every Email-type
 * request into an in-memory list. It then makes repeated passes over that list until the list is
 * empty or the coroutine is cancelled. For each request, the ledger document is looked up and
 * converted to printable data, then sent to the addresses decoded from the request's JSON
 * metadata. A request leaves both the store and the list on success, on a missing document, uid or
 * address list, or on an unexpected error. An IOException keeps the request and pauses five
 * minutes.
 */
package app.email

import amounts.toPrintable
import app.pelvolin.AmountParser
import documents.DepositLedger
import app.domain.PendingRequest
import app.error2.ReadFailedException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import logging.Logger
import app.pending.EventStore
import app.report.print.PaymentGateway
import scope.ScopeOwner
import java.io.IOException
import java.lang.ref.WeakReference

class SendEmailHelper(
    sendEmailService: EmailSender,
    private val documentsRepo: DepositLedger,
    private val printReportFactory: PaymentGateway,
    private val pendingRequestRepo: EventStore,
    private val logger: Lazy<Logger>
) : ScopeOwner {

    /**
     * If the sender has been garbage-collected, sendAttachedEmail throws IllegalStateException,
     * which ends the whole sending run.
     */
    private val sendEmailService: WeakReference<EmailSender> = WeakReference(sendEmailService)

    // Pause after a failed send before the next attempt
    private val timeoutMillis: Long = 5 * 60 * 1000
    /**
     * Replaced on each sendPendingEmails call; only removeDoc shrinks it, and that is what ends
     * the retry loop.
     */
    private var pendingEmails: MutableList<PendingRequest> = mutableListOf()

    private fun getLogger() = logger.value

    private suspend fun removeDoc(request: PendingRequest, message: String) {
        getLogger().debug("$message, removing from pending list")
        pendingRequestRepo.remove(request)
        pendingEmails.remove(request)
    }

    private suspend fun sendAllEmails() {
        // Iterates over a copy because removeDoc removes entries from pendingEmails during this
        // loop.
        pendingEmails.toList().forEach { request ->
            sendDocumentEmail(request)
        }
    }

    private suspend fun sendAttachedEmail(
        request: PendingRequest,
        mails: List<String>,
        printData: AmountParser,
        docUid: String
    ) {
        val emailService =
            sendEmailService.get() ?: throw IllegalStateException("SendEmailService not found")
        try {
            emailService.send(printData, docUid, mails, false)
            removeDoc(request, "Success")

        } catch (e: ReadFailedException) {
            getLogger().warn("Trying to send email when connection lost")
            throw e
        } catch (e: IOException) {
            getLogger().error("Failed to send email: ${e.message}")
            delay(timeoutMillis)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            getLogger().error("Failed to send email: ${e.message}", e)
            removeDoc(request, "Failed to send email")
            delay(timeoutMillis)
        }
    }

    private suspend fun sendDocumentEmail(request: PendingRequest) {
        val docInfo = request.info
        val foundDoc = documentsRepo.findDocument(docInfo)
        val printData: AmountParser? =
            foundDoc?.let { toPrintable(it, printReportFactory::getPrintZReport) }
        val docUid: String? = foundDoc?.getUid()
        val mails: List<String>? =
            request.metaInfo?.let { Json.decodeFromString<List<String>>(it) }

        if (printData != null && docUid != null && mails != null) {
            sendAttachedEmail(request, mails, printData, docUid)
        } else {
            removeDoc(request, "Document not found")
        }
    }

    suspend fun sendPendingEmails() = coroutineScope {
        val requests = pendingRequestRepo.getRequests(PendingRequest.PendingRequestType.Email)
        pendingEmails = requests.toMutableList()
        if (pendingEmails.isEmpty()) return@coroutineScope

        getLogger().debug("Start send pending emails, count: ${pendingEmails.size}")
        // A request that keeps failing with IOException is retried on every pass, five minutes
        // apart, until cancellation.
        while (isActive && pendingEmails.isNotEmpty()) {
            getLogger().debug("Send all emails")
            sendAllEmails()
        }
        getLogger().debug("All emails sent")
    }
}
