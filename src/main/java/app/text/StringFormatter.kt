package app.text

import app.resource.StringResource

/**
 * Returns a [StringKeys] instance with special substitution rules applied at localization
 * time. The [args] list can contain any object type, including other [StringKeys] entries.
 */
public fun StringKeys.LocaleHolder.formattedStringDesc(stringRes: StringResource, args: List<Any?>): ResourceFormattedStringDesc {
    // A new instance is made on each call. Poko gives equality by resource and arguments.
    return ResourceFormattedStringDesc(stringRes, args)
}
