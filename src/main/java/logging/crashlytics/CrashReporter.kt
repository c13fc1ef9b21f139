/*
 * Forwards exceptions, custom keys and a user id to the Firebase Crashlytics singleton.
 */
package logging.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashReporter {
    fun recordException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    /**
     * Value comes first here, but setCustomKey takes the key first.
     */
    fun setKey(value: String, forKey: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(forKey, value)
    }

    fun setUserId(userId: String) {
        FirebaseCrashlytics.getInstance().setUserId(userId)
    }
}
