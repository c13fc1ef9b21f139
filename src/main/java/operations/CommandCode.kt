/*
 * Lets code in this package use command.CommandCode by this name.
 */
package operations

typealias CommandCode = command.CommandCode
