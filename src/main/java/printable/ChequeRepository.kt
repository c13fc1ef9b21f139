package printable

import app.pelvolin.AmountParser

/**
 * Lays a printable document out as receipt items.
 */
interface ChequeRepository {
    /** The document's receipt items, as the printers print them. */
    suspend fun createItems(document: AmountParser): List<Printable>
}
