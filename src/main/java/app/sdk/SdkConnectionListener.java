/*
 * Notifications AppSdkClient sends as its service binding comes up or drops.
 */
package app.sdk;

public interface SdkConnectionListener {
    void onDisconnected();

    void onConnected();
}
