package app.di.scope

/**
 * Lifecycle callbacks holding an optional onClose handler.
 */
data class Callbacks<T : Any>(
    val onClose: ((T) -> Unit)? = null,
)
