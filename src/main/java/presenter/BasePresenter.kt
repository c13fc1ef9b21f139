package presenter

import app.di.lazyInjectWithTag
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch as startCoroutine
import kotlinx.coroutines.withContext
import logging.Logger
import mvp.MvpPresenter
import mvp.MvpView
import org.koin.core.component.KoinComponent
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Base of the screen models: a tagged logger, a main-thread scope whose jobs stop() cancels, and
 * launch helpers that log a failure and show its message through the output. The models reach the
 * one scope and the one safe launch under several names (scope, viewScope, presenterScope, ...).
 */
abstract class BasePresenter(private val tag: String) : MvpView, KoinComponent, CoroutineScope {
    abstract val output: MvpPresenter

    protected val logger: Logger by lazyInjectWithTag(tag)

    /** Reports a failure of a launched job: logged, and its message shown through the output. */
    protected val exceptionHandler = CoroutineExceptionHandler { _, e -> report(e) }

    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob() + exceptionHandler

    protected val scope: CoroutineScope get() = this
    protected val viewScope: CoroutineScope get() = this
    protected val presenterScope: CoroutineScope get() = this
    protected val coroutineScope: CoroutineScope get() = this

    /** A scope of this model's jobs (stop() cancels them) whose work runs on backgroundContext. */
    protected val backgroundScope: CoroutineScope get() = CoroutineScope(coroutineContext + backgroundContext)

    /** Where blocking work runs. */
    protected val backgroundContext: CoroutineContext get() = Dispatchers.IO

    protected fun scope(): CoroutineScope = this
    protected fun viewScope(): CoroutineScope = this
    protected fun presenterScope(): CoroutineScope = this
    protected fun workerContext(): CoroutineContext = backgroundContext
    protected fun logger(): Logger = logger

    override fun name(): String = tag

    override fun start() {}

    override fun stop() {
        coroutineContext.cancelChildren()
    }

    /** Launches in this scope; a failure goes to exceptionHandler. */
    protected fun launch(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        startCoroutine(context, block = block)

    protected fun CoroutineScope.launchSafely(block: suspend CoroutineScope.() -> Unit): Job = this.startCoroutine {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { report(e) }
        }
    }

    protected fun CoroutineScope.launchSafe(block: suspend CoroutineScope.() -> Unit): Job = launchSafely(block)
    protected fun CoroutineScope.safeLaunch(block: suspend CoroutineScope.() -> Unit): Job = launchSafely(block)
    protected fun CoroutineScope.launchInScope(block: suspend CoroutineScope.() -> Unit): Job = launchSafely(block)

    @JvmName("launchSafelyIn")
    protected fun launchSafely(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launchSafely(block)
    protected fun launchJob(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launchSafely(block)
    protected fun launchTask(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launchSafely(block)
    protected fun launchRequest(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launchSafely(block)
    protected fun launchWithScope(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launchSafely(block)
    protected fun launchIn(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launchSafely(block)
    protected fun runInScope(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launchSafely(block)
    protected fun catchAsync(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launchSafely(block)
    protected fun launchCoroutinesWrapper(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launchSafely(block)

    /** Runs the block on the given context, in this scope, reporting a failure. */
    protected fun launchWith(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        launchSafely { withContext(context, block) }

    protected fun launchTask(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job = launchWith(context, block)
    protected fun runAsync(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job = launchWith(context, block)
    protected fun RequestAsync(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job = launchWith(context, block)
    protected val workContext: CoroutineContext get() = backgroundContext

    protected fun main(block: suspend CoroutineScope.() -> Unit) {
        launchSafely(block)
    }

    protected fun runAction(block: suspend CoroutineScope.() -> Unit) {
        launchSafely(block)
    }

    /** Runs the block on the main thread: at once when called there, else posted to it. */
    protected fun runOnMainThread(block: () -> Unit) {
        launch(Dispatchers.Main.immediate) { block() }
    }

    protected fun runSafely(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            report(e)
        }
    }

    private fun report(e: Throwable) {
        logger.error(e.message ?: e.toString(), e)
        output.showNotice(e.message ?: e.toString())
    }
}
