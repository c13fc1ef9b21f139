package app.token.status

/**
 * What happens to the fiscal token: plugged out or in, USB permission granted, ready for use
 * (TokenStatusHandler turns them into TokenState).
 */
interface TokenEvents {
    fun tokenDisconnected()

    fun tokenConnected()

    fun tokenPermissionGranted()

    fun tokenReady()
}
