package app.logging

/**
 * Shows a message to the user; EventBusLogger posts it as a snackbar. Callers name the same call
 * show, send, alert or printWarning.
 */
interface Alerts {
    fun log(message: String)

    fun show(message: String) = log(message)

    fun send(message: String) = log(message)

    fun alert(message: String) = log(message)

    fun printWarning(message: String) = log(message)
}
