package state

import com.arkivanov.decompose.value.MutableValue

/** Creates the observable state holders of the components (Decompose values). */
object StateFactory {
    @JvmStatic
    fun <T : Any> create(value: T): MutableValue<T> = MutableValue(value)
}

fun <T : Any> mutableState(value: T): MutableValue<T> = MutableValue(value)

fun <T : Any> mutableStateOf(value: T): MutableValue<T> = MutableValue(value)
