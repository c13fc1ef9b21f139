package hardware.terminal.meldedex

import app.metainfo.MeldeDexMetaInfo
import cashless.CashlessApi
import cashless2.BankOperation
import kotlinx.serialization.json.Json
import meldedex.pos.MeldeDex
import payment.transaction.Transaction
import payment.transaction.TransactionRef

/**
 * The TTK card terminal, reached through MeldeDex: sale, money back and rollback by RRN; the bank
 * shift's close is its finish and its one bank operation (reconciliation), and the bank shift's
 * open starts its ERN over. MeldeDex prints no copies, so handleResult keeps the default.
 */
class MeldeDexCardTerminal : CashlessApi {
    private val terminal = MeldeDex()

    override suspend fun initialize() {
        terminal.resetErn()
    }

    override suspend fun finish() {
        terminal.closeShift()
    }

    override suspend fun handleError(operation: BankOperation, code: Int?) {
        if (operation == BankOperation.BankReconciliation) terminal.closeShift()
    }

    override suspend fun prepareRequest(transaction: Transaction): TransactionRef {
        val result = when (transaction) {
            is Transaction.Sale -> terminal.executeSale(transaction.sum, transaction.currency)
            is Transaction.MoneyBack -> terminal.executeMoneyBack(transaction.sum, transaction.currency, transaction.rrn)
            is Transaction.RollBack -> terminal.executeRollBack(transaction.sum, transaction.currency, transaction.ref.rrn)
            else -> throw NoWhenBranchMatchedException()
        }
        // The ERN is kept as the ref's metaInfo, as the other terminals keep theirs.
        return TransactionRef.createInternal(
            result.rrn.orEmpty(),
            transaction,
            result.pan ?: TransactionRef.maskedPan,
            Json.encodeToString(MeldeDexMetaInfo.Companion.serializer(), result.metaInfo),
        )
    }
}
