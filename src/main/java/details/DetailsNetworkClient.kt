package details

import app.http.applyBaseConfig
import cashbox.CachedPayload
import catalog2.CatalogDto
import environment.EnvironmentConfig
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.URLProtocol
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The back office's client for a cash register's own data: its configuration (status, sections,
 * users, cheque settings) and its catalogue. Relative URLs resolve against environment.host.
 */
class DetailsNetworkClient(environment: EnvironmentConfig) : DetailsRepository {
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
        explicitNulls = false
    }

    private val httpClient = HttpClient {
        applyBaseConfig()
        defaultRequest {
            url {
                protocol = URLProtocol.HTTPS
                host = environment.host
            }
        }
        install(HttpTimeout) {
            requestTimeoutMillis = 10000L
            connectTimeoutMillis = 10000L
            socketTimeoutMillis = 10000L
        }
    }

    /** GET config for the register with serial number [id], identified by its certificate [code]. */
    override suspend fun loadDetails(id: String, code: String): CachedPayload {
        val text = httpClient.get("config") {
            header("X-Device-Id", id)
            header("X-Certificate", code)
        }.bodyAsText()
        return json.decodeFromString(CachedPayload.serializer(), text)
    }

    /** GET catalog/{cacheGuid}: the catalogue items stored under that cache id. */
    override suspend fun loadItems(cacheGuid: String): List<CatalogDto> {
        val text = httpClient.get("catalog/$cacheGuid").bodyAsText()
        return json.decodeFromString(ListSerializer(CatalogDto.Companion.serializer()), text)
    }

}
