/*
 * Sends time-sync requests and fiscal documents as JSON POSTs and decodes each reply as Tbs. One
 * HttpClient, built at construction, serves both calls: it applies the shared base config,
 * defaults requests to HTTPS on the environment's host with a JSON content type, logs all traffic
 * through the tagged injected logger, parses JSON leniently, and limits each request to 10
 * seconds. Both paths follow apiUrl/storeId/shift/endpoint, with the signature carried in the
 * body.
 */
package app.network2

import app.pelvolin.FiscalDocument
import app.pelvolin.Tbs
import app.di.lazyInjectWithTag
import environment.EnvironmentConfig
import app.http.applyBaseConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import network.dto.request.CashBoxDocumentRequest
import network.dto.request.SyncTimeRequest
import org.koin.core.component.KoinComponent

internal class AvtpcrNetworkClient(environment: EnvironmentConfig) : RemoteService, KoinComponent {
	private val logger by lazyInjectWithTag("AvtpcrNetworkClient")
	private val httpClient = HttpClient {
		applyBaseConfig()
		defaultRequest {
			url {
				protocol = URLProtocol.HTTPS
				host = environment.host
			}
			contentType(ContentType.Application.Json)
		}
		install(Logging) {
			logger = object : Logger {
				override fun log(message: String) {
					// The qualified this is needed because inside the Logging block plain logger
					// names the plugin's own property.
					this@AvtpcrNetworkClient.logger.log(message)
				}
			}
			// ALL writes headers and full bodies, signatures included, to the log.
			level = LogLevel.ALL
		}
		install(ContentNegotiation) {
			json(
				json = Json {
					ignoreUnknownKeys = true
					isLenient = true
					coerceInputValues = true
					encodeDefaults = true
					explicitNulls = false
				}
			)
		}

		install(HttpTimeout) {
			// The same 10 s limit covers the whole request, connecting, and socket inactivity.
			val timeOutVal = 10000L
			requestTimeoutMillis = timeOutVal
			connectTimeoutMillis = timeOutVal
			socketTimeoutMillis = timeOutVal
		}

	}

	override suspend fun syncTime(apiUrl: String, storeId: String, shift: String, b64: String, signature: String?): Tbs {
		// defaultRequest supplies HTTPS and the environment host for any part of this URL that
		// omits them.
		val url = "$apiUrl/$storeId/$shift/timesync"
		return httpClient.post(url) {
			// With explicitNulls false, a null signature is left out of the JSON body rather than
			// sent as null.
			setBody(SyncTimeRequest(b64, signature))
		}.body()
	}
	override suspend fun sendDocument(
		apiUrl: String,
		storeId: String,
		shift: String,
		doc: FiscalDocument,
		signature: String?
	): Tbs {
		val url = "$apiUrl/$storeId/$shift/documents"
		return httpClient.post(url) {
			setBody(CashBoxDocumentRequest(doc, signature))
		}.body()
	}

}
