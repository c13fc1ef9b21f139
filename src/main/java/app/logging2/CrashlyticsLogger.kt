/*
 * Sends crash-reporting calls to one CrashReporter, owned by a single CrashLogger instance.
 * Companion functions forward to that instance, so callers need no reference. Screen tracking runs
 * on a background IO scope, and a mutex serializes each update of the shared current-screen field.
 */
package app.logging2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.crashlytics.CrashReporter

class CrashLogger private constructor(){
    private val reporter = CrashReporter()
    companion object {
        @JvmField
        val instance = CrashLogger()

        /** The same logger, under the name Java callers use. */
        @JvmField
        val INSTANCE = instance

        fun recordExceptionAt(throwable: Throwable, where: String) = instance.recordExceptionAt(throwable, where)

        fun recordException(throwable: Throwable, where: String) = instance.recordExceptionAt(throwable, where)

        fun setCrashKey(value: String, forKey: String) = instance.setCrashKey(value, forKey)

        fun setUserId(userId: String) = instance.setUserId(userId)

        fun error(throwable: Throwable, message: String) = instance.recordExceptionAt(throwable, message)
        // SupervisorJob keeps one failed screen-recording coroutine from cancelling the scope, so
        // later calls still launch.
        private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        private val screenMutex = Mutex()
        private var currentScreen:String? = null
    }

    /**
     * Returns at once and updates the keys later on IO. The mutex keeps each read-then-write of
     * currentScreen whole, so the previous-screen key names the screen that this call replaced.
     */
    fun recordCurrentScreen(screenName:String) {
        scope.launch {
            screenMutex.withLock {
                val prev = currentScreen
                if(prev!=null) {
                    setCrashKey(value = "Previous screen", forKey = prev)
                }
                currentScreen = screenName
                setCrashKey(value = "Current screen", forKey = screenName)
            }
        }
    }

    fun recordException(throwable: Throwable) {
        reporter.recordException(throwable)
    }

    fun recordException(throwable: Throwable, where: String) = recordExceptionAt(throwable, where)

    /**
     * Sets the Where key before recording, so the report sent by recordException carries it.
     */
    fun recordExceptionAt(throwable: Throwable, where: String) {
        setCrashKey(value = "Where", forKey = where)
        recordException(throwable)
    }

    fun setCrashKey(value: String, forKey: String) {
        reporter.setKey(value, forKey)
    }

    fun setUserId(userId: String) {
        reporter.setUserId(userId)
    }
}
