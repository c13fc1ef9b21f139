package by.peltelin.softwarecashdesk.config;

/**
 * A list given by a plain "url" entry.
 */
public class CrlResourceConfig extends CrlConfig {

    public CrlResourceConfig(String url, String label) {
        super(url, label);
    }
}
