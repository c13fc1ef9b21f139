/*
 * Extension functions cast a FiscalItem to concrete document types and pull cashless payment
 * references out of it. getLines picks the document class from the item's type, casts it and keeps
 * only the refs of cashless payments; getItems passes those refs to mapToTypes. toPrintable
 * returns the item itself when it is already an AmountParser, otherwise builds one through the
 * factory.
 */
@file:JvmName("DocumentExtKt")

package app.amounts

import app.pelvolin.AmountParser
import app.pelvolin.FiscalItem
import app.pelvolin.OperationType
import app.cheque4.SaleDocument
import app.fiscal.moneyback.MoneyBackDocument
import app.mapping2.mapToTypes
import deposit.DepositDocument
import fiscal.withdraw.WithdrawDocument
import payment.CashlessType
import payment.Payment
import payment.PaymentRollBack
import payment.transaction.TransactionRef
import rollback3.RollBackDocument
import zreport.ZReportDocument

/**
 * Each of these casts is unchecked and throws ClassCastException when the item is not that
 * document class.
 */
fun FiscalItem.asInvoice(): DepositDocument = this as DepositDocument
fun FiscalItem.asMoneyBack(): MoneyBackDocument = this as MoneyBackDocument
fun FiscalItem.asRollBack(): RollBackDocument = this as RollBackDocument
fun FiscalItem.asSale(): SaleDocument = this as SaleDocument
fun FiscalItem.asCashOperation(): WithdrawDocument = this as WithdrawDocument
fun FiscalItem.asPrintable(): ZReportDocument = this as ZReportDocument

fun FiscalItem.getItems(): List<CashlessType> =
    getLines().mapToTypes()

fun FiscalItem.getLines(): List<TransactionRef> =
    when(type) {
        // The cast is chosen by type, so type must agree with the runtime class; non-cashless
        // payments are dropped, and other types give an empty list.
        OperationType.Sale -> asSale().payments.mapNotNull { (it as? Payment.Cashless)?.ref }
        OperationType.RollBack -> asRollBack().payments.mapNotNull { (it as? PaymentRollBack.Cashless)?.ref }
        OperationType.MoneyBack -> asMoneyBack().payments.mapNotNull { (it as? Payment.Cashless)?.ref }
        else -> emptyList()
    }

fun FiscalItem.asSaleOrNull(): SaleDocument? = this as? SaleDocument
suspend fun FiscalItem.toPrintable(
    factory: (suspend (ZReportDocument) -> AmountParser?)? = null
): AmountParser {
    // The AmountParser check comes first, so a ZReportDocument that is also an AmountParser is
    // returned as is; a missing factory, or one returning null, throws IllegalStateException.
    return when(this) {
        is AmountParser -> this
        !is ZReportDocument -> error("Document is not printable")
        else -> factory?.invoke(this) ?: error("ZReport printable factory is not provided")
    }
}
