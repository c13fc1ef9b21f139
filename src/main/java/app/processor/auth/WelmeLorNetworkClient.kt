/*
 * Sends transaction requests as JSON over HTTPS to the host given by EnvironmentConfig and decodes
 * the JSON reply. Each instance builds one HttpClient with a response validator, header-level
 * logging sent to the injected logger, lenient JSON and 10-second timeouts. sendRequest only
 * forwards to getWelmeLorTransactionInfo, with its string argument used as the certificate header.
 */
package app.processor.auth

import app.di.lazyInjectWithTag
import environment.EnvironmentConfig
import logging.Logger
import app.network.installResponseValidator
import app.welmelor.dto.WelmeLorTransactionRequest
import app.welmelor.dto.WelmeLorTransactionResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import io.ktor.client.plugins.logging.Logger as HttpLogger

class WelmeLorNetworkClient(
    environment: EnvironmentConfig
) : RequestSender, KoinComponent {
    /**
     * Resolved lazily, on the first log call made by the HTTP Logging plugin.
     */
    private val logger: Logger by lazyInjectWithTag("WelmeLorNetworkClient")

    private val httpClient = HttpClient {
        installResponseValidator()

        defaultRequest {
            url {
                protocol = URLProtocol.HTTPS
                host = environment.host
            }
            contentType(ContentType.Application.Json)
        }

        install(Logging) {
            // Adapts Ktor's logger interface to the app logger. The qualified this is needed
            // because inside this block a bare logger would mean the plugin's own config property.
            logger = object : HttpLogger {
                override fun log(message: String) =
                    this@WelmeLorNetworkClient.logger.log(message)
            }
            // HEADERS logs request and response lines and headers but no bodies. The certificate
            // header's value is masked in the log.
            level = LogLevel.HEADERS
            sanitizeHeader { header -> header.equals("X-Certificate", ignoreCase = true) }
        }

        install(ContentNegotiation) {
            // Unknown response fields are ignored, and invalid values for fields with defaults
            // fall back to those defaults. Defaults are written into requests, and null properties
            // are left out of the JSON.
            json(Json {
                ignoreUnknownKeys = true
                isLenient = true
                coerceInputValues = true
                encodeDefaults = true
                explicitNulls = false
            })
        }

        install(HttpTimeout) {
            // The same 10000 ms limit covers the whole request, connecting and socket inactivity.
            val x = 10000L
            requestTimeoutMillis = x
            connectTimeoutMillis = x
            socketTimeoutMillis = x
        }
    }

    override suspend fun getWelmeLorTransactionInfo(
        request: WelmeLorTransactionRequest?,
        certificate: String?
    ): WelmeLorTransactionResponse {
        val headers = mapOf(
            "X-Certificate" to certificate
        )

        // The relative path "token" is resolved against the default HTTPS host, and the request is
        // sent with a JSON content type.
        val response = httpClient.post("token") {
            setBody(request)
            headers.forEach { (key, value) -> header(key, value) }
        }
        // Decoded through ContentNegotiation using the lenient Json settings above.
        return response.body()
    }


    override suspend fun sendRequest(welmeLorTransactionRequest: WelmeLorTransactionRequest?, str: String?) =
        getWelmeLorTransactionInfo(welmeLorTransactionRequest, str)
}
