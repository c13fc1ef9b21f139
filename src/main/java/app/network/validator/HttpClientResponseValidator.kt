/*
 * Installs a Ktor response validator that turns every failed call into the app's own exception
 * types. An optional handler first sees the raw cause. HTTP status errors then become
 * ServiceException variants, each carrying the status code, description and a parsed ApiError body
 * when one reads. Timeouts become WriteFailedException, other I/O errors become
 * ReadFailedException, and anything else is rethrown unchanged.
 */
package app.network.validator

import app.error2.ReadFailedException
import app.error2.ServiceException
import app.error2.WriteFailedException
import app.user.message.ApiError
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import java.io.IOException

fun HttpClientConfig<*>.HttpClientResponseValidator(handler: (suspend (Throwable) -> Unit)? = null) {
    // With expectSuccess set, Ktor raises ResponseException subtypes for non-2xx statuses, so
    // error responses reach the handler below instead of returning normally.
    expectSuccess = true
    HttpResponseValidator {
        handleResponseExceptionWithRequest { cause, _ ->
            handler?.invoke(cause)
            // Branch order matters: the client and server exceptions are subclasses of
            // ResponseException, so they must come before it. The timeout types extend
            // IOException, so they are matched before the IOException branch.
            throw when (cause) {
                is ClientRequestException -> {
                    val response = cause.response
                    // A body that fails to parse as ApiError gives null, so the status is still
                    // reported.
                    ServiceException.ClientError(
                        response.status.value,
                        response.status.description,
                        runCatching { response.body<ApiError?>() }.getOrNull()
                    )
                }

                is ServerResponseException -> {
                    val response = cause.response
                    ServiceException.ServerError(
                        response.status.value,
                        response.status.description,
                        runCatching { response.body<ApiError?>() }.getOrNull()
                    )
                }

                is ResponseException -> {
                    // Catches the remaining status errors, such as a 3xx redirect response.
                    val response = cause.response
                    ServiceException.OtherError(
                        response.status.value,
                        response.status.description,
                        runCatching { response.body<ApiError?>() }.getOrNull()
                    )
                }

                is ConnectTimeoutException, is SocketTimeoutException, is HttpRequestTimeoutException -> WriteFailedException(
                    cause
                )

                is IOException -> ReadFailedException(cause)
                else -> cause
            }
        }
    }
}

/** The name the network clients install this validator under. */
fun HttpClientConfig<*>.installResponseValidator() = HttpClientResponseValidator()
