package by.altavia.smartx.android.avestfw.cashdesk;

import java.util.Objects;

public class FirmwareUploadConfig {
    /** The system property that names the update server on this machine in place of the URL given. */
    public static final String URL_PROPERTY = "firmware.url";

    private final String url;

    public FirmwareUploadConfig(String url) {
        // Fails at construction, so getUrl never returns null.
        Objects.requireNonNull(url, "url must not be null");
        // The URL given stays the default.
        url = System.getProperty(URL_PROPERTY, url);
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
