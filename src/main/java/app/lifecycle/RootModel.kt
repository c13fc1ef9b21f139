/*
 * Bridges authorization state to a Startable output. When the stored logged-in flow emits false,
 * or a failed cache set forces a logout, output.onStart runs on the main thread, and a successful
 * authorization calls onStop. All work runs in one background scope. Output must be assigned
 * before these callbacks fire.
 */
package app.lifecycle

import app.authorization.AuthPrefs
import app.di.lazyInjectWithTag
import app.logging2.CrashLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import scope.ScopeOwner
import scope.inject
import logging.Logger

class RootModel : AuthEvents, ScopeOwner {

    private val logger: Logger by lazyInjectWithTag<Logger>("RootModel")

    lateinit var output: Startable

    /**
     * Logs and records any uncaught exception from coroutines launched in scope.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable,
        ) {
            logger.error("Unhandled exception", exception)
            CrashLogger.instance.recordExceptionAt(exception, "Root")
        }
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the flow collection or later launches.
     */
    private val scope =
        CoroutineScope(Dispatchers.Default + SupervisorJob() + exceptionHandler)

    private val store: AuthPrefs by inject()

    init {
        val loggedInFlow = store.loggedIn()
        // Collects for the scope's whole lifetime; true emissions are ignored.
        scope.launch {
            loggedInFlow
                .collect { loggedIn ->
                    if (!loggedIn) {
                        withContext(Dispatchers.Main) {
                            output.onStart()
                        }
                    }
                }
        }
    }

    override fun didAuthorize() {
        scope.launch {
            withContext(Dispatchers.Main) { output.onStop() }
        }
    }

    override fun didSetCacheFailed() {
        scope.launch {
            // If logOut throws, onStart is skipped and only the message is logged.
            try {
                store.logOut()
                withContext(Dispatchers.Main) { output.onStart() }
            } catch (e: Exception) {
                logger.error("Error while log out token after time check failed, message: ${e.message}")
            }
        }
    }
}
