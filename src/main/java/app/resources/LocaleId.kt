package app.resources

import app.resource.StringResource
import by.altavia.smartx.android.R

/**
 * Named texts of the e-mail send, as string resources.
 */
object LocaleId {
    fun invalidEmail(): StringResource = StringResource(R.string.invalidEmail)
}
