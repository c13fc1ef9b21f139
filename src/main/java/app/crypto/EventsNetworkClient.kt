/*
 * Sends batches of event requests to the configured host as an AES-encrypted JSON body. A single
 * Ktor client is built once per instance. It targets HTTPS on `environment.host`, validates
 * responses, forwards all HTTP logging to the injected logger, and limits each phase to ten
 * seconds. `encryptFields` serializes the list, encrypts it with `encryptionKey` and POSTs it to
 * the events path.
 */
package app.crypto

import app.di.lazyInjectWithTag
import environment.EnvironmentConfig
import logging.Logger
import app.network.installResponseValidator
import app.printer9.AesEncryptor
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.Logger as KtorLogger
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import network.dto.request.EventRequest
import org.koin.core.component.KoinComponent

class EventsNetworkClient(
    environment: EnvironmentConfig
) : ChequeCipher, KoinComponent {
    // Placeholder for the 32-byte encryption key
    private val encryptionKey = ByteArray(32)

    /**
     * Resolved lazily, so the injection happens on the first log message.
     */
    private val logger: Logger by lazyInjectWithTag(this, "EventsNetworkClient")

    private val httpClient = HttpClient {
        installResponseValidator()
        defaultRequest {
            url {
                protocol = URLProtocol.HTTPS
                host = environment.host
            }
        }
        install(Logging) {
            logger = object : KtorLogger {
                override fun log(message: String) {
                    // The qualified `this` is needed to reach the class's logger, because the
                    // anonymous object's own `logger` property would shadow it.
                    this@EventsNetworkClient.logger.log(message)
                }
            }
            level = LogLevel.ALL
        }
        install(HttpTimeout) {
            // The same 10 000 ms limit applies to the whole request, the connection and socket
            // inactivity.
            val timeoutMillis = 10000L
            requestTimeoutMillis = timeoutMillis
            connectTimeoutMillis = timeoutMillis
            socketTimeoutMillis = timeoutMillis
        }
    }

    override suspend fun encryptFields(pelriNor: List<EventRequest>) {
        val content = Json.encodeToString(pelriNor)
        val encryptedBody = AesEncryptor.INSTANCE.encrypt(content, encryptionKey)
        val headers = mapOf<String, String>()

        // This relative path is joined to the HTTPS host set in `defaultRequest`.
        httpClient.request("api/public/events") {
            setBody(encryptedBody)
            headers.forEach { (key, value) -> header(key, value) }
            method = HttpMethod.Post
        }.body<Unit>()
    }
}
