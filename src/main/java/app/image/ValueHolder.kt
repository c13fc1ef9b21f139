/*
 * Wraps one value fixed at construction and returns it from getValue.
 */
package app.image

internal class ValueHolder<T>(private val value: T) {
    fun getValue(): T {
        return value
    }
}
