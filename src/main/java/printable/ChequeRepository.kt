package printable

import app.pelvolin.AmountParser

/**
 * The printable lines of a document (PrintableConverterService): the printers print them
 * (PrinterService.print), HtmlPrintableConverter renders them as HTML.
 */
interface ChequeRepository {
    /** The document's lines; withLink adds the receipt link (QR code and total) where one is set. */
    suspend fun loadLines(amountParser: AmountParser, withLink: Boolean): List<Printable>

    /** The lines a printer prints: the document with its receipt link. */
    suspend fun createItems(amountParser: AmountParser): List<Printable> = loadLines(amountParser, true)
}
