package app.printer9

import app.resource.StringResource

/** Kotlin callers' spelling of [ResourceUtils.getString]: the resource's text, formatted with [args] when given. */
internal fun StringResource.getString(vararg args: Any?): String = ResourceUtils.getString(this, *args)

/** The resource's text, formatted with [args] when given. */
fun localized(resource: StringResource, vararg args: Any?): String = ResourceUtils.getString(resource, *args)

/** The resource's text, under the names other Kotlin callers use. */
fun textOf(resource: StringResource): String = ResourceUtils.getString(resource)

fun resourceText(resource: StringResource): String = ResourceUtils.getString(resource)

/** The resource's text, as [getString] without arguments. */
internal fun StringResource.localized(): String = ResourceUtils.getString(this)

/** The resource's text, formatted with [args] when given, called with the resource as its first argument. */
@JvmName("getStringOf")
fun getString(resource: StringResource, vararg args: Any?): String = ResourceUtils.getString(resource, *args)
