/*
 * Adapts a Lan4TapPos handler to the CashlessApi. prepareRequest sends a sale, MoneyBack or
 * rollback to the handler and wraps the returned receipt text in a Receipt. It then JSON-encodes
 * that Receipt into the transaction reference's metaInfo. handleResult and the rollback branch
 * decode the same metaInfo, so they depend on the format prepareRequest writes. handleError maps
 * the report, reconciliation and host-test operations to handler calls.
 */
package app.terminal.lan4tap

import by.altavia.smartx.services.cashless.exceptions.TerminalException
import cashless.CashlessApi
import cashless2.BankOperation
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import mapping.filterInternal
import metainfo.Receipt
import payment.transaction.Transaction
import payment.transaction.TransactionRef

class Lan4TapCardTerminal : CashlessApi {
    private val transactionHandler = Lan4TapPos()

    private val json = Json.Default

    private fun encodeToString(receipt: Receipt) = json.encodeToString(receipt)

    private fun decodeFromString(string: String): Receipt =
        json.decodeFromString<Receipt>(string)

    override suspend fun initialize() {
        super.initialize()
    }

    override suspend fun finish() {
        transactionHandler.closeShift()
    }

    /**
     * Decodes the stored receipt JSON and prints a copy; a reference with null metaInfo throws
     * RefMissing instead.
     */
    override suspend fun handleResult(ref: TransactionRef) {
        ref.metaInfo?.let { found ->
            decodeFromString(found).also {
                transactionHandler.printCopy(it)
            }
        } ?: throw TerminalException.RefMissing.INSTANCE
    }

    /**
     * Only XReport, BankReconciliation and HostTest trigger a handler call; every other operation,
     * and the code argument, is ignored.
     */
    override suspend fun handleError(operation: BankOperation, code: Int?) {
        when (operation) {
            BankOperation.XReport -> transactionHandler.xReport()
            BankOperation.BankReconciliation -> transactionHandler.closeShift()
            BankOperation.HostTest -> transactionHandler.hostTest()
            else -> {

            }
        }
    }

    override suspend fun prepareRequest(transaction: Transaction): TransactionRef {
        // Sale, MoneyBack and RollBack each have a branch; any other Transaction subtype throws.
        val response = when (transaction) {
            is Transaction.MoneyBack -> {
                transactionHandler.executeMoneyBack(
                    amount = transaction.sum,
                    currency = transaction.currency,
                    rrn = transaction.rrn
                )
            }

            is Transaction.RollBack -> {
                // A null result here, like null metaInfo, throws RefMissing before any rollback
                // request is sent.
                val ref = transaction.ref.filterInternal()
                val refText =
                    ref?.metaInfo?.let { decodeFromString(it) }
                        ?: throw TerminalException.RefMissing.INSTANCE
                transactionHandler.executeRollBack(
                    receipt = refText,
                )
            }

            is Transaction.Sale -> transactionHandler.executeSale(
                amount = transaction.sum,
                currency = transaction.currency
            )

            else -> throw NoWhenBranchMatchedException()
        }
        // Only the receipt text is kept from the response; encoding it into metaInfo lets
        // handleResult and a later RollBack decode it again.
        val receiptInfo = Receipt(response.receiptText)
        return createInternal(
            rrn = response.rrn,
            transaction = transaction,
            cardPan = response.cardPan,
            metaInfo = encodeToString(receiptInfo)
        )
    }

    override suspend fun setReceiptRequired(value: Boolean) {
        super.setReceiptRequired(value)
    }
}
