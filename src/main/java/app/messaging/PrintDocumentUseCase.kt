/*
 * Looks up a stored document by uid or by numeric id, renders it, sends it to the printer, and
 * then saves a copy marked as originally printed. Both lookups lead into one private method, so a
 * missing document and one that cannot be rendered raise the same ChequeNotFound error. The flag
 * is saved only after transmit returns, so a failing transmit leaves the stored record unchanged.
 */
package app.messaging

import app.amounts.toPrintable
import app.pelvolin.OperationType
import app.pelvolin.PaymentCategory
import app.cheque4.SaleDocument
import deposit.DepositDocument
import app.fiscal.moneyback.MoneyBackDocument
import app.printer4.BluetoothDevice2
import app.report.print.PaymentGateway
import by.altavia.smartx.services.external.processor.exceptions.ExProcessorException
import documents.DepositLedger
import fiscal.withdraw.WithdrawDocument
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import rollback3.RollBackDocument
import zreport.ZReportDocument

/**
 * Use case for printing Cheque, updating original status and marking as printed
 */
class PrintDocumentUseCase : Messenger2, KoinComponent {

    private val printerService: BluetoothDevice2 by inject()
    private val documentService: DepositLedger by inject()
    private val zReportService: PaymentGateway by inject()

    override suspend fun printDocument(uid: String) {
        val document = documentService.getByUid(uid)
        printUpdatingOriginalPrint(document)
    }

    override suspend fun printDocument(id: Long) {
        val document = documentService.getById(id)
        printUpdatingOriginalPrint(document)
    }

    private suspend fun printUpdatingOriginalPrint(document: PaymentCategory?) {
        if (document !== null) {
            // The Z-report getter is passed in as a function reference. A null result from
            // toPrintable is treated the same as a missing document.
            val printable = document.toPrintable(zReportService::getPrintZReport)
                ?: throw ExProcessorException.ChequeNotFound.instance

            printerService.transmit(printable)
            updateOriginalPrintedStatus(document)
        } else {
            throw ExProcessorException.ChequeNotFound.instance
        }
    }

    private suspend fun updateOriginalPrintedStatus(document: PaymentCategory) {
        // Nothing to update when the document is already marked as printed
        if (document.isPrinted()) return

        // Because this when is an expression with no else, it must cover every OperationType. Each
        // branch casts by type, so a document whose class does not match its type throws here.
        // Sale keeps its flag inside printInfo rather than on the document itself.
        val updatedDocument = when (document.type) {
            OperationType.Sale -> {
                document as SaleDocument
                document.copy(printInfo = document.printInfo.copy(isOriginalPrinted = true))
            }

            OperationType.RollBack -> {
                document as RollBackDocument
                document.copy(isOriginalPrinted = true)
            }

            OperationType.MoneyBack -> {
                document as MoneyBackDocument
                document.copy(isOriginalPrinted = true)
            }

            OperationType.Deposit -> {
                document as DepositDocument
                document.copy(isOriginalPrinted = true)
            }

            OperationType.Withdraw -> {
                document as WithdrawDocument
                document.copy(isOriginalPrinted = true)
            }

            OperationType.ZReport -> {
                document as ZReportDocument
                document.copy(isOriginalPrinted = true)
            }
        }
        when {
            // Withdraw records are saved through updateWithdraw with the original document and
            // true. All other types save the flagged copy through update.
            updatedDocument.type != OperationType.Withdraw -> documentService.update(
                updatedDocument
            )

            else -> documentService.updateWithdraw(document as WithdrawDocument, true)
        }
    }


    // The screens ask by these names: a document by uid, or by id.
    override suspend fun sendMessage(text: String) = printDocument(text)

    /**
     * The Long argument is passed on unchanged as the document id, so the same not-found rule
     * applies.
     */
    override suspend fun waitMillis(millis: Long) = printDocument(millis)
}
