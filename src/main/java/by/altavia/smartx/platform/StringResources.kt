package by.altavia.smartx.platform

import app.printer9.ResourceUtils
import app.resource.StringResource

/** The resource's text. */
val StringResource.string: String
    get() = ResourceUtils.getString(this)
