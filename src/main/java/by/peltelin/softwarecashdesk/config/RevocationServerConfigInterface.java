/*
 * Exposes the configured revocation list entries, each a url and label.
 */
package by.peltelin.softwarecashdesk.config;

import java.util.List;

public interface RevocationServerConfigInterface {

    List<CrlConfig> getCrlConfigs();
}
