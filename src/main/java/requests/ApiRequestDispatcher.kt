package requests

import app.server.CallIdReq
import app.server.OperationType
import app.server.putLocal
import io.ktor.http.ContentType
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondText

/**
 * The HTTP API's dispatcher (POST /v1): the query parameter `type` names the operation by its
 * code (OperationType), the body is its request's JSON, and the answer is the operation's
 * response as JSON. Failures go on to the server's StatusPages, which answer them through the
 * mappers with the code recorded here.
 */
class ApiRequestDispatcher(private val operations: OperationRunner) : RequestDispatcher {
    override suspend fun dispatch(call: ApplicationCall) {
        val code = call.request.queryParameters["type"]
        // Recorded before anything can throw, so a failure's answer names the code as it was sent
        call.putLocal(CallIdReq, CallIdReq(code.toString()))
        val type = OperationType.lookup.fromCode(code)
        call.putLocal(CallIdReq, CallIdReq(type.code))
        call.respondText(operations.run(type, call.receiveText()), ContentType.Application.Json)
    }
}
