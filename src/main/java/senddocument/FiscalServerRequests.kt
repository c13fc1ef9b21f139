package senddocument

import app.network.NetworkService
import app.pelvolin.FiscalDocument
import app.pelvolin.Tbs

/**
 * Sends one of the token's documents to the fiscal server and returns the server's receipt (Tbs).
 * The register (unp), the token's serial and its certificate's serial name the document's address;
 * the whole certificate goes along only when the server has asked for it.
 */
suspend fun NetworkService.requestTbs(
    unp: String,
    serialNumber: String,
    certificate: String,
    document: FiscalDocument,
    pin: String?,
): Tbs = sendDocument(unp, serialNumber, certificate, document, pin)
