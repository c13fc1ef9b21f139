package meldedex.pos

import android.os.Build
import app.mapping.MoneyConverter
import app.mapping.CurrencyConverter
import app.data.Repository
import app.debug.ResponseFormatter
import app.di.lazyInjectWithTag
import app.domain.Currency
import app.encoding.SequenceCounter
import app.amount.AmountNormalizer
import resources.getString
import logging.Logger
import app.metainfo.MeldeDexMetaInfo
import app.db.KeyRegistry.Strings
import app.ttk.message.SocketTransport
import app.ttk.message.TransactionMessage as TTKTransactionMessage
import by.altavia.smartx.services.cashless.exceptions.MeldeDexException
import by.altavia.smartx.services.cashless.exceptions.TerminalException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.money.Money
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.net.Socket

/**
 * MeldeDex — работа с платёжным терминалом через сокет (`localhost:43888`).
 *
 * Владеет ERN-счётчиком, который увеличивается после каждой успешной транзакции.
 *
 * Семантика кода ответа: [TC_SUCCESS] (`"00"`) — успех; `null` — отмена
 * пользователем → [MeldeDexException.CanceledByUser]; любой другой код →
 * [TerminalException.Code] с самим кодом и сообщением из
 * [TTKTransactionMessage.visualHostResponse] (или локальный заголовок + код,
 * если терминал его не прислал).
 */
internal class MeldeDex : KoinComponent {

    private val logger: Logger by lazyInjectWithTag("MeldeDex")
    private val repository: Repository by inject()
    private val ernCounter = SequenceCounter(KEY_ERN)

    init {
        logger.debug("Initial ERN ${ernCounter.getValue()}")
    }

    /**
     * Сбросить ERN на начальное значение. Сам инкрементируется
     * после каждой успешной транзакции ([SequenceCounter.increment]).
     */
    fun resetErn() { ernCounter.reset() }

    private fun createSocket(): Socket = Socket(HOSTNAME, PORT)

    private fun createStreams(socket: Socket): SocketTransport {
        return SocketTransport(
            socket.getInputStream(),
            socket.getOutputStream()
        )
    }

    /** Собирает результат операции из RRN, PAN и ERN ответа терминала. */
    private fun toResult(e: TTKTransactionMessage): Product {
        return Product(e.rrn, e.pan, MeldeDexMetaInfo(e.messageId))
    }

    /** Закрытие смены. Сумма для запроса — нулевая. */
    suspend fun closeShift() {
        // A zero amount with processing code "2". The response is not used, but a "00" answer
        // still advances the ERN and notifies the repository.
        executeTransaction(Money.ZERO, nextErn(), TransactionType.CloseShift, processingCode = "2")
    }

    /** Возврат по RRN. */
    suspend fun executeMoneyBack(amount: Money, currency: Currency, rrn: String): Product {
        val e = executeTransaction(amount, nextErn(), TransactionType.Refund, rrn, currency)
        val result = toResult(e)
        return result
    }

    /** Отмена операции (reversal) по RRN. */
    suspend fun executeRollBack(amount: Money, currency: Currency, rrn: String): Product {
        val e = executeTransaction(amount, nextErn(), TransactionType.Reversal, rrn, currency)
        val result = toResult(e)
        return result
    }

    /** Продажа (Sale). Выполняет полный цикл: запрос → ответ. */
    suspend fun executeSale(amount: Money, currency: Currency): Product {
        val e = executeTransaction(amount, nextErn(), TransactionType.Sale, currency = currency)
        val result = toResult(e)
        return result
    }

    /**
     * Единый цикл работы: конвертация суммы → запрос → ответ → проверка кода ответа →
     * логирование → инкремент ERN → уведомление [Repository]. [rrn] и [processingCode]
     * по умолчанию пустые; [currency] null — код валюты не передаётся.
     *
     * Код ответа:
     *  - успех ([TC_SUCCESS], `"00"`) → инкремент ERN и объект ответа;
     *  - **`null`** → [MeldeDexException.CanceledByUser];
     *  - любой другой → [TerminalException.Code] с самим кодом, а видимое сообщение
     *    берётся из [TTKTransactionMessage.visualHostResponse]
     *    (или из локального заголовка + код, если терминал его не прислал).
     */
    private suspend fun executeTransaction(
        amount: Money,
        numberCheck: Long,
        type: TransactionType,
        rrn: String = "",
        currency: Currency? = null,
        processingCode: String = "",
    ): TTKTransactionMessage = withContext(Dispatchers.IO) {
        logger.info("Start operation with type: $type, sum: $amount, numberCheck: $numberCheck, rrn: $rrn, currency: $currency")

        // The amount and currency are converted before the socket opens, so a conversion failure
        // opens no connection.
        val stan = AmountNormalizer.normalize(MoneyConverter.toAmount(amount)).toInt()
        val currencyCode = currency?.let { CurrencyConverter.toCode(it) }
        // Created outside the try: if the connection fails, there is nothing to close and the
        // exception reaches the caller.
        val socket = createSocket()
        val result = try {
            val transport = createStreams(socket)

            transport.sendRequest(
                stan,
                Build.DEVICE,
                numberCheck,
                type.label(),
                rrn,
                processingCode,
                currencyCode,
            )

            // A response of any other message type fails this cast; the finally block still closes
            // the socket.
            val response = transport.receive() as TTKTransactionMessage
            logger.info("Result received response code: ${response.responseCode}")
            logger.info("Response: ${ResponseFormatter.format(response)}")

            when (response.responseCode) {
                // Успех: инкремент ERN и объект ответа наверх.
                TC_SUCCESS -> {
                    // The ERN advances before the response is returned, so the next nextErn() call
                    // gets a new number.
                    ernCounter.increment()
                    response
                }
                // null — отмена пользователем.
                null -> throw MeldeDexException.CanceledByUser.INSTANCE
                // Любой другой код — отказ банка/терминала.
                else -> throw TerminalException.Code(
                    response.responseCode,
                    response.visualHostResponse
                        ?: "${Strings.hostErrorTitle.getString()}\n${response.responseCode}",
                )
            }
        } finally {
            // A failure on close is only logged, so it never replaces the returned response or the
            // exception already being thrown.
            try { socket.close() } catch (e: Exception) { logger.error("Error closing socket", e) }
        }
        // Runs only when the terminal answered "00". Every other outcome throws out of the try, so
        // the repository is not notified.
        repository.onTransactionCompleted()
        result
    }

    /**
     * Returns the current ERN without advancing it. Only a "00" response advances it, so after a
     * cancel, an error code or a failed connection the next operation reuses the same ERN.
     */
    private fun nextErn(): Long { return ernCounter.getValue() }

    private companion object {
        const val KEY_ERN = "ern"
        const val HOSTNAME = "localhost"
        const val PORT = 43888
        const val TC_SUCCESS = "00"
    }
}
