package resources

import app.printer9.ResourceUtils
import app.resource.StringResource

/** The resource's text, formatted with [args] when given (ResourceUtils.getString). */
fun getString(resource: StringResource, vararg args: Any?): String = ResourceUtils.getString(resource, *args)

/** The same, called on the resource. */
@JvmName("getStringOf")
fun StringResource.getString(vararg args: Any?): String = ResourceUtils.getString(this, *args)
