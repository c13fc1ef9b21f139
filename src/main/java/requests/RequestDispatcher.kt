package requests

import io.ktor.server.application.ApplicationCall

/**
 * Answers one call to the HTTP API (POST /v1): reads the request and responds.
 */
interface RequestDispatcher {
    suspend fun dispatch(call: ApplicationCall)
}
