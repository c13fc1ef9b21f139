/*
 * Exception subclass that carries a message and nothing else, so handlers can match on its type.
 */
package app.error

class ValidationException(msg: String) : Exception(msg)
