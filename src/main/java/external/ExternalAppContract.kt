package external

import app.externalapp.ExternalAppRequest
import app.externalapp.ExternalAppResult

/**
 * Runs a request through another app (a bank app's activity or TapX) and suspends until that app
 * answers through the activity result.
 */
interface ExternalAppContract {
    suspend fun execute(request: ExternalAppRequest): ExternalAppResult
}
