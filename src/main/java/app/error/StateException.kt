/*
 * Message-only Exception subclass, distinguishable from its siblings only by its type when caught.
 */
package app.error

class StateException(msg: String): Exception(msg)
