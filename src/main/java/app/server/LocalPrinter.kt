package app.server

/**
 * Whether the receipt printer is the device's own; then PeriphInitializer does not connect one.
 */
data class LocalPrinter(val isLocal: Boolean)
