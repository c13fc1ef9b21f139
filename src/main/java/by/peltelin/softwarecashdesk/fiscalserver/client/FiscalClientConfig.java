/*
 * Pairs the fiscal server base URL with a trust config and rejects a null or empty URL. AppConfig
 * resolves all its service endpoints from this URL.
 */
package by.peltelin.softwarecashdesk.fiscalserver.client;

public class FiscalClientConfig {
    private final FiscalTrustConfig trustConfig;
    private final String url;


    /**
     * Uses a default-built trust config: systemRootMode, with null root, certificate and CRL
     * lists.
     */
    public FiscalClientConfig(String url) {
        this(url, new FiscalTrustConfig.Builder().build());
    }

    public FiscalClientConfig(String url, FiscalTrustConfig trustConfig) {
        if(url == null || url.isEmpty()) {
            throw new IllegalArgumentException("url can't be empty");
        }
        this.url = url;
        this.trustConfig = trustConfig;
    }

    public FiscalTrustConfig getTrustConfig() {
        return trustConfig;
    }

    public String getUrl() {
        return url;
    }

}
