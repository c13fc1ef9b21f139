package app.externalapp

import kotlinx.coroutines.Job
import operation.Operation

/** What ExternalAppLauncher is asked to do. */
sealed class ExternalAppRequest {
    /** Opens the bank app's external-application activity in packageName with the operation and its input. */
    class LaunchExternal(val inputData: String, val operation: Operation, val packageName: String) : ExternalAppRequest()

    /** Cancels the job that waits for an answer. */
    class Cancel(val job: Job) : ExternalAppRequest()

    /** Opens the TapX app with its token, locale and uid; hide asks it to stay in the background. */
    class TapXRequest(val token: String?, val locale: String, val uid: String?, val hide: Boolean) : ExternalAppRequest()
}
