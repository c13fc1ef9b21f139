/*
 * Builds name keys from strings, or from enum constants lowercased in the default locale.
 */
package app.enums

import java.util.Locale

fun fromName(name: String): NameName = NameName(name)

fun <E : Enum<E>> Enum<E>.fromEnum(): NameKey = NameName(toString().lowercase(Locale.getDefault()))

fun <E : Enum<E>> fromEnumAlias(enum: Enum<E>): NameKey = enum.fromEnum()
