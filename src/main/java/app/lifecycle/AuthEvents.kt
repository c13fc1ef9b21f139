package app.lifecycle

/**
 * What the root hears from the authorization flow: a cashier authorized, or the token's cache-time
 * check failed (RootModel then logs the token out and starts over).
 */
interface AuthEvents {
    fun didAuthorize()

    fun didSetCacheFailed()
}
