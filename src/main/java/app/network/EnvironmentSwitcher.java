/*
 * Switches the network environment, and switchTo only calls switchEnvironment, so implementers
 * override just that one.
 */
package app.network;

import environment.EnvironmentConfig;

public interface EnvironmentSwitcher {
    void switchEnvironment(EnvironmentConfig environmentConfig);

    /** The runtime's name for switchEnvironment. */
    default void switchTo(EnvironmentConfig environmentConfig) {
        switchEnvironment(environmentConfig);
    }
}
