package app.documents

import app.pelvolin.FiscalDocument
import app.pelvolin.Tbs

/**
 * The fiscal token's documents not yet sent to the fiscal server, as SendDocumentService sends
 * them: how many wait, the next ones to send, and the server's receipt (Tbs) handed back to the
 * token. FiscalTokenManager2 implements it over the token.
 */
interface DocumentSender {
    suspend fun countNotSent(): Int

    suspend fun fetchNotSent(count: Int): List<FiscalDocument>

    /** True when the token accepts the server's receipt. */
    suspend fun accept(tbs: Tbs): Boolean
}
