/*
 * isPrinted reads the printed flag. Each copy overload rebuilds a document through the type's full
 * positional copy, passing each current field through and swapping in the one argument.
 */
package app.messaging

import app.cheque4.SaleDocument
import app.cheque4.SalePrintInfo
import app.fiscal.moneyback.MoneyBackDocument
import app.pelvolin.FiscalItem
import deposit.DepositDocument
import fiscal.withdraw.WithdrawDocument
import rollback3.RollBackDocument
import zreport.ZReportDocument

// The copies PrintDocumentUseCase makes once a document's original is printed: every field kept,
// only the printed flag (or the sale's print info) replaced.

/** Whether the original was printed: each document's isValid is its printed flag. */
internal fun FiscalItem.isPrinted(): Boolean = isValid

/**
 * A sale keeps its printed flag inside its print info, so this overload swaps the whole
 * SalePrintInfo; the caller builds that with the SalePrintInfo overload below.
 */
internal fun SaleDocument.copy(printInfo: SalePrintInfo): SaleDocument =
    copy(uid, header, items, payments, total, chequeDiscount, totalDiscount, change, paymentType, taxes, printInfo, isRollBack, docVersion, uuid)

internal fun SalePrintInfo.copy(isOriginalPrinted: Boolean): SalePrintInfo =
    copy(isOriginalPrinted, address, phoneNumber, tradePointName, advertisingText, suffix, prefix, comment)

/**
 * The arguments are positional, so their order must follow each type's own copy parameters.
 * Swapping two neighbouring fields of the same type here would still compile but would carry the
 * wrong values into the printed copy.
 */
internal fun RollBackDocument.copy(isOriginalPrinted: Boolean): RollBackDocument =
    copy(uid, header, currency, saleChequeNumber, saleChequeUid, total, payments, paymentType, isOriginalPrinted, extraPrintable, printInfo, docVersion)

internal fun MoneyBackDocument.copy(isOriginalPrinted: Boolean): MoneyBackDocument =
    copy(uid, header, items, total, payments, isOriginalPrinted, extraPrintable, printInfo, uuid)

internal fun DepositDocument.copy(isOriginalPrinted: Boolean): DepositDocument =
    copy(uid, header, sum, isOriginalPrinted, extraPrintable)

internal fun WithdrawDocument.copy(isOriginalPrinted: Boolean): WithdrawDocument =
    copy(uid, header, sum, isOriginalPrinted, extraPrintable, printerInfo)

internal fun ZReportDocument.copy(isOriginalPrinted: Boolean): ZReportDocument =
    copy(uid, shiftCloseDate, cashRegisterId, unp, shiftOpenDate, number, lastSaleNumber, firstSaleNumber, salesCount, counters, exCounters, isOriginalPrinted, extraPrintable, incomingBalance, cashier)
