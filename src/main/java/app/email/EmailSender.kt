package app.email

import app.pelvolin.AmountParser

/**
 * Sends a document's receipt by email and keeps the sends that failed for later
 * (SendEmailService). The screens and the pending-mail helper call the send by their own names.
 */
interface EmailSender {
    /** isCurrent: a send that fails for the network is queued instead of rethrown. */
    suspend fun sendEmail(document: AmountParser, documentId: String, recipients: List<String>, isCurrent: Boolean)

    fun startSendPendingEmails()

    fun cancelSendPendingEmails()

    suspend fun send(document: AmountParser, documentId: String, recipients: List<String>, isCurrent: Boolean) =
        sendEmail(document, documentId, recipients, isCurrent)

    /** A send asked for on a screen: queued when the network fails. */
    suspend fun sendEmail(document: AmountParser, documentId: String, recipients: Array<String>) =
        sendEmail(document, documentId, recipients.toList(), true)

    /** The same send, under the result models' names. */
    suspend fun send(document: AmountParser, documentId: String, recipients: Array<String>) =
        sendEmail(document, documentId, recipients)

    suspend fun sendDocument(document: AmountParser, documentId: String, recipients: Array<String>) =
        sendEmail(document, documentId, recipients)

    /** The runtime's name for startSendPendingEmails: the network is back. */
    fun resume() = startSendPendingEmails()

    /** The runtime's name for cancelSendPendingEmails: the network is gone. */
    fun pause() = cancelSendPendingEmails()
}
