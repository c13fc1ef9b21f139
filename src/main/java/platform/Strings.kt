package platform

import app.printer9.ResourceUtils
import app.resource.StringResource

/** The text of a string resource in the app's language, formatted with args when any are given. */
fun string(resource: StringResource, vararg args: Any?): String = ResourceUtils.format(resource, *args)
