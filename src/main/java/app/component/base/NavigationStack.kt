package app.component.base

import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.StateFlow

/**
 * A stack of screens that is itself a Screen, so it can be placed wherever a Screen is expected.
 * (Kotlin form of NavigationStack.java, which stays out of the build: its Kotlin implementers
 * override stack as a property and call setRoot() with its default.)
 */
interface NavigationStack : Screen {
    fun reset()

    fun push(screen: Screen)

    fun observeCanPop(): StateFlow<Boolean>

    fun pop()

    /** No screen means the active child's screen. */
    fun setRoot(screen: Screen? = null)

    val stack: Value<ChildStack<*, ScreenFactory>>

    fun replace(screen: Screen)
}
