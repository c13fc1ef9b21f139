package app.enums

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier

/** Koin's qualifier types under the names the app's files use for them. */
typealias NameKey = Qualifier

typealias NameName = StringQualifier
