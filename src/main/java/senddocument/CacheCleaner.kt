package senddocument

import kotlinx.coroutines.flow.StateFlow

/**
 * Sends the fiscal documents the token holds and the server has not yet received: at once, or
 * automatically while the network is up. notSentCount tells how many still wait.
 */
interface CacheCleaner {
    val notSentCount: StateFlow<Int>

    /** The count of documents not sent yet, as the cash-box info screen observes it. */
    fun documentsCountFlow(): StateFlow<Int> = notSentCount

    suspend fun sendAllDocuments()

    /** As sendAllDocuments, but a failure is only logged. */
    suspend fun sendAllDocumentCatching()

    fun startAutoSend()

    fun stopAutoSend()

    /** Sends what is pending after a shift is opened or closed, or when the queue signals; a failure is only logged. */
    suspend fun clean()

    /** Sends what is pending after a roll-back; a failure is only logged. */
    suspend fun clear()

    /** Stops sending automatically (the token went away). */
    fun reset()

    /** Sends what is pending after a sale; a failure is only logged. */
    suspend fun clearCache() = sendAllDocumentCatching()
}
