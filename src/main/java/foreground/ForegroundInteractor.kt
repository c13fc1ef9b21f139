package foreground

/**
 * Brings the app to the user: starts the main activity when it is in the background, or wakes and
 * unlocks the screen before a step that needs the user (throws when that cannot be done).
 */
interface ForegroundInteractor {
    suspend fun launchActivityIfInBackground()

    suspend fun checkOrEnterForeground()
}
