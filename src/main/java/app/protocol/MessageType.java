/*
 * Outcomes that Protocol.parse can report for an incoming message string.
 */
package app.protocol;

public enum MessageType {
    NoMessage,
    Response,
    Notification,
}
