package converter

import app.pelvolin.AmountParser

/** Renders a document's receipt as text lines or as HTML (HtmlPrintableConverter). */
interface PrintableConverter {
    suspend fun createCheque(amountParser: AmountParser): String

    suspend fun createChequeHTML(amountParser: AmountParser): String

    /** The email body of a document: its HTML receipt (SendEmailService). */
    suspend fun convert(amountParser: AmountParser): String = createChequeHTML(amountParser)
}
