package by.altavia.smartx.android.avestfw.cashdesk;

import java.util.Objects;

public class FirmwareUploadConfig {
    private final String url;

    public FirmwareUploadConfig(String url) {
        // Fails at construction, so getUrl never returns null.
        Objects.requireNonNull(url, "url must not be null");
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
