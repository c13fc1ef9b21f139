package driver

import android.content.Context
import app.domain.Currency
import app.metainfo.CapsMetaInfo
import app.money.Money
import app.money.applyRate
import app.money.of
import app.money.toMinorUnits
import app.terminal.TerminalServiceClient
import app.terminal.TerminalServiceClient.CapsCommand
import app.terminal.TerminalServiceClient.CommandResult
import app.terminal.TerminalServiceClient.OperationType
import app.util3.AppLogger
import by.altavia.smartx.services.cashless.exceptions.CapsException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import mapping.code

/**
 * The card terminal of the CAPS payment service (the bank's app on PAX devices). Each operation is
 * one CapsCommand sent through TerminalServiceClient; the service answers with a result bundle,
 * which completes the waiting call. One command runs at a time.
 */
class CapsDriver(private val context: Context) : TerminalServiceClient.ResultCallback {

    private val mutex = Mutex()

    @Volatile
    private var pending: CompletableDeferred<CommandResult>? = null

    /** Made on first use: building it binds the CAPS service. */
    private val client by lazy { TerminalServiceClient(context, context.packageName, this) }

    fun initialize() {
        client
    }

    /** Throws MissingConfiguration when the service reports the terminal unconfigured. */
    suspend fun checkConfig(): CapsResult = try {
        execute(CapsCommand(OperationType.IS_CONFIGURED))
        CapsResult.None
    } catch (e: CapsException.Result) {
        throw CapsException.MissingConfiguration.INSTANCE
    }

    suspend fun configure(): CapsResult = service(CapsCommand(OperationType.CAPSMENU_SHOW))

    suspend fun reconcile(): CapsResult = service(CapsCommand(OperationType.SHIFT_CLOSE))

    suspend fun printJournal(): CapsResult = service(CapsCommand(OperationType.VIEWDB))

    suspend fun printXReport(): CapsResult = service(CapsCommand(OperationType.XREPORTSLIP))

    /** Prints the slip copy of the transaction with this receipt number at this bank. */
    suspend fun processResult(receiptNum: String, bankName: String): CapsResult =
        service(CapsCommand(OperationType.PRINT_BY_RECEIPT_NO).setReceipt(receiptNum).setBankName(bankName))

    suspend fun sale(sum: Money, currency: Currency): CapsResult.Transaction =
        transaction(CapsCommand(OperationType.SALE).setAmount(amountOf(sum)).setCurrency(currency.code.toString()))

    suspend fun moneyBack(sum: Money, currency: Currency, rrn: String): CapsResult.Transaction =
        transaction(
            CapsCommand(OperationType.REFUND).setAmount(amountOf(sum)).setCurrency(currency.code.toString()).setRrn(rrn)
        )

    suspend fun rollBack(sum: Money, currency: Currency, rrn: String): CapsResult.Transaction =
        transaction(
            CapsCommand(OperationType.REVERSAL).setAmount(amountOf(sum)).setCurrency(currency.code.toString()).setRrn(rrn)
        )

    /** Ends the current transaction; fiscal tells the service whether the receipt was made. */
    suspend fun finishTransaction(fiscal: Boolean): CapsResult =
        service(CapsCommand(OperationType.END_TRANSACTION).setFiscal(fiscal))

    override fun onResult(result: CommandResult) {
        val waiting = pending
        if (waiting == null) {
            AppLogger.error(CapsDriver::class.java, "Result without a command: " + result.type)
        } else {
            waiting.complete(result)
        }
    }

    override fun onDisplayId(dpId: Int) {
        AppLogger.info(CapsDriver::class.java, "Display id: $dpId")
    }

    private fun amountOf(sum: Money): String = sum.applyRate(Money.of(100)).toMinorUnits().toString()

    private suspend fun service(command: CapsCommand): CapsResult {
        execute(command)
        return CapsResult.None
    }

    private suspend fun transaction(command: CapsCommand): CapsResult.Transaction {
        val data = execute(command).transactionData ?: throw CapsException.TransactionDataNull.INSTANCE
        return CapsResult.Transaction(
            message = data.rrn,
            receipt = data.mpan,
            metaInfo = CapsMetaInfo(data.receiptNumber, data.bank, data.terminalId)
        )
    }

    /**
     * Sends the command and waits for its result. A failed send throws StartOperation; an error
     * code throws Host when the bank's host answered, else Result.
     */
    private suspend fun execute(command: CapsCommand): CommandResult = mutex.withLock {
        val waiting = CompletableDeferred<CommandResult>()
        // Set before sending: an unavailable service answers within executeCommand.
        pending = waiting
        try {
            val sent = client.executeCommand(command)
            if (sent != 0) throw CapsException.StartOperation(sent)
            val result = waiting.await()
            if (result.errCode != 0) {
                val host = result.transactionData?.rcHost.orEmpty()
                if (host.isNotEmpty()) {
                    throw CapsException.Host(host, result.transactionData?.hostText?.ifEmpty { null } ?: result.errorDescription)
                }
                throw CapsException.Result(result.errCode, result.errorDescription)
            }
            result
        } finally {
            pending = null
        }
    }
}
