package logging

import co.touchlab.kermit.LoggerConfig

/**
 * The app's tagged logger: a Kermit logger (DI builds it with the platform and file writers) that
 * also answers the info/debug/warn/error/log calls the app makes.
 */
open class Logger(config: LoggerConfig, tag: String = "") : co.touchlab.kermit.Logger(config, tag) {
    @JvmOverloads
    fun info(message: String, throwable: Throwable? = null) = i(message, throwable)

    @JvmOverloads
    fun debug(message: String, throwable: Throwable? = null) = d(message, throwable)

    @JvmOverloads
    fun warn(message: String, throwable: Throwable? = null) = w(message, throwable)

    @JvmOverloads
    fun error(message: String, throwable: Throwable? = null) = e(message, throwable)

    fun log(message: String) = i(message)
}
