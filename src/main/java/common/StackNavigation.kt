package common

import app.logging2.StackExtensionsKt
import com.arkivanov.decompose.router.stack.StackNavigator
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Kotlin callers' form of StackExtensionsKt.awaitNavigate: pushes config and resumes once the push is done. */
suspend fun <C : Any> StackNavigator<C>.awaitNavigate(config: C) {
    suspendCoroutineUninterceptedOrReturn<Unit> { StackExtensionsKt.awaitNavigate(this, config, it) }
}

/** Kotlin callers' form of StackExtensionsKt.navigateWithCallback: replaces the stack with config alone. */
fun <C : Any> StackNavigator<C>.navigateWithCallback(
    config: C,
    onComplete: ((newStack: List<C>, oldStack: List<C>) -> Unit)? = null,
) {
    StackExtensionsKt.navigateWithCallback(this, config, onComplete)
}
