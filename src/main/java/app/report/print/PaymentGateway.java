package app.report.print;

import app.db.reports.XReport;

import kotlin.coroutines.Continuation;

import report.ReportPrintable;

import zreport.ZReportDocument;

/**
 * Both calls suspend and resume with the ReportPrintable to print.
 */
public interface PaymentGateway {
    Object submitRefund(ZReportDocument zReportDocument, Continuation<? super ReportPrintable> continuation);

    Object submitRequest(XReport xReport, Continuation<? super ReportPrintable> continuation);
}
