/*
 * Drives a card terminal through a printer session by turning sale, refund, void, settlement,
 * test, copy and report requests into ECR transactions. Each public operation takes one shared
 * mutex, starts the session, fills a command with ECR number 1 and sends it. Sale, refund, void
 * and settlement then suspend on a CompletableDeferred, which ResponseCallback completes according
 * to the response's operation code. NotificationCallback turns terminal prompts into alert dialogs
 * titled with the pending amount and currency, offering a Cancel that sends an abort state. The
 * deferreds, receiptPrefix and currency are shared between the suspending calls and the callbacks,
 * so each awaited deferred is replaced after use.
 */
package app.terminal.lan4tap

import ui.alert.AlertDialogController
import ui.alert.AlertDialogController.AlertAction
import by.altavia.smartx.android.R
import app.ui.callbacks.ChequeEventListener
import app.ui.callbacks.ChequeItemListener
import app.ui.callbacks.ChequeStatusListener
import app.config.ecr.DefaultEcrSettings
import codes.toNumeric
import app.codes2.ResultStatus
import communication.CommunicationMode
import app.session4.StatefulSession
import app.domain.Currency
import app.di.lazyInjectWithTag
import app.logging2.formatTwoDecimals
import printer.session.PrinterSession
import printer.session.PrinterSessionFactory
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger
import app.money.Money
import app.ui.UiCallback
import operations.CommandCode
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.spinner.ReadinessSource
import receipts.ReceiptInfo
import app.refund3.RefundRequest
import ecr.transaction.EcrTransaction
import app.printer9.ResourceUtils
import payment.sale.SaleScreen
import app.ecr.command.PrintDetailReportCommand
import app.ecr.command.PrintReceiptCopyCommand
import app.ecr.command.SettlementCommand
import app.ecr.command.TestCommand
import app.db.KeyRegistry.StringResources
import terminal.protocol.TransactionData
import transaction.TransactionStatus
import app.money.applyRate
import app.money.of
import app.money.toMinorUnits

class Lan4TapPos : KoinComponent {

    private val logger: Logger by lazyInjectWithTag("Lan4Tap")
    /**
     * Serialises terminal operations: the three money operations refuse to start while it is held,
     * but closeShift, hostTest, printCopy and xReport suspend until it is free.
     */
    private val mutex: Mutex = Mutex()

    private val uiController: AlertDialogController by inject()

    private val cacheStore: ReadinessSource by inject()

    private var currency: Currency = Currency.BYN

    /**
     * Built once with its three listeners attached before any start call, so responses and prompts
     * reach the inner classes from the first operation; every operation reuses this session.
     */
    private var velroTroClient: PrinterSession = PrinterSessionFactory.create(
        1,
        CommunicationMode.getDefault()
    ).apply {
        setListener(StatusListener())
        setCallback(ResponseCallback())
        setErrorListener(NotificationCallback())
    }

    /**
     * Holds the formatted amount of a pending sale or refund for dialog titles; every other
     * operation clears it so its dialogs have no title.
     */
    private var receiptPrefix: String? = null

    /**
     * One deferred per awaited operation; only ResponseCallback completes them, chosen by the
     * response's operation code, so a response carrying another code leaves all four pending.
     */
    private var saleResult: CompletableDeferred<TransactionData> = CompletableDeferred()
    private var refundResult: CompletableDeferred<TransactionData> = CompletableDeferred()
    private var voidResult: CompletableDeferred<TransactionData> = CompletableDeferred()
    private var settlementResult: CompletableDeferred<TransactionData> = CompletableDeferred()

    /**
     * Returns Unit and discards the response; because a failed settlement completes its deferred
     * normally, a declined close does not make this call throw.
     */
    suspend fun closeShift() = mutex.withLock {
        receiptPrefix = null
        velroTroClient.start()
        val transaction: EcrTransaction = SettlementCommand().apply {
            ecrNumber = 1
            ecrMerchantNumber = 1
            operationCode = CommandCode.Settlement
        }
        // A fresh deferred for this request: a late answer to an earlier, cancelled close may
        // already have completed the old one.
        settlementResult = CompletableDeferred()
        velroTroClient.send(transaction)
        settlementResult.await()
        // Replaced again so the next close does not await an already completed deferred.
        settlementResult = CompletableDeferred()
    }

    /**
     * Refunds by RRN and returns the terminal's TransactionData; the busy rejection, a declined
     * refund and any other failure all reach the outer catch, which logs and rethrows them.
     */
    suspend fun executeMoneyBack(amount: Money, currency: Currency, rrn: String) = try {
        // Reject a new operation while another one holds the terminal
        if (mutex.isLocked) {
            throw Exception(ResourceUtils.getString(StringResources.webPayTryAgainWarning()))
        }
        mutex.withLock {
            velroTroClient.start()
            // Set before send so prompts arriving during the refund show the amount in their
            // title.
            receiptPrefix = amount.formatTwoDecimals()
            this.currency = currency
            val transaction: EcrTransaction = RefundRequest().apply {
                ecrNumber = 1
                ecrMerchantNumber = 1
                operationCode = CommandCode.Refund
                // The amount goes through applyRate with Money.of(100) and then toMinorUnits
                // before being placed in the request.
                this.amount = amount.applyRate(Money.of(100)).toMinorUnits()
                currencyCode = currency.toNumeric()
                this.rrn = rrn
            }
            velroTroClient.send(transaction)
            // On either outcome the deferred is replaced before leaving, and a failure is rethrown
            // as a plain Exception carrying only the message.
            val result: TransactionData = try {
                val response = refundResult.await()
                refundResult = CompletableDeferred()
                response
            } catch (e: Exception) {
                refundResult = CompletableDeferred()
                throw Exception(e.message)
            }
            // ResponseCallback has already hidden the dialog; this also closes any prompt shown
            // after that.
            uiController.hide()
            result
        }
    } catch (e: Exception) {
        logger.error("Error occurred: ${e.message}", e)
        throw e
    }

    /**
     * Voids the receipt identified by its reference; no amount is sent, so receiptPrefix is
     * cleared and prompt dialogs stay untitled.
     */
    suspend fun executeRollBack(receipt: ReceiptInfo) = try {
        if (mutex.isLocked) {
            throw Exception(ResourceUtils.getString(StringResources.webPayTryAgainWarning()))
        }
        mutex.withLock {
            receiptPrefix = null
            velroTroClient.start()
            val transaction: EcrTransaction = DefaultEcrSettings().apply {
                ecrNumber = 1
                ecrMerchantNumber = 1
                operationCode = CommandCode.Void
                receiptReference = receipt.reference
            }
            velroTroClient.send(transaction)
            val result: TransactionData = try {
                val response = voidResult.await()
                voidResult = CompletableDeferred()
                response
            } catch (e: Exception) {
                voidResult = CompletableDeferred()
                throw Exception(e.message)
            }
            uiController.hide()
            result
        }
    } catch (e: Exception) {
        logger.error("Error occurred: ${e.message}", e)
        throw e
    }

    /**
     * Same flow as executeMoneyBack without an RRN, returning the sale's TransactionData.
     */
    suspend fun executeSale(amount: Money, currency: Currency) = try {
        if (mutex.isLocked) {
            throw Exception(ResourceUtils.getString(StringResources.webPayTryAgainWarning()))
        }
        mutex.withLock {
            velroTroClient.start()
            receiptPrefix = amount.formatTwoDecimals()
            this.currency = currency
            val transaction: EcrTransaction = SaleScreen().apply {
                ecrNumber = 1
                ecrMerchantNumber = 1
                operationCode = CommandCode.Sale
                this.amount = amount.applyRate(Money.of(100)).toMinorUnits()
                currencyCode = currency.toNumeric()
            }
            velroTroClient.send(transaction)
            val result: TransactionData = try {
                saleResult.await()
            } catch (e: Exception) {
                saleResult = CompletableDeferred()
                throw Exception(e.message)
            }
            // Replaced only after a successful await; the failure path above replaces it before
            // rethrowing.
            saleResult = CompletableDeferred()
            uiController.hide()
            result
        }
    } catch (e: Exception) {
        logger.error("Error occurred: ${e.message}", e)
        throw e
    }

    /**
     * Returns as soon as the command is sent; no merchant number is set, and the response falls
     * into ResponseCallback's else branch, so nothing waits for it.
     */
    suspend fun hostTest() = mutex.withLock {
        receiptPrefix = null
        velroTroClient.start()
        val transaction: EcrTransaction = TestCommand().apply {
            ecrNumber = 1
            operationCode = CommandCode.Test
        }
        velroTroClient.send(transaction)
    }

    /**
     * Sends a receipt copy request by reference and returns once sent, without waiting for a
     * response.
     */
    suspend fun printCopy(receipt: ReceiptInfo) = mutex.withLock {
        receiptPrefix = null
        velroTroClient.start()
        val transaction: EcrTransaction = PrintReceiptCopyCommand().apply {
            ecrNumber = 1
            ecrMerchantNumber = 1
            operationCode = CommandCode.PrintReceiptCopy
            receiptReference = receipt.reference
        }
        velroTroClient.send(transaction)
    }

    /**
     * Requests a detailed report and returns once sent; its response is ignored by
     * ResponseCallback.
     */
    suspend fun xReport() = mutex.withLock {
        receiptPrefix = null
        velroTroClient.start()
        val transaction: EcrTransaction = PrintDetailReportCommand().apply {
            ecrNumber = 1
            ecrMerchantNumber = 1
            operationCode = CommandCode.PrintDetailReport
        }
        velroTroClient.send(transaction)
    }

    /**
     * Only logs session lifecycle events; no operation state changes here.
     */
    inner class StatusListener : ChequeEventListener {
        override fun onOpen(session: PrinterSession) {
            logger.info("Communication started")
        }

        override fun onClose(session: PrinterSession) {
            logger.info("Disconnected")
        }

        override fun onCancel(session: PrinterSession) {
            logger.info("Communication stopped")
        }

        override fun onConfirm(session: PrinterSession) {
            logger.info("Connected")
        }
    }

    inner class ResponseCallback : ChequeStatusListener {
        /**
         * Hides any open prompt, then completes the deferred matching the response's operation
         * code, failing it for a non-success sale, refund or void.
         */
        override fun onStatusChanged(response: TransactionData, initiator: PrinterSession) {
            val status = response.status
            val rrn = response.rrn
            logger.info("Response status $status rrn $rrn")
            uiController.hide()
            val operation = response.operationCode
            if (status != TransactionStatus.Success) {
                val message = when (status) {
                    TransactionStatus.Error -> "Ошибка выполнения операции"
                    TransactionStatus.Decline -> "Отказ от хоста"
                    // Cannot be reached inside this branch but keeps the when complete.
                    TransactionStatus.Success -> "Успешно"
                    TransactionStatus.CommunicationError -> "Ошибка связи"
                    TransactionStatus.OperationIsAutoReversal -> "Операция в состоянии AutoReversal"
                    TransactionStatus.UnknownError -> "Неизвестная ошибка"
                    TransactionStatus.EcrAlreadyRegistered -> "Данный EcrNumber уже зарегистрирован в сервисе LAN-4Gate"
                    TransactionStatus.ConnectionLimitReached -> "Достигнут предел подключений к сервису LAN-4Gate"
                    TransactionStatus.ReceiptNotFound -> "Чек не найден"
                    TransactionStatus.TotalsNotAgreed -> "Итоги не сошлись"
                    TransactionStatus.NeedSettlement -> " Нужна сверка итогов"
                    TransactionStatus.CanceledByTerminal -> "Выполнение прервано в финансовом ПО LAN-4Tap"
                    TransactionStatus.FastTrackKeyError -> "Отсутствует или неисправен ключ для шифрования тегов в FastTrack"
                }
                logger.error("Error message $message")
                // Test, copy and report codes fall to else and are dropped, matching calls that
                // never await them.
                when (operation) {
                    CommandCode.Sale -> saleResult.completeExceptionally(Exception(message))
                    CommandCode.Refund -> refundResult.completeExceptionally(Exception(message))
                    CommandCode.Void -> voidResult.completeExceptionally(Exception(message))
                    // A failed settlement still hands the response back to closeShift
                    CommandCode.Settlement -> settlementResult.complete(response)
                    else -> {}
                }
            } else {
                when (operation) {
                    CommandCode.Sale -> saleResult.complete(response)
                    CommandCode.Refund -> refundResult.complete(response)
                    CommandCode.Void -> voidResult.complete(response)
                    CommandCode.Settlement -> settlementResult.complete(response)
                    else -> {}
                }
            }
        }
    }

    inner class NotificationCallback : ChequeItemListener {
        /**
         * Called for each terminal prompt; the prompt text decides whether the dialog offers a
         * Cancel button.
         */
        override fun onItemSelected(notification: UiCallback, initiator: PrinterSession) {
            cacheStore.start()
            logger.info("Received notification ${notification.read()}")
            val icon: Int = R.drawable.ic_contactless
            // The title is the prefix, a space and the currency's string form, or null when no
            // amount is pending.
            val title = if (receiptPrefix == null) null else "$receiptPrefix ${currency}"

            when {
                // These progress texts show a dialog with no actions; any other text, including
                // unknown ones, gets a Cancel action.
                notification.read() == "Чтение..." ||
                        notification.read() == "Обработка запроса" ||
                        notification.read() == "Выполняется" ||
                        notification.read() == "Ввод ПИН-кода" ||
                        notification.read() == "ПИН-код введен" -> {
                    uiController.showAlert(
                        title,
                        notification.read(),
                        emptyList(),
                        icon
                    )
                }
                else -> {
                    uiController.showAlert(
                        title,
                        notification.read(),
                        listOf(
                            AlertAction.Cancel {
                                // Cancel only sends an abort state to the session; it completes no
                                // deferred, so the waiting call resumes once a response arrives
                                // through ResponseCallback.
                                velroTroClient.setHeader(StatefulSession().apply {
                                    setState(ResultStatus.Abort)
                                })
                            }
                        ),
                        icon
                    )
                }
            }
            // This prompt already got a dialog with Cancel above; a Main-thread coroutine waits
            // 1488 ms and then hides it without user action.
            if (notification.read() == "Извлеките карту") {
                CoroutineScope(Dispatchers.Main).launch {
                    delay(1488)
                    uiController.hide()
                }
            }
        }
    }
}
