/*
 * Implements TransactionRepository over HTTPS with one Ktor client per instance. The client
 * resolves relative paths against the configured host, sends JSON, validates responses, logs all
 * traffic to an injected logger and applies 10-second timeouts. The bank list goes to the default
 * host. Status and token calls build full URLs from a base address the caller passes in.
 */
package app.data.transaction

import environment.EnvironmentConfig
import app.di.lazyInjectWithTag
import app.network.installResponseValidator
import app.user.message.PelneLinBank
import app.user.message.TokenAltaViaPay
import app.user.message.TransactionDetailsAltaViaPay
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.call.body
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent

/**
 * Network client for the payment service: banks, transaction details and tokens.
 * @param environmentConfig environment config to get the API host from
 */
class AltaViaPayNetworkClient(environmentConfig: EnvironmentConfig) : TransactionRepository, KoinComponent  {
    private val clientLazy = lazyInjectWithTag(this, "AltaViaPayNetworkClient")

    /**
     * The by-delegate resolves the injected object only when the logging callback first reads it,
     * not when the client is built.
     */
    private val client by clientLazy

    private val httpClient = HttpClient {
        installResponseValidator()

        defaultRequest {
            url {
                protocol = URLProtocol.HTTPS
                host = environmentConfig.host
            }

            contentType(ContentType.Application.Json)
        }

        install (Logging){
            logger = object: Logger {
                override fun log(message: String) {
                    client.debug(message)
                }
            }
            level = LogLevel.ALL
        }

        install(ContentNegotiation) {
            // Unknown response fields are ignored. Invalid or null values for fields that have
            // defaults fall back to those defaults. Null properties are left out of request
            // bodies, while default values are written.
            json(Json {
                ignoreUnknownKeys = true
                isLenient = true
                coerceInputValues = true
                encodeDefaults = true
                explicitNulls = false
            })
        }

        // A request that passes 10 s on connect, socket inactivity or total time fails with a
        // timeout exception.
        install(HttpTimeout) {
            requestTimeoutMillis = 10000
            connectTimeoutMillis = 10000
            socketTimeoutMillis = 10000
        }
    }

    override  suspend fun fetchTransactions(): List<PelneLinBank> = httpClient.get("banks").body()

    override suspend fun fetchStatus(baseAddress: String, rrn: String): TransactionDetailsAltaViaPay = httpClient.get {
        url("$baseAddress/transactions/by-rrn?rrn=$rrn")
    }.body()

    override suspend fun fetchDetails(
        baseAddress: String,
        email: String
    ): TokenAltaViaPay = httpClient.post {
        url("$baseAddress/token")
        // ContentNegotiation serializes the map as the JSON object {"email": email} because the
        // default content type is JSON.
        setBody(mapOf("email" to email))

    }.body()
}
