package app.text

import app.resource.StringResource

/**
 * Returns a new [StringKeys] for a given resource string.
 */
public fun StringKeys.LocaleHolder.stringDesc(stringRes: StringResource): ResourceStringDesc = ResourceStringDesc(stringRes)
