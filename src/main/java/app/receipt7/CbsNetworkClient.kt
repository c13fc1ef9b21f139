/*
 * Posts receipt emails, log bodies and document info to one HTTPS host taken from the environment
 * config, using a single shared Ktor client. That client validates responses, logs every exchange
 * at debug level except URLs containing "logs", and sets 10-second timeouts by default. Each
 * method builds a header map, sets a relative path and body, sends a POST and awaits the response
 * read as Unit.
 */
package app.receipt7

import network.dto.request.SendMailRequest
import environment.EnvironmentConfig
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.timeout
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.di.lazyLogger
import app.printer9.UuidProvider
import app.printer9.formatDateTime
import app.network.validator.installResponseValidator
import scope.ScopeOwner
import logging.Logger

/**
 * Network client for communicating with the CBS backend
 *
 * Handles all HTTP operations for:
 * - Sending emails
 * - Sending document info
 * - Sending logs
 */
class CbsNetworkClient(
    environment: EnvironmentConfig,
) : ReceiptService, ScopeOwner {
    private val logger: Logger by lazyLogger("CbsNetworkClient")

    /**
     * Multiplied by 10000 in checkStatus, so log posts get 30 * 10000 = 300000 ms (300 s) for each
     * timeout instead of the 10 s default.
     */
    private val timeoutSeconds = 30

    private val httpClient = HttpClient {
        installResponseValidator()

        defaultRequest {
            url {
                protocol = URLProtocol.HTTPS
                // Relative paths such as "emails-a" or "logs" resolve against this host over
                // HTTPS.
                host = environment.host
            }
        }

        install(Logging) {
            logger = object : io.ktor.client.plugins.logging.Logger {
                override fun log(message: String) {
                    // Qualified with this@CbsNetworkClient because inside this block the name
                    // logger refers to the Logging plugin's own property.
                    this@CbsNetworkClient.logger.debug(message)
                }
            }
            level = LogLevel.ALL

            // Requests to the logs endpoint are not logged
            filter {
                val url = it.url.buildString()
                // Matches the substring anywhere in the full URL, so a host, or a path built from
                // boxId or documentType that contains "logs", is also left out of logging.
                !url.contains("logs")
            }
        }
        install(HttpTimeout) {
            // Apply to email and document requests; checkStatus overrides them per request.
            requestTimeoutMillis = 10000
            connectTimeoutMillis = 10000
            socketTimeoutMillis = 10000
        }
    }

    /**
     * Sends an email request with the cheque data to the given receivers
     *
     * @param cheque the cheque data/content
     * @param receivers list of email addresses to receive the cheque
     */
    override suspend fun sendReceipt(cheque: String?, receivers: List<String>, uid: String, certificate: String) {
        val requestBody = SendMailRequest(
            cheque,
            receivers,
            uid,
            UuidProvider.generate(),
        )
        // Serialized here and sent as a string, which is why Content-Type is set by hand below.
        val jsonBody = Json.encodeToString(requestBody)

        val headers = mapOf(
            "X-Certificate" to certificate,
            "Content-Type" to "application/json",
        )

        httpClient.request {
            url("emails-a")
            headers.forEach { (key, value) -> header(key, value) }
            setBody(jsonBody)
            method = HttpMethod.Post
        }.body<Unit>()
    }

    /**
     * Sends a log entry to CBS
     *
     * @param data the log body
     */
    override suspend fun checkStatus(data: String, device: String?) {
        // The log body is sent exactly as given, with no serialization or validation.
        val jsonBody = data

        val headers = mapOf(
            "X-Device-Id" to device,
            "X-Log-Created-At" to formatDateTime(kotlinx.datetime.Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()))
        )

        httpClient.request {
            url("logs")
            headers.forEach { (key, value) -> header(key, value) }
            setBody(jsonBody)
            timeout {
                requestTimeoutMillis = timeoutSeconds * 10000L
                connectTimeoutMillis = timeoutSeconds * 10000L
                socketTimeoutMillis = timeoutSeconds * 10000L
            }
            method = HttpMethod.Post
        }.body<Unit>()
    }

    /**
     * Sends document info to CBS
     *
     * @param file the raw request body
     */
    override suspend fun uploadSignature(
        file: ByteArray,
        boxId: String,
        documentType: String,
        version: String,
        chequeId: String,
    ) {
        // For example, boxId "b1" and documentType "sale" give "b1/sale/info" under the configured
        // host.
        val path = "$boxId/$documentType/info"

        val headers = mapOf(
            "X-CVer" to version,
            "X-CHash" to chequeId
        )

        httpClient.request {
            url(path)
            headers.forEach { (key, value) -> header(key, value) }
            // Raw bytes are sent as they are, and no Content-Type header is set for this request.
            setBody(file)
            method = HttpMethod.Post
        }.body<Unit>()
    }
}
