/*
 * Base for a flow component that owns a child navigation stack and keeps the shared toolbar in
 * step with it. On lifecycle start it turns the stack into a flow and, for each active child, sets
 * the toolbar title, actions and back or start action. A visibility flag merges this stack's back
 * entries with the parent's back availability, and pop falls back to the parent when this stack is
 * empty. Collecting jobs end on stop; the scope ends on destroy.
 */
package app.component.base

import com.arkivanov.essenty.lifecycle.subscribe
import app.context.AppContext
import ui.alert.AlertDialogController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import cashbox.menu.CashBoxMenu
import com.arkivanov.decompose.router.stack.ChildStack as ChildStackState
import com.arkivanov.decompose.router.stack.StackNavigation as ChildStack
import com.arkivanov.decompose.router.stack.pop
import scope.ScopeOwner
import org.koin.core.component.inject as component
import app.session.SessionProvider
import toolbar.TopBar
import app.logging2.CrashLogger
import app.logging2.LifecycleStateFlowKt

abstract class BaseFlowComponent(
    private val context: AppContext,
    private val parent: NavigationStack? = null
) : NavigationStack, ScopeOwner, AppContext by context {

    /**
     * Cached so a restart after onStop reuses the same flow instead of building a new one from
     * stack and lifecycle.
     */
    private var stackFlow: StateFlow<ChildStackState<*, ScreenFactory>>? = null
    private var stackJob: Job? = null
    private var visibilityJob: Job? = null
    private var parentJob: Job? = null
    /**
     * SupervisorJob keeps one failing collector from cancelling the others; only onDestroy cancels
     * this scope.
     */
    protected val scope by lazy { CoroutineScope(Dispatchers.Default + SupervisorJob()) }

    protected val identifier: SessionProvider = SessionProvider.instance
    /** The session provider that builds the child components (the factories' receiver). */
    protected val componentFactory: SessionProvider get() = identifier
    protected val bottomSheet: CashBoxMenu by component<CashBoxMenu>()
    protected val screenModel: TopBar by component<TopBar>()
    protected val dialogHost: AlertDialogController by component<AlertDialogController>()
    protected val alertController: alert.AlertController by lazy { alert.AlertController(dialogHost) }
    protected abstract val navigation: ChildStack<*>

    /**
     * True when this stack or the parent can go back; read through observeCanPop.
     */
    private val _visible = MutableStateFlow(false)
    private val isVisible: StateFlow<Boolean> = _visible.asStateFlow()

    override val items: List<TopBar.BarAction>
        get() = emptyList()
    override val title: String? = null

    /**
     * Runs on every onStart and overwrites the job fields, so onStop must cancel the previous jobs
     * first.
     */
    protected open fun startCollecting() {
        val canPop = observeCanPop()
        // Re-apply the root toolbar actions whenever back navigation availability changes
        visibilityJob = scope.launch {
            // A StateFlow emits its current value to a new collector, so setRoot also runs once
            // right at start.
            canPop.collect {
                withContext(Dispatchers.Main) {
                    setRoot()
                }
            }
        }

        val stackState = stackFlow ?: LifecycleStateFlowKt.toFlow(stack, lifecycle)
            .also {
                stackFlow = it
            }
        stackJob = scope.launch(Dispatchers.Main) {
            stackState.collect { component ->
                updateVisibility()
                val target = component.active.instance.screen()
                push(target)
                replace(target)
                setRoot(target)
            }
        }

        // When the parent's back availability changes, this flow's flag follows, so a child with
        // an empty stack can still show back.
        parent?.observeCanPop()?.let {
            parentJob = scope.launch {
                it.collect {
                    updateVisibility()
                }
            }
        }
    }

    init {
        lifecycle.subscribe(
            onStart = {
                startCollecting()
            },
            onStop = {
                stackJob?.cancel()
                visibilityJob?.cancel()
                parentJob?.cancel()
            },
            onDestroy = {
                scope.cancel()
            }
        )
    }

    override fun observeCanPop(): StateFlow<Boolean> = isVisible

    /**
     * With no parent, the failure is logged instead of thrown.
     */
    override fun reset() {
        parent?.reset() ?: run {
            CrashLogger.recordExceptionAt(IllegalStateException("Unable to open connect printer screen"), "Flow")
        }
    }

    protected open fun hasStackItems(): Boolean {
        return !stack.value.backStack.isEmpty()
    }

    /**
     * Example: an empty back stack with a parent that can pop gives true; two back entries give
     * true whatever the parent says; no parent and an empty stack give false.
     */
    private fun updateVisibility() {
        val hasStack = hasStackItems()
        if (!hasStack) {
            _visible.value = parent?.observeCanPop()?.value ?: false
        } else {
            _visible.value = hasStack
        }
    }

    override val isDismissable: Boolean = true

    /**
     * Screens that report isDismissable leave the toolbar untouched; a null title hides it.
     */
    override fun push(component: Screen) {
        if (component.isDismissable) return

        component.title?.let {
            screenModel.setTitle(it)
        }
        screenModel.setVisible(component.title != null)
    }

    override fun replace(component: Screen) {
        if (component.isDismissable) return

        screenModel.setActions(component.items)
    }

    /**
     * With no argument, the active child is read from the current stack value. The back action
     * prefers the screen's own onDismiss and only pops when it has none.
     */
    override fun setRoot(component: Screen?) {
        val activeComponent = component ?: stack.value.active.instance.screen()
        if (activeComponent.isDismissable) return

        if (observeCanPop().value) {
            screenModel.setBackAction {
                val action = activeComponent.onDismiss
                if (action != null) {
                    action()
                } else pop()
            }
        } else {
            // With nothing to go back to, the start slot opens the cash box menu.
            screenModel.setStartAction {
                bottomSheet.open()
            }
        }
    }

    override val onDismiss: (() -> Unit)? = null

    /**
     * Order: pop this stack, else delegate to the parent, else refresh the flag and toolbar and
     * log the empty stack.
     */
    override fun pop() {
        if (!stack.value.backStack.isEmpty()) {
            navigation.pop()
        } else {
            if (parent != null) {
                parent.pop()
            } else {
                updateVisibility()
                setRoot()

                CrashLogger.recordExceptionAt(IllegalStateException("Back stack is empty"), "Flow")
            }
        }
    }
}
