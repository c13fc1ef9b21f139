package presenter

import app.di.lazyInjectWithTag
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import mvp.MvpPresenter
import mvp.MvpView
import org.koin.core.component.KoinComponent

/**
 * Base of the screen models: a tagged logger, a main-thread scope whose jobs stop() cancels, and
 * launch helpers that log a failure and show its message through the output.
 */
abstract class BasePresenter(private val tag: String) : MvpView, KoinComponent {
    abstract val output: MvpPresenter

    protected val logger: Logger by lazyInjectWithTag(tag)

    protected val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun name(): String = tag

    override fun start() {}

    override fun stop() {
        scope.coroutineContext.cancelChildren()
    }

    protected fun CoroutineScope.launchSafely(block: suspend CoroutineScope.() -> Unit): Job = launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { report(e) }
        }
    }

    protected fun main(block: suspend CoroutineScope.() -> Unit) {
        scope.launchSafely(block)
    }

    protected fun runSafely(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            report(e)
        }
    }

    private fun report(e: Exception) {
        logger.error(e.message ?: e.toString(), e)
        output.showNotice(e.message ?: e.toString())
    }
}
