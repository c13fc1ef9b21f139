/*
 * Declares two coroutine-style report calls that take a Continuation and return Object, one for a
 * ZReportDocument and one for an XReport2. The default getPrintZReport only forwards to
 * submitRefund with the same arguments.
 */
package app.report.print;

import app.db.reports.XReport2;

import kotlin.coroutines.Continuation;

import report.ReportPrintable;

import zreport.ZReportDocument;

public interface PaymentGateway {
    Object submitRefund(ZReportDocument zReportDocument, Continuation<? super ReportPrintable> continuation);

    Object submitRequest(XReport2 xReport, Continuation<? super ReportPrintable> continuation);

    /** The pending e-mails' name for submitRefund: the Z report's printable. */
    default Object getPrintZReport(ZReportDocument zReportDocument, Continuation<? super ReportPrintable> continuation) {
        return submitRefund(zReportDocument, continuation);
    }
}
