package app.token.status

/**
 * The fiscal token's states in the order a plugged-in token reaches them; TokenStatusHandler
 * compares them by that order.
 */
enum class TokenState {
    Disconnected,
    Connected,
    PermissionGranted,
    Ready,
}
