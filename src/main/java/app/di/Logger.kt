@file:JvmName("LoggerKt")

package app.di

import app.logging2.CrashLogger
import app.printer9.ThreadUtils
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf

/**
 * Resolves Logger lazily, with the fixed tag as its only parameter. In PUBLICATION mode racing
 * threads may each resolve, but only the first result is kept.
 */
fun KoinComponent.lazyInjectWithTag(tag: String): Lazy<Logger> =
    lazy(LazyThreadSafetyMode.PUBLICATION) { resolveLogger { parametersOf(tag) } }

/**
 * Same as lazyInjectWithTag, except the tag function runs only when resolution builds
 * parameters, on every attempt.
 */
fun KoinComponent.lazyInjectWithTagProvider(tag: () -> String): Lazy<Logger> =
    lazy(LazyThreadSafetyMode.PUBLICATION) { resolveLogger { parametersOf(tag()) } }

/**
 * Owners with their own scope resolve there, and others use the root scope. Only an Exception
 * from the first attempt is logged; then it retries once, after a yield, and a second failure
 * is thrown to the caller.
 */
private fun KoinComponent.resolveLogger(parameters: ParametersDefinition): Logger {
    val attempt = {
        if (this is KoinScopeComponent) scope.get<Logger>(Logger::class, null, parameters)
        else getKoin().get<Logger>(Logger::class, null, parameters)
    }
    return try {
        attempt()
    } catch (e: Exception) {
        CrashLogger.instance.recordExceptionAt(e, "Inject failed: $parameters")
        ThreadUtils.INSTANCE.yieldThread()
        attempt()
    }
}

/** The same lazy Logger, for callers that name the type they resolve. */
@JvmName("lazyInjectWithTagOf")
inline fun <reified T : Any> KoinComponent.lazyInjectWithTag(tag: String): Lazy<T> =
    lazy(LazyThreadSafetyMode.PUBLICATION) { getKoin().get<T>(T::class, null) { parametersOf(tag) } }

/** The same lazy Logger, with the owner passed as an argument. */
@JvmName("lazyInjectWithTagFor")
fun lazyInjectWithTag(owner: KoinComponent, tag: String): Lazy<Logger> = owner.lazyInjectWithTag(tag)

fun KoinComponent.lazyLogger(tag: String): Lazy<Logger> = lazyInjectWithTag(tag)

fun KoinComponent.injectLogger(tag: String): Lazy<Logger> = lazyInjectWithTag(tag)
