package app.report

import report.ReportPrintable
import zreport.ZReportDocument

/**
 * Prints a Z report through the given builder of its printable, as ExternalProcessorService's
 * printZReport hands it on. Written from that caller: nothing in the code implements it, and the
 * HTTP API's PRINT_Z_REPORT prints the last Z report as the documents journal prints a document.
 */
interface ReportService {
    suspend fun printZReport(zReport: ZReportDocument, printable: suspend (ZReportDocument) -> ReportPrintable)
}
