package app.network;

import environment.EnvironmentConfig;

/**
 * Changes which EnvironmentConfig later network calls are sent to.
 */
public interface EnvironmentSwitcher {
    void switchEnvironment(EnvironmentConfig environmentConfig);
}
