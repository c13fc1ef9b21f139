package state

import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.update

/** Replaces a state holder's value with the function's result for the current one. */
object StateUpdater {
    @JvmStatic
    fun <T : Any> update(state: MutableValue<T>, function: (T) -> T) {
        state.update(function)
    }
}
