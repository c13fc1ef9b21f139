package app.logging2

import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.Lifecycle
import kotlinx.coroutines.flow.StateFlow

/** The value as a StateFlow while [lifecycle] lives (LifecycleStateFlowKt.toFlow as an extension). */
fun <T : Any> Value<T>.toFlow(lifecycle: Lifecycle): StateFlow<T> = LifecycleStateFlowKt.toFlow(this, lifecycle)
