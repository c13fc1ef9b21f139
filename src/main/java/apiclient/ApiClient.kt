package apiclient

import app.externalapp.ExternalAppRequest
import app.externalapp.ExternalAppResult
import external.ExternalAppContract

/**
 * Requests to other apps on the device, as WelmeLorService sends them: each goes through
 * ExternalAppContract (ExternalAppLauncher starts the app for a result) and its answer comes back
 * as a Response.
 */
class ApiClient(private val launcher: ExternalAppContract) {

    sealed class Request {
        /** Opens the WelmeLor app with the server's token and uid; hide keeps it in the background. */
        class WelmeLor(val token: String?, val locale: String, val uid: String?, val hide: Boolean) : Request()
    }

    sealed class Response {
        /** The app answered with its result code and the data it gave back (null when it gave none). */
        class Success(val code: String, val body: String?) : Response()

        /** The app was not started or closed without an answer. */
        object NoResult : Response()
    }

    suspend fun send(request: Request): Response {
        val result = when (request) {
            is Request.WelmeLor -> launcher.execute(
                ExternalAppRequest.TapXRequest(request.token, request.locale, request.uid, request.hide)
            )
        }
        return when (result) {
            is ExternalAppResult.TapXResult -> Response.Success(result.responseCode, result.checkId)
            else -> Response.NoResult
        }
    }
}
