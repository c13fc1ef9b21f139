/*
 * Adapts the CashlessApi card-payment interface to a CapsDriver by forwarding payments and service
 * operations to the driver and wrapping driver responses in TransactionRef objects. Driver
 * metadata travels inside the reference as JSON text. prepareRequest serializes the response's
 * CapsMetaInfo, and handleResult later parses it back to get the receipt number and bank name.
 * Both directions use the same default Json codec, so a stored string decodes only while
 * CapsMetaInfo keeps a compatible shape.
 */
package hardware.terminal.caps

import app.di.lazyInjectWithTag
import mapping.filterInternal
import app.metainfo.CapsMetaInfo
import cashless2.BankOperation
import by.altavia.smartx.services.cashless.exceptions.CapsException
import by.altavia.smartx.services.cashless.exceptions.TerminalException
import cashless.CashlessApi
import driver.CapsDriver
import driver.CapsResult
import kotlinx.serialization.json.Json as JsonCodec
import kotlin.reflect.typeOf
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import logging.Logger
import payment.transaction.Transaction
import payment.transaction.TransactionRef
import scope.ScopeOwner
import scope.get

public class CapsCardTerminal : CashlessApi, ScopeOwner {

    private val logger by lazyInjectWithTag<Logger>("CapsCardTerminal")

    private val serialFormat = JsonCodec.Default

    /**
     * The driver is built once, when this object is constructed, from a dependency that get()
     * resolves in this object's scope.
     */
    private val cardService = CapsDriver(get())

    private fun parseResponse(data: String): CapsMetaInfo {
        // The serializer is looked up at runtime by reflected type, which returns an untyped
        // serializer, so the cast is unchecked; it matches because CapsMetaInfo is the type
        // requested.
        @Suppress("UNCHECKED_CAST")
        val serializer = serialFormat.serializersModule.serializer(typeOf<CapsMetaInfo>()) as KSerializer<CapsMetaInfo>
        return serialFormat.decodeFromString(serializer, data)
    }

    private fun serializeRequest(metaInfo: CapsMetaInfo): String {
        @Suppress("UNCHECKED_CAST")
        val serializer = serialFormat.serializersModule.serializer(typeOf<CapsMetaInfo>()) as KSerializer<CapsMetaInfo>
        return serialFormat.encodeToString(serializer, metaInfo)
    }

    override suspend fun initialize() {
        cardService.initialize()
    }

    /**
     * Finishing runs the same bank reconciliation on the driver as the BankReconciliation service
     * operation does.
     */
    override suspend fun finish() {
        cardService.reconcile()
    }

    override suspend fun handleResult(transactionRef: TransactionRef) {
        // A null internal reference or a null metaInfo throws RefMissing, while text that is
        // present but malformed fails inside decodeFromString.
        val metaInfo = transactionRef.filterInternal()
            ?.metaInfo
            ?.let { parseResponse(it) }
            ?: throw TerminalException.RefMissing.INSTANCE
        cardService.processResult(metaInfo.receiptNum, metaInfo.bankName)
    }

    override suspend fun handleError(operation: BankOperation, code: Int?) {
        // Five operations trigger a driver service call; any other operation resolves to
        // CapsResult.None without contacting the driver.
        when (operation) {
            BankOperation.CheckConfig -> cardService.checkConfig()
            BankOperation.Configure -> cardService.configure()
            BankOperation.BankReconciliation -> cardService.reconcile()
            BankOperation.JournalOfBankDocuments -> cardService.printJournal()
            BankOperation.XReport -> cardService.printXReport()
            else -> CapsResult.None
        }
    }

    override suspend fun prepareRequest(transaction: Transaction): TransactionRef {
        // A refund passes its own rrn, a reversal passes the rrn from its original transaction's
        // reference, and any other transaction type throws NoWhenBranchMatchedException.
        val response = when (transaction) {
            is Transaction.Sale -> {
                // When the host rejects a sale, the driver transaction is closed without a receipt
                // before the exception is rethrown.
                try {
                    cardService.sale(transaction.sum, transaction.currency)
                } catch (cause: CapsException.Host) {
                    cardService.finishTransaction(false)
                    throw cause
                }
            }
            is Transaction.MoneyBack -> cardService.moneyBack(
                transaction.sum, transaction.currency, transaction.rrn
            )
            is Transaction.RollBack -> cardService.rollBack(
                transaction.sum, transaction.currency, transaction.ref.rrn
            )
            else -> throw NoWhenBranchMatchedException()
        }
        val responseMessage = response.message
        val printReceipt = response.receipt
        // Stored as JSON text so that handleResult can decode it again with parseResponse.
        val metaInfo = serializeRequest(response.metaInfo)
        return TransactionRef.create(responseMessage, transaction, printReceipt, metaInfo)
    }

    /**
     * setReceiptRequired delegates here, so both entry points log and close the driver transaction
     * the same way.
     */
    override suspend fun finishTransaction(receiptRequired: Boolean) {
        logger.info("in finishTransaction()")
        cardService.finishTransaction(receiptRequired)
        logger.info("in finishTransaction() finished")
    }

    /** The interface's name for finishing the transaction. */
    override suspend fun setReceiptRequired(value: Boolean) {
        finishTransaction(value)
    }
}
