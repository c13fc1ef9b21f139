package app.http

import app.network.validator.HttpClientResponseValidator
import io.ktor.client.HttpClientConfig

/**
 * The base of a server client: non-2xx answers, timeouts and read failures end the call with the
 * project's ServiceException types (app.network.validator).
 */
fun HttpClientConfig<*>.applyBaseConfig() {
    HttpClientResponseValidator()
}
