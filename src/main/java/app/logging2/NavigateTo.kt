@file:JvmName("NavigateToKt")

package app.logging2

import com.arkivanov.decompose.router.stack.StackNavigator

/** Replaces the whole stack with [config], as StackExtensionsKt.navigateWithCallback does. */
fun <C : Any> navigateTo(navigation: StackNavigator<C>, config: C) {
    navigation.navigate(transformer = { listOf(config) }, onComplete = { _, _ -> })
}

/** Pushes [config] and returns once the navigation is done (StackExtensionsKt.awaitNavigate). */
suspend fun <C : Any> StackNavigator<C>.awaitNavigate(config: C) {
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { StackExtensionsKt.awaitNavigate(this, config, it) }
}

/** Replaces the stack with [config]; [onComplete] gets the new and old stacks (StackExtensionsKt.navigateWithCallback). */
fun <C : Any> StackNavigator<C>.navigateWithCallback(config: C, onComplete: ((List<C>, List<C>) -> Unit)? = null) {
    StackExtensionsKt.navigateWithCallback(this, config, onComplete)
}
