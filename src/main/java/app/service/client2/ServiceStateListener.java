/*
 * Receives install-step changes and connection-state changes through two separate callbacks.
 */
package app.service.client2;

public interface ServiceStateListener {
    void onStepChanged(InstallStep step);

    void onConnectionStateChanged(ConnectionState state);

}
