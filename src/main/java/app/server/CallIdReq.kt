package app.server

import io.ktor.server.application.ApplicationCall
import io.ktor.util.AttributeKey

/**
 * The request id of an API call, kept with the call so error responses can name it.
 */
data class CallIdReq(val requestId: String?) {
    companion object : CallLocal<CallIdReq>("CallIdReq")
}

open class CallLocal<T : Any>(name: String) {
    val key = AttributeKey<T>(name)
}

fun <T : Any> ApplicationCall.getLocal(local: CallLocal<T>): T? = attributes.getOrNull(local.key)

fun <T : Any> ApplicationCall.putLocal(local: CallLocal<T>, value: T) = attributes.put(local.key, value)
