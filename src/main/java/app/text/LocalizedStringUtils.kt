/*
 * Resolves resources and format arguments against the locale held by StringKeys.LocaleHolder, and
 * keeps the given context when that locale is null.
 */
package app.text

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

public object LocalizedStringUtils {

    private fun localizedContext(context: Context): Context {
        return with(StringKeys.LocaleHolder) {
            if (locale().locale == null) {
                context
            } else {
                val conf: Configuration = context.resources.configuration
                conf.setLocale(locale().locale)
                context.createConfigurationContext(conf)
            }
        }
    }

    /**
     * Arguments that are StringKeys are resolved to strings with the same context; all other
     * arguments, null included, pass through unchanged.
     */
    public fun formatArgs(args: List<Any?>, context: Context): Array<Any?> =
        args.map {
            (it as? StringKeys)?.resolve(context) ?: it
        }
            .toTypedArray()

    public fun resourcesForContext(context: Context): Resources =
        localizedContext(context).resources
}
