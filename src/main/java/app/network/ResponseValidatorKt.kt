package app.network

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpResponseValidator

/**
 * Non-2xx answers fail the call with a ResponseException; onError sees every failure first and may
 * throw its own exception instead.
 */
fun HttpClientConfig<*>.installResponseValidator(onError: suspend (Throwable) -> Unit = {}) {
    expectSuccess = true
    HttpResponseValidator {
        handleResponseExceptionWithRequest { cause, _ -> onError(cause) }
    }
}
