/*
 * Contract for printing and sending sale, money-back and Z-report documents as suspend calls, with
 * connect, disconnect and pending-document sending. Its default methods route network changes into
 * those calls.
 */
package app.fiscal3;

import app.cheque4.SaleDocument;

import app.fiscal.moneyback.MoneyBackDocument;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import zreport.ZReportDocument;

public interface FiscalPrinter {
    Object printMoneyBack(MoneyBackDocument document, Continuation<? super Unit> continuation);

    Object printReceipt(SaleDocument sale, Continuation<? super Unit> continuation);

    Object printReport(ZReportDocument document, Continuation<? super Unit> continuation);

    void disconnect();

    void connect();

    Object sendSaleExtra(SaleDocument document, Continuation<? super Unit> continuation);

    Object sendMoneyBackExtra(MoneyBackDocument document, Continuation<? super Unit> continuation);

    Object sendZReportExtra(ZReportDocument document, Continuation<? super Unit> continuation);

    void startSendPendingDocs();

    /**
     * Takes a MoneyBackDocument and calls printMoneyBack; printReport is the method taking a
     * ZReportDocument.
     */
    default Object printZReport(MoneyBackDocument document, Continuation<? super Unit> continuation) {
        return printMoneyBack(document, continuation);
    }

    /**
     * Regaining network only triggers startSendPendingDocs here. Losing it calls disconnect.
     */
    default void onNetworkAvailable() {
        startSendPendingDocs();
    }

    default void onNetworkUnavailable() {
        disconnect();
    }
}
