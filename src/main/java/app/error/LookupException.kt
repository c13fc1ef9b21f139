/*
 * Exception subclass that carries only a message and no cause, so it can be caught separately.
 */
package app.error

class LookupException(msg: String) : Exception(msg)
