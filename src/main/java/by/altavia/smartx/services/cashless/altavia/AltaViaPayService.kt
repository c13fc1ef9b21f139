/*
 * Runs card sales, refunds, reversals and end-of-day closing through a bank app installed on the
 * device. Each operation checks that the bank app can be started and fetches a token using the
 * bank's email. It then builds a JSON request, passes it to TransactionExecutor and decodes the
 * JSON reply, turning error data or an absent result into PelneLinException. For every package
 * except one, refunds and reversals first look up the parent transaction by RRN. That lookup takes
 * the terminal id that startTransaction stored in preferences from an earlier reply, so a
 * successful operation feeds later lookups.
 */
package by.altavia.smartx.services.cashless.altavia

import app.user.message.PelneLinBank
import cashless.CashlessApi
import codes.ErrorCode
import app.di.lazyInjectWithTag
import domain.Product
import errors.ServiceException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import logging.Logger
import mapper.forSoftPos
import mapper.numericCode
import app.money.Money
import app.network.NetworkService
import operation.OperationType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.preferences.PreferenceStore
import app.preferences.PreferenceStore.PreferenceKey
import app.printer9.PrinterConnection
import processor.TransactionExecutor
import app.pelnelin.PelneLinRequest
import app.pelnelin.PelneLinResponse
import transaction.Transaction
import payment.transaction.TransactionRef

/**
 * Card payments go through a soft POS bank app. Each operation is built as a JSON request and
 * handed to TransactionExecutor, and the app's JSON reply is decoded into PelneLinResponse.
 */
class AltaViaPayService : CashlessApi, KoinComponent {

    /**
     * Used only for isSupported(packageName), which decides whether a bank app may be started;
     * both checkBankApp and closeShift rely on it.
     */
    private val appChecker by inject<PrinterConnection>()

    /**
     * Instrument value placed in sale, money-back and roll-back requests; close-day requests omit
     * it.
     */
    private val cardType = "CARD"

    private val bankClient by inject<NetworkService>()

    private val storage by inject<PreferenceStore>()

    /**
     * ignoreUnknownKeys lets replies carry fields PelneLinResponse does not declare.
     * encodeDefaults writes default-valued request fields instead of dropping them. isLenient =
     * false rejects malformed JSON.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
        isLenient = false
    }
    private val logger by lazyInjectWithTag<Logger>("AltaViaPayService")

    /**
     * Shared scope on Dispatchers.Default used by the parent-transaction lookups; SupervisorJob
     * keeps one failed child from cancelling the scope for later calls.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    private val transactionExecutor by inject<TransactionExecutor>()

    /**
     * Fails with BankNotProvided for a null bank or AppMissing when the package cannot be started.
     * The returned copy has its password cleared, so later request building never sees it.
     */
    private fun checkBankApp(bank: PelneLinBank?): PelneLinBank {
        logger.log("Checking provided bank: $bank")
        if (bank == null) {
            logger.log("Bank is not provided for AltaViaPay")
            throw PelneLinException.BankNotProvided
        }

        if (!appChecker.isSupported(bank.packageName)) {
            logger.log("Not able to start soft pos with package: ${bank.packageName}")
            throw PelneLinException.AppMissing(bank.packageName)
        }

        logger.log("Able to start soft pos with package: ${bank.packageName}")
        return bank.copy(password = null)
    }

    private suspend fun createCloseDayRequest(bank: PelneLinBank): String {
        val credentials = createCredentials(bank)

        val request = PelneLinRequest(
            credentials = credentials,
            createOperation = PelneLinRequest.OperationData(printReceipt = false)
        )

        return json.encodeToString(request)
    }

    /**
     * A null or blank email fails with EmailMissing before any network call; the email is sent as
     * the lookup number. Any failure from fetchDetails is logged and rethrown unchanged, so
     * callers see the original exception type.
     */
    private suspend fun createCredentials(bank: PelneLinBank): PelneLinRequest.Credentials {
        if (bank.email.isNullOrBlank()) {
            throw PelneLinException.EmailMissing
        }

        return try {
            val token = bankClient.fetchDetails(
                packageName = bank.packageName,
                number = bank.email!!
            )
            logger.log("Successfully received token")

            PelneLinRequest.Credentials(
                token = token.token
            )
        } catch (e: Exception) {
            logger.error("Token not received", e)
            throw e
        }
    }

    private suspend fun createMoneyBackRequest(
        bank: PelneLinBank,
        rrn: String,
        money: Money,
        product: Product
    ): String {
        val pelneLinMoney = money.forSoftPos()
        val credentials = createCredentials(bank)

        // The first branch returns the finished request directly, so only the else branch yields a
        // value for parentTransaction. That branch identifies the original payment by terminal,
        // day and number, with reffrn left null. The matched package instead gets the RRN in
        // reffrn and null terminal fields.
        val parentTransaction = when (bank.packageName) {
            "ru.m4bank.pelnelin.npcby" -> {
                return json.encodeToString(
                    PelneLinRequest(
                        credentials = credentials,
                        createOperation = PelneLinRequest.OperationData(
                            instrument = cardType,
                            amount = PelneLinRequest.AmountData(
                                amount = pelneLinMoney.toPlainString(),
                                currencyCode = product.numericCode().toString(),
                                numericCurCode = "2"
                            ),
                            goods = PelneLinRequest.Goods(
                                terminalID = null,
                                operationDay = null,
                                transactionNumber = null,
                                reffrn = rrn
                            )
                        )
                    ))
            }
            else -> {
                // The lookup runs on the shared scope's default dispatcher; its Goods supply only
                // the three parent fields copied below.
                withContext(scope.coroutineContext) { createParentTransactionFor(bank, rrn) }
            }
        }

        return json.encodeToString(
            PelneLinRequest(
                credentials = credentials,
                createOperation = PelneLinRequest.OperationData(
                    instrument = cardType,
                    amount = PelneLinRequest.AmountData(
                        amount = pelneLinMoney.toPlainString(),
                        currencyCode = product.numericCode().toString(),
                        numericCurCode = "2"
                    ),
                    goods = PelneLinRequest.Goods(
                        terminalID = parentTransaction.terminalID,
                        operationDay = parentTransaction.operationDay,
                        transactionNumber = parentTransaction.transactionNumber,
                        reffrn = null
                    ),
                )
            )
        )
    }

    /**
     * Turns an RRN into the parent's operation day and transaction number. A client error with the
     * transactionNumberDoesntExist code becomes WrongRRN. Other client errors are rethrown, and
     * other exception types are not caught here.
     */
    private suspend fun createParentTransactionFor(
        bank: PelneLinBank,
        rrn: String
    ): PelneLinRequest.Goods {
        logger.log("Request parent transaction for rrn: $rrn")
        val details = try {
            bankClient.fetchStatus(
                packageName = bank.packageName,
                number = rrn
            )
        } catch (error: ServiceException.ClientError) {
            logger.warn("Parent transaction not received", error)
            if (error.code == ErrorCode.transactionNumberDoesntExist.code) {
                throw PelneLinException.WrongRRN
            }
            throw error
        }
        logger.log("Successfully received parent transaction")

        val terminalIdKey = PreferenceKey.PelneLinTerminalIdKey

        // The terminal id is not part of the status reply; it comes from the value
        // startTransaction saved from the last reply. If none has been saved yet, "0" is sent.
        return PelneLinRequest.Goods(
            terminalID = storage.get(terminalIdKey)?.toString() ?: 0.toString(),
            operationDay = details.operationDay.toString(),
            transactionNumber = details.transactionNumber.toString(),
            reffrn = null
        )
    }

    /**
     * Same package split as the money-back request, but no amount is sent. The matched package
     * identifies the payment by RRN alone; others get the looked-up Goods as is.
     */
    private suspend fun createRollBackRequest(bank: PelneLinBank, rrn: String): String {
        val credentials = createCredentials(bank)
        when (bank.packageName) {
            "ru.m4bank.pelnelin.npcby" -> {
                return json.encodeToString(
                    PelneLinRequest(
                        credentials = credentials,
                        createOperation =  PelneLinRequest.OperationData(
                            instrument = cardType,
                            goods = PelneLinRequest.Goods(
                                terminalID = null,
                                operationDay = null,
                                transactionNumber = null,
                                reffrn = rrn
                            )
                        ))
                )
            }
            else -> {
                val parentTransaction = scope.async {
                    createParentTransactionFor(bank, rrn)
                }.await()
                return json.encodeToString(
                    PelneLinRequest(
                        credentials = credentials,
                        createOperation = PelneLinRequest.OperationData(
                            instrument = cardType,
                            goods = parentTransaction
                        )
                    )
                )
            }
        }
    }

    private suspend fun createSaleRequest(
        bank: PelneLinBank,
        money: Money,
        product: Product
    ): String {
        val pelneLinMoney = money.forSoftPos()
        val credentials = createCredentials(bank)

        // The sale is described as one product whose price equals the whole amount. Both fields
        // carry the same plain-string value from forSoftPos.
        return json.encodeToString(
            PelneLinRequest(
                credentials = credentials,
                createOperation = PelneLinRequest.OperationData(
                    instrument = cardType,
                    products = PelneLinRequest.Products(
                        listOf(
                            PelneLinRequest.Product(
                                price = pelneLinMoney.toPlainString()
                            )
                        )
                    ),
                    amount = PelneLinRequest.AmountData(
                        amount = pelneLinMoney.toPlainString(),
                        currencyCode = product.numericCode().toString(),
                        numericCurCode = "2"
                    )
                )
            )
        )
    }

    private suspend fun executeMoneyBack(
        bank: PelneLinBank,
        rrn: String,
        money: Money,
        product: Product
    ): PelneLinResponse {
        val request = createMoneyBackRequest(bank = bank, rrn = rrn, money = money, product = product)
        return executeTransaction(
            request = request,
            type = OperationType.MoneyBack,
            packageName = bank.packageName
        )
    }

    private suspend fun executeRollBack(
        bank: PelneLinBank,
        rrn: String,
    ): PelneLinResponse {
        val request = createRollBackRequest(bank = bank, rrn = rrn, )
        return executeTransaction(
            request = request,
            type = OperationType.RollBack,
            packageName = bank.packageName
        )
    }

    private suspend fun executeSale(
        bank: PelneLinBank,
        money: Money,
        product: Product
    ): PelneLinResponse {
        val request = createSaleRequest(bank = bank, money = money, product = product)
        return executeTransaction(
            request = request,
            type = OperationType.Payment,
            packageName = bank.packageName
        )
    }

    /**
     * All operations end here. A non-Success result gives a null text, and a reply that decodes to
     * null is treated the same way; both end in UnableToGetResult. If the decoded reply carries
     * errorData, the also block throws Internal with its description and code before the elvis is
     * reached. Malformed JSON fails inside decodeFromString instead.
     */
    private suspend fun executeTransaction(
        request: String,
        type: OperationType,
        packageName: String
    ): PelneLinResponse {
        logger.log("Execute transaction with type: $type")
        val result = transactionExecutor.execute(
            TransactionExecutor.Command.Request(
                request = request,
                type = type,
                packageName = packageName
            )
        )

        val resultText = (result as? TransactionExecutor.Result.Success)?.text
        logger.log("Result received $resultText")

        return resultText?.let {
           json.decodeFromString<PelneLinResponse?>(it)
        }?.also {
            // A reply with a result but no errorData passes through unchanged, even if it has no
            // transaction.
            it.result?.errorData?.let { error -> throw PelneLinException.Internal(error.description, error.code) }
        } ?: throw PelneLinException.UnableToGetResult
    }

    /**
     * Banks run one after another. An exception from any bank stops the loop, so later banks are
     * not closed, and the decoded replies are discarded.
     */
    override suspend fun closeShift() {
        val allBanks = storage.get(PreferenceKey.PelneLinBanksKey) ?: emptyList()

        // The filter checks isNullOrEmpty while createCredentials checks isNullOrBlank. An email
        // of only spaces therefore passes here and then fails with EmailMissing.
        val installedBanks = allBanks.filter {
            !it.email.isNullOrEmpty() && appChecker.isSupported(it.packageName)
        }

        installedBanks.forEach { b ->
            val request = createCloseDayRequest(b)

            executeTransaction(
                request = request,
                type = OperationType.CloseDay,
                packageName = b.packageName
            )
        }
    }

    override suspend fun startTransaction(operation: Transaction): TransactionRef {
        // Validation happens before the when, so an unavailable bank app fails before any token is
        // fetched.
        val bank = checkBankApp(operation.bank)
        val response = when (operation) {
            is Transaction.MoneyBack -> executeMoneyBack(bank, operation.rrn, operation.money, operation.product)
            is Transaction.RollBack -> executeRollBack(bank, operation.ref.rrn)
            is Transaction.Sale -> executeSale(bank, operation.money, operation.product)
        }

        // The terminal id is saved whenever a transaction is present, even if the RRN check below
        // then throws RRNMissed. That saved value is what createParentTransactionFor reads on
        // later refunds and reversals.
        response.transaction?.let { transaction ->
            storage.put(PreferenceKey.PelneLinTerminalIdKey, transaction.terminalId)
        }

        // A missing transaction, missing instrument data or missing RRN all end in RRNMissed. A
        // missing card number falls back to an empty string.
        return response.transaction?.instrumentSpecificData?.let { data ->
            data.rrn?.let { rrn ->
                val cardNumber = data.cardNumber ?: ""
                // The card number replaces the tail of the masked PAN template
                val mask = TransactionRef.panMask
                // With a 16-character mask and cardNumber "1234", range 12..16 is replaced, so the
                // last four characters become 1234. An empty card number leaves the mask
                // unchanged.
                TransactionRef.create(
                    rrn,
                    operation,
                    mask.replaceRange(mask.length - cardNumber.length, mask.length, cardNumber)
                )
            }
        } ?: throw PelneLinException.RRNMissed
    }
}
