package app.welmelor.dto

import kotlinx.serialization.Serializable

/**
 * The server's answer to a WelmeLor transaction request (POST "token"): status 0 with the token,
 * and the uid, that the WelmeLor app is then opened with.
 */
@Serializable
data class WelmeLorTransactionResponse(
    val status: Int,
    val token: String? = null,
    val uid: String? = null,
)
