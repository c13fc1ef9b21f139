/*
 * Declares a stack of Screens that is itself a Screen, with a StateFlow telling observers whether
 * pop is possible.
 */
package app.component.base

import kotlinx.coroutines.flow.StateFlow

interface NavigationStack : Screen {
    fun reset()

    fun push(component: Screen)

    fun observeCanPop(): StateFlow<Boolean>

    fun pop()

    fun setRoot(component: Screen? = null)

    val stack: com.arkivanov.decompose.value.Value<com.arkivanov.decompose.router.stack.ChildStack<*, ScreenFactory>>

    fun replace(component: Screen)
}
