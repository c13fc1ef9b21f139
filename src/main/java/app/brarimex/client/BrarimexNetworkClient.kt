/*
 * Wraps the Brarimex payment HTTP API in one shared Ktor client that sends JSON over HTTPS to the
 * configured host, logs all traffic and applies default timeouts. Error responses whose body
 * parses as a BrarimexError become BrarimexException.Request through the response validator. The
 * HttpSend interceptor set up in init sees every response first: when the error code equals
 * serviceCode, it fetches a new token through getBrarimexToken on the same client, swaps it into
 * the query and sends the request once more. Token-bearing calls return the token response header
 * beside the result so callers can keep the latest token.
 */
package app.brarimex.client

import app.db.KeyRegistry
import app.di.lazyInjectWithTag
import environment.EnvironmentConfig
import logging.Logger
import app.network.installResponseValidator
import app.printer9.ResourceUtils
import app.user.message.BrarimexConsumerStatus
import app.user.message.BrarimexError
import app.user.message.BrarimexPayRequest
import app.user.message.BrarimexPaymentResponse
import app.user.message.BrarimexResponse
import by.altavia.smartx.services.cashless.brarimex.exception.BrarimexException
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.call.save
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.plugin
import io.ktor.client.plugins.timeout
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import network.dto.request.BrarimexPaymentRequest
import org.koin.core.component.KoinComponent
import io.ktor.client.plugins.logging.Logger as KtorLogger

class BrarimexNetworkClient(
    environment: EnvironmentConfig,
) : BrarimexApi, KoinComponent {

    /**
     * Receives every Ktor log line, because the Logging plugin below runs at LogLevel.ALL and
     * forwards each message here.
     */
    private val storage: Logger by lazyInjectWithTag("BrarimexNetworkClient")
    /**
     * Used only by paymentSync, which raises each timeout from 10000 ms to 10000 * 6 = 60000 ms.
     */
    private val timeoutFactor = 6
    private val regNumParam = "regNum"
    private val tokenParam = "token"
    private val sessionIdParam = "sessionId"
    /**
     * Compared against BrarimexError.code in the interceptor. Only this code triggers the token
     * refresh and one resend.
     */
    private val serviceCode = "157"

    private val httpClient = HttpClient {

        // Throws BrarimexException.Request only when an error response carries an BrarimexError body,
        // and falls back to the string resource when its message is null. Any other failure passes
        // through this validator untouched.
        installResponseValidator { e ->
            val responseException = (e as? ResponseException) ?: return@installResponseValidator
            val response = responseException.response ?: return@installResponseValidator
            val error = response.brarimexError() ?: return@installResponseValidator
            throw BrarimexException.Request(
                response.status.value,
                error.userMessage.message ?: ResourceUtils.getString(KeyRegistry.StringResourcesHolder.requestErrorMessage()),
                error,
            )
        }

        // Relative paths such as "tokens" resolve against HTTPS and environment.host. The JSON
        // content type is set on every request, GETs included.
        defaultRequest {
            url {
                protocol = URLProtocol.HTTPS
                host = environment.host
            }
            contentType(ContentType.Application.Json)
        }

        install(Logging) {
            logger = object : KtorLogger {
                override fun log(message: String) {
                    storage.info(message)
                }
            }
            level = LogLevel.ALL
        }

        // Unknown server fields are ignored and, where coercion applies, invalid input values fall
        // back to property defaults. With explicitNulls off, null properties are left out when
        // encoding and missing nullable fields decode as null.
        install(ContentNegotiation) {
            json(
                Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    coerceInputValues = true
                    encodeDefaults = true
                    explicitNulls = false
                }
            )
        }

        // A 10-second default for all three timeouts. Per-request timeout blocks, as in
        // paymentSync, override it.
        install(HttpTimeout) {
            requestTimeoutMillis = 10000L
            connectTimeoutMillis = 10000L
            socketTimeoutMillis = 10000L
        }
    }

    init {

        // On the service error code a new token is fetched and the request is sent once more
        httpClient.plugin(HttpSend).intercept { request ->
            val res = execute(request).save()
            when (res.response.status.value) {
                in 200..299 -> res
                else -> {
                    val error = res.response.brarimexError()

                    // A null error, meaning the body did not parse as a BrarimexError, also
                    // returns the original response unchanged.
                    if (error?.code != serviceCode) {
                        res
                    } else {

                        // regNum is read back from the failed request's query. If it is missing,
                        // the !! throws inside runCatching, so that case and any failed token
                        // fetch both return the original error response.
                        val newToken = runCatching { getBrarimexToken(res.request.url.parameters[regNumParam]!!) }.getOrNull()
                            ?: return@intercept res

                        // Overwrites the token query parameter. The resend goes to the next sender
                        // in the chain, so its result is returned without a second check, which
                        // caps the retries at one.
                        request.url.parameters[tokenParam] = newToken
                        execute(request)
                    }

                }
            }
        }
    }
    /**
     * Any failure while reading the body yields null, so an unparseable error body counts as "not
     * an Brarimex error".
     */
    private suspend fun HttpResponse.brarimexError() = runCatching { body<BrarimexError?>() }.getOrNull()
    /**
     * The token is taken from a response header, not the body. The body is read as Unit and
     * discarded, and a missing header throws UnableTogGetToken.
     */
    override suspend fun getBrarimexToken(regNum: String): String = httpClient.get("tokens") {
        parameter(regNumParam, regNum)
    }.let { response ->
        response.body<Unit>()
        response.headers[tokenParam] ?: throw BrarimexException.UnableTogGetToken.instance
    }

    override suspend fun checkReadyForPay(regNum: String): BrarimexConsumerStatus {
        // The sessionId parameter is always sent as "0".
        val params = mapOf(
            regNumParam to regNum,
            sessionIdParam to "0",
        )

        return httpClient.get("pos/consumerStatus") {
            params.forEach { key ->
                parameter(key.key, key.value)
            }
        }.body()
    }

    override suspend fun requestPayment(
        regNum: String,
        token: String,
        paymentMode: Int,
    ): BrarimexResponse<BrarimexPayRequest> {
        // Built as a raw string and sent with the default JSON content type. paymentMode is an
        // Int, so the interpolated value is always a bare number.
        val body = """{ "paymentMode": $paymentMode }"""
        return httpClient.post(urlString = "pos/demandPayment") {
            setBody(body)
            mapOf(
                regNumParam to regNum,
                tokenParam to token,
            ).forEach { key ->
                parameter(key.key, key.value)
            }
        }.let { response ->
            return BrarimexResponse(
                result = response.body<BrarimexPayRequest>(),
                token = response.headers[tokenParam]
            )
        }
    }

    override suspend fun paymentSync(
        regNum: String,
        token: String,
        brarimexPayRequest: BrarimexPaymentRequest,
    ): BrarimexResponse<BrarimexPaymentResponse> {
        return httpClient.post(urlString = "pos/async/payments") {
            setBody(brarimexPayRequest)
            mapOf(
                regNumParam to regNum,
                tokenParam to token,
            ).forEach { key ->
                parameter(key.key, key.value)
            }
            // Overrides the 10000 ms defaults for this call only. Each timeout becomes 10000 * 6 =
            // 60000 ms.
            timeout {
                requestTimeoutMillis = 10000L * timeoutFactor
                connectTimeoutMillis = 10000L * timeoutFactor
                socketTimeoutMillis = 10000L * timeoutFactor
            }
        }.let { response ->
            BrarimexResponse(
                result = response.body(),
                token = response.headers[tokenParam]
            )
        }
    }

    override suspend fun paymentStatus(
        regNum: String,
        paymentId: Long,
    ): BrarimexPaymentResponse {

        // Unlike the other calls, this one sends no token parameter, only regNum.
        val params = mapOf(
            regNumParam to regNum,
        )

        return httpClient.get("pos/payments/$paymentId") {
            params.forEach { key ->
                parameter(key.key, key.value)
            }
        }.body()
    }

    override suspend fun brarimexReversal(
        regNum: String,
        token: String,
        paymentId: String,
        brarimexPayRequest: BrarimexPaymentRequest,
    ): BrarimexResponse<BrarimexPaymentResponse> {
        return httpClient.post(urlString = "pos/payments/$paymentId/reversals") {
            setBody(brarimexPayRequest)
            mapOf(
                regNumParam to regNum,
                tokenParam to token,
            ).forEach { key ->
                parameter(key.key, key.value)
            }
        }.let { response ->
            return BrarimexResponse(
                result = response.body<BrarimexPaymentResponse>(),
                token = response.headers[tokenParam]
            )
        }
    }

    override suspend fun brarimexRollBack(
        regNum: String,
        token: String,
        paymentId: String,
    ): BrarimexResponse<String?> {
        // The token goes as a query parameter, since a DELETE here carries no body.
        return httpClient.delete(urlString = "pos/payments/$paymentId") {
            parameter(regNumParam, regNum)
            parameter(tokenParam, token)

        }.let { response ->
            return (response.body<JsonObject>()["status"]?.jsonPrimitive?.content to response.headers[tokenParam]).toResult()
        }
    }

    /**
     * Turns a (result, token header) pair into a BrarimexResponse. brarimexRollBack uses it to
     * build its return value.
     */
    private fun <T> Pair<T, String?>.toResult(): BrarimexResponse<T> {

        return BrarimexResponse(
            result = first,
            token = second,
        )

    }
}
