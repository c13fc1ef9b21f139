/*
 * Runs card sales, refunds and reversals through an external WelmeLor application, on behalf of
 * the CashlessApi interface. prepareRequest checks that the package is installed and then
 * dispatches on the transaction type. Every path goes through executeTransaction, which first gets
 * a token and uid from the server via NetworkService and then passes them to the application via
 * ApiClient. Sales and refunds store the result's trxid, JSON-encoded, as the meta info of the
 * returned TransactionRef. Reversals decode that meta info to find the trxid to reverse, and
 * nonzero codes or statuses become WelmeLorException with a localized message.
 */
package by.altavia.smartx.services.cashless.welmelor

import apiclient.ApiClient
import by.altavia.smartx.services.cashless.exceptions.TerminalException
import cashless.CashlessApi
import credentials.CredentialProvider
import app.di.lazyInjectWithTag
import app.domain.Currency
import app.welmelor.dto.WelmeLorResult
import app.welmelor.dto.WelmeLorTransactionRequest
import dto.TokenResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import logging.Logger
import metainfo.Reference
import app.money.Money
import app.network.NetworkService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.printer9.PrinterConnection
import platform.string
import app.db.KeyRegistry.StringResourcesHolder
import welmelor.WelmeLorOperationType
import payment.transaction.Transaction
import payment.transaction.TransactionRef

class WelmeLorService : CashlessApi, KoinComponent {
    /**
     * Sent unchanged in every application request built by getWelmeLorResponse.
     */
    private val countryCode: String = "RU"

    private val logger: Logger
            by lazyInjectWithTag("WelmeLorService")

    /**
     * encodeDefaults writes Reference fields that still hold defaults into the stored meta info,
     * and ignoreUnknownKeys lets result JSON carry fields that WelmeLorResult does not declare.
     */
    private val json = Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
        // WelmeLorResult is a Java class: its serializer is registered here for decodeFromString to find.
        serializersModule = SerializersModule { contextual(WelmeLorResult::class, WelmeLorResult.Companion.serializer()) }
    }

    private val tokenProvider: CredentialProvider by inject()
    private val httpClient: NetworkService by inject()
    private val apiClient: ApiClient by inject()
    /**
     * Used only for the package presence check in prepareRequest.
     */
    private val packageManager: PrinterConnection by inject()

    private fun encodeReference(reference: Reference): String {
        return json.encodeToString(reference)
    }

    /**
     * Keeps only trxid, because rrn and cardMask are passed to TransactionRef as separate
     * arguments.
     */
    private fun wrapResult(result: WelmeLorResult): Reference {
        return Reference(result.trxid)
    }

    private fun decodeReference(s: String): Reference {
        return json.decodeFromString<Reference>(s)
    }

    private fun buildResult(
        result: WelmeLorResult?,
        transaction: Transaction
    ): TransactionRef {
        // A null result means the application returned code 0 but an empty body or a JSON null,
        // and that case is reported as ResultNotReceived.
        if (result != null) {
            return TransactionRef.createWelmeLor(
                result.rrn,
                transaction,
                result.cardMask,
                encodeReference(wrapResult(result))
            )
        } else throw WelmeLorException.ResultNotReceived.instance
    }

    /**
     * The refund names the original payment by the rrn carried on the MoneyBack.
     */
    private suspend fun executeMoneyBack(money: Transaction.MoneyBack): TransactionRef {
        return buildResult(
            result = executeTransaction(
                money = money.sum,
                currency = money.currency,
                type = WelmeLorOperationType.RefundRrn,
                rrn = money.rrn
            ),
            transaction = money
        )
    }

    private suspend fun executeRollBack(rollBack: Transaction.RollBack): TransactionRef {
        // The reversal can only work on a ref whose meta info was written by buildResult; a
        // missing meta info and a missing trxid both end in RefMissing.
        val reference = rollBack.ref.metaInfo?.let { decodeReference(it) }
            ?: throw TerminalException.RefMissing.INSTANCE

        // The decoded result is discarded, so only an exception thrown here stops the reversal.
        executeTransaction(
            money = rollBack.sum,
            currency = rollBack.currency,
            type = WelmeLorOperationType.Reversal,
            rrn = reference.trxid ?: throw TerminalException.RefMissing.INSTANCE
        )

        // The returned ref is built from the original ref's rrn and pan rather than from the
        // reversal result, and a null pan is replaced by TransactionRef.maskedPan.
        return TransactionRef.createInternal(
            rollBack.ref.rrn,
            rollBack,
            when (val pan = rollBack.ref.pan) {
                null -> TransactionRef.maskedPan
                else -> pan
            }
        )
    }

    private suspend fun executeSale(sale: Transaction.Sale): TransactionRef {
        return buildResult(
            result = executeTransaction(
                money = sale.sum,
                currency = sale.currency,
                type = WelmeLorOperationType.Payment
            ),
            transaction = sale
        )
    }

    private suspend fun executeTransaction(
        money: Money,
        currency: Currency,
        type: WelmeLorOperationType,
        rrn: String? = null
    ): WelmeLorResult? {
        // Two steps in order: the server issues a token (and uid) for this operation, then the
        // WelmeLor application is called with them.
        val tokenAndUID = getTokenAndUID(money, currency, type, rrn)
        val response = getWelmeLorResponse(
            /* token = */ tokenAndUID.first,
            /* uid = */ tokenAndUID.second
        )
        val code = response.code.toInt()
        logger.debug("Result received: $code, response: ${response.body}")
        // Only code 0 counts as success; for example, code 903 throws WelmeLorError carrying 903
        // and the message for welmeLorError903.
        if (code == 0) {
            // Decoding into a nullable type lets a literal null body pass through, and buildResult
            // then rejects it.
            return response.body?.let { json.decodeFromString<WelmeLorResult?>(it) }
        } else {
            throw WelmeLorException.WelmeLorError(code, describeError(code))
        }
    }

    private suspend fun getWelmeLorResponse(
        token: String?,
        uid: String?
    ): ApiClient.Response.Success {
        val req = ApiClient.Request.WelmeLor(token, countryCode, uid, true)
        // Any response that is not a Success, whatever its kind, is reported as ResultNotReceived.
        return apiClient.send(req) as? ApiClient.Response.Success
            ?: throw WelmeLorException.ResultNotReceived.instance
    }

    private suspend fun getTokenAndUID(
        money: Money,
        currency: Currency,
        type: WelmeLorOperationType,
        rrn: String?
    ): Pair<String, String?> {
        val body = WelmeLorTransactionRequest(
            amount = money,
            smartphone = false,
            operation = type.code,
            rrn = rrn,
            beep = true,
            currency = currency
        )
        // The server request is authorized with the credential from tokenProvider.
        val response = httpClient.sendRequest(
            body,
            tokenProvider.getToken()
        )
        logger.debug("Response status: ${response.status}")
        val tk = response.token
        // There are three outcomes: status 0 with a token returns the pair, any nonzero status
        // throws TokenError, and status 0 without a token throws TokenNotReceived. The uid may be
        // null and is passed through unchecked.
        return if (response.status == 0 && tk != null) {
            Pair(tk, response.uid)
        } else if (response.status != 0) {
            throw WelmeLorException.TokenError(
                response.status,
                describeTokenError(response.status)
            )
        } else {
            throw WelmeLorException.TokenNotReceived.instance
        }
    }

    // Message for a result code returned by the WelmeLor application
    private fun describeError(code: Int): String {
        // Codes outside the listed set, such as 907, are formatted into the generic unknown-error
        // message.
        return when (code) {
            911 -> string(StringResourcesHolder.welmeLorError911)
            900 -> string(StringResourcesHolder.welmeLorError900)
            901 -> string(StringResourcesHolder.welmeLorError901)
            902 -> string(StringResourcesHolder.welmeLorError902)
            903 -> string(StringResourcesHolder.welmeLorError903)
            904 -> string(StringResourcesHolder.welmeLorError904)
            905 -> string(StringResourcesHolder.welmeLorError905)
            else -> string(StringResourcesHolder.welmeLorErrorUnknown, code)
        }
    }

    // Message for a status code returned by the token request
    private fun describeTokenError(code: Int): String {
        // For example, status 151 yields tokenError151, while 150 falls to the generic message
        // that includes the number.
        return when (code) {
            151 -> string(StringResourcesHolder.tokenError151)
            152 -> string(StringResourcesHolder.tokenError152)
            100 -> string(StringResourcesHolder.tokenError100)
            101 -> string(StringResourcesHolder.tokenError101)
            102 -> string(StringResourcesHolder.tokenError102)
            103 -> string(StringResourcesHolder.tokenError103)
            else -> string(StringResourcesHolder.tokenErrorUnknown, code)
        }
    }

    override suspend fun prepareRequest(transaction: Transaction): TransactionRef {
        // No token is requested unless the WelmeLor package is present.
        if (packageManager.isSupported("by.iba.welmelor")) {
            // Sale, MoneyBack and RollBack are handled here, and any other Transaction subtype
            // throws NoWhenBranchMatchedException.
            return when (transaction) {
                is Transaction.Sale -> executeSale(transaction)
                is Transaction.MoneyBack -> executeMoneyBack(transaction)
                is Transaction.RollBack -> executeRollBack(transaction)
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            // Thrown before any network call, so a device without the package never requests a
            // token.
            throw WelmeLorException.NotInstalled.instance
        }
    }
}
