package app.text

import android.content.Context
import java.util.Locale

/**
 * A holder of a localizable string, which should be resolved using a particular [Context]
 */
public interface StringKeys {

    /**
     * Returns the final string after appropriate transformations.
     */
    public fun resolve(context: Context): String

    /**
     * Holds the Locale that will be used to localize strings without referencing a [Context].
     */
    public companion object LocaleHolder {

        /**
         * Starts as DefaultLocale. Its null locale makes resolution use each context's own
         * configuration.
         */
        private var localeConfig: LocaleConfig = LocaleConfig.DefaultLocale

        /**
         * Retrieves the locale the [LocaleHolder] is currently using to localize strings.
         */
        public fun locale(): LocaleConfig = localeConfig
    }

    /**
     * Sealed, so every locale configuration is declared in this file. A null locale means no
     * override.
     */
    public sealed class LocaleConfig {
        public abstract val locale: Locale?

        public object DefaultLocale : LocaleConfig() {
            public override val locale: Locale? = null
        }
    }
}
