package app.strings

import app.printer9.ResourceUtils
import app.resource.StringResource

/**
 * The text of a string resource in the app's language.
 */
fun stringResource(resource: StringResource): String = ResourceUtils.getString(resource)
