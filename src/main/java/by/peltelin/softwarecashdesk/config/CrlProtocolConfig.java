package by.peltelin.softwarecashdesk.config;

/**
 * A list given by a "crlProtocol" entry.
 */
public class CrlProtocolConfig extends CrlConfig {

    public CrlProtocolConfig(String url, String label) {
        super(url, label);
    }
}
