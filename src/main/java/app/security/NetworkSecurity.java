/*
 * Asks the given platform NetworkSecurityPolicy whether plain-text traffic to the given hostname
 * is allowed.
 */
package app.security;

import android.security.NetworkSecurityPolicy;

public final class NetworkSecurity {
    public static boolean isCleartextPermitted(NetworkSecurityPolicy networkSecurityPolicy, String hostname) {
        return networkSecurityPolicy.isCleartextTrafficPermitted(hostname);

    }
}
