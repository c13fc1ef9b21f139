/*
 * Builds the receipt objects for sale, money-back and Z-report documents by handing each
 * function's arguments, in the same order and unchanged, to the receipt type of the same name.
 */
package app.fiscal3

import app.cheque4.SaleDocument
import app.domain.CashInBox
import app.fiscal.moneyback.MoneyBackDocument
import app.receipt5.MoneyBackReceipt
import app.receipt5.SaleReceipt
import app.receipt5.ZReportReceipt
import token.TokenInfo2
import token.TokenRegistrationInfo2
import zreport.ZReportDocument

// The receipts' extra data under the names SendDocExtraService gives their parts.

internal fun SaleReceipt(
    document: SaleDocument,
    printable: String,
    tokenInfo: TokenInfo2,
    info: TokenRegistrationInfo2,
    shift: Long,
): SaleReceipt = SaleReceipt(document, printable, tokenInfo, info, shift)

/**
 * Takes the same five parts as the sale receipt, in the same order.
 */
internal fun MoneyBackReceipt(
    document: MoneyBackDocument,
    printable: String,
    tokenInfo: TokenInfo2,
    info: TokenRegistrationInfo2,
    shift: Long,
): MoneyBackReceipt = MoneyBackReceipt(document, printable, tokenInfo, info, shift)

/**
 * Unlike the other two, this takes no token info or shift number, and the printable text comes
 * last, after the balances and registration info.
 */
internal fun ZReportReceipt(
    document: ZReportDocument,
    balanceList: List<CashInBox>,
    info: TokenRegistrationInfo2,
    printable: String,
): ZReportReceipt = ZReportReceipt(document, balanceList, info, printable)
