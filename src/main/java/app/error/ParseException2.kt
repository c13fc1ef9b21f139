/*
 * Exception subclass holding just a message, distinct by type from the other message-only
 * exceptions.
 */
package app.error

class ParseException2(msg: String) : Exception(msg)
