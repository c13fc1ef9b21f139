package by.peltelin.softwarecashdesk.config;

/**
 * One revocation list of the server's configuration: where to load it and its label.
 */
public abstract class CrlConfig {

    private final String url;
    private final String label;

    protected CrlConfig(String url, String label) {
        this.url = url;
        this.label = label;
    }

    public String getUrl() {
        return url;
    }

    public String getLabel() {
        return label;
    }
}
