/*
 * Exception carrying a message plus the underlying exception as its cause, so the original stack
 * trace is preserved.
 */
package app.error

class WrappedException(msg: String, parent: Exception) : Exception(msg, parent)
