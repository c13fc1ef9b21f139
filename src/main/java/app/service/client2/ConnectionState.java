/*
 * Two connection states, connected and disconnected, passed to ServiceStateListener.
 */
package app.service.client2;

public enum ConnectionState {
    CONNECTED, DISCONNECTED
}
