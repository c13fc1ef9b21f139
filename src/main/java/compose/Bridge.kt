@file:JvmName("Bridge")

package compose

// Thin Kotlin entries for Compose members whose JVM names Java cannot spell (they hold '-'):
// each keeps the real member's parameters and defaults, so Java passes the same $changed/$default ints.
