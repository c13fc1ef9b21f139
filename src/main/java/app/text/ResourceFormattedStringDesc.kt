package app.text

import android.content.Context
import android.content.res.Resources
import app.resource.StringResource
import app.text.LocalizedStringUtils.formatArgs
import app.text.LocalizedStringUtils.resourcesForContext
import dev.drewhamilton.poko.Poko

/**
 * Provides support for formatted string supplied as an android resource. Formatted strings must follow the
 * specification for [java.util.Formatter] (e.g., "%2d").
 */
@Poko
public class ResourceFormattedStringDesc(
    private val stringRes: StringResource,
    private val args: List<Any?>,
) : StringKeys {

    /**
     * Nested StringKeys arguments are resolved with the same context before formatting. Other
     * arguments, including null, pass through as they are.
     */
    override fun resolve(context: Context): String {
        val resources: Resources =
            resourcesForContext(context)
        val resId: Int = stringRes.resourceId
        // Arguments are spread in list order, so positional placeholders such as %1$s match list
        // indices.
        return resources.getString(
            resId,
            *formatArgs(args, context),
        )
    }
}
