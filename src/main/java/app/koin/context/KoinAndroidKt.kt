/*
 * Resolves the Android Context from a Koin scope, turning any lookup failure into
 * MissingAndroidContextException, which tells the caller to register androidContext() in the Koin
 * application.
 */
package app.koin.context

import android.content.Context
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.scope.Scope

fun Scope.getAndroidContext(): Context {
    try {
        val context: Context = get(Context::class, null, null)
        return context
    } catch (e: Exception) {
        val errorMsg = "Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration."
        throw MissingAndroidContextException(errorMsg)
    }
}
