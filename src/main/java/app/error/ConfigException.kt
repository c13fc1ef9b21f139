/*
 * Exception subclass that carries only a message, so callers can catch this case by its type.
 */
package app.error

class ConfigException(msg: String) : Exception(msg)
