/*
 * Keeps the revocation list entries behind a read-only view; the caller's list is wrapped, not
 * copied, so its later changes still show.
 */
package by.peltelin.softwarecashdesk.config;

import java.util.Collections;
import java.util.List;

public class RevocationServerConfig implements RevocationServerConfigInterface {

    private final List<CrlConfig> crlConfigs;

    public RevocationServerConfig(List<CrlConfig> crlConfigs) {
        this.crlConfigs = Collections.unmodifiableList(crlConfigs);
    }

    @Override
    public List<CrlConfig> getCrlConfigs() {
        return crlConfigs;
    }
}
