@file:JvmName("NavigateToKt")

package app.logging2

import com.arkivanov.decompose.router.stack.StackNavigator

/** Replaces the whole stack with [config], as StackExtensionsKt.navigateWithCallback does. */
fun <C : Any> navigateTo(navigation: StackNavigator<C>, config: C) {
    navigation.navigate(transformer = { listOf(config) }, onComplete = { _, _ -> })
}
