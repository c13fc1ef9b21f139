package app.brarimex.client

import app.user.message.BrarimexResponse

/** The client's form of BrarimexResponse: the result with the token the answer carried. */
fun <T> BrarimexResponse(result: T, token: String?): BrarimexResponse<T> = BrarimexResponse(result, token)
