package app.authorization

import kotlinx.coroutines.flow.StateFlow

/**
 * The token's PIN reset as its screen (TokenResetModel) drives it: the PUK first, then the new
 * PIN, then the token logs in with the new PIN; or the reset is given up.
 */
interface DocumentSender {
    suspend fun sendFirstCode(code: String)

    suspend fun sendSecondCode(code: String)

    suspend fun confirmSecondCode()

    suspend fun cancelToken()

    /** True while the token is logged in with its PIN; the runtime sends the waiting documents each time it is. */
    val queueEmpty: StateFlow<Boolean>
}
