/*
 * Holds the five service URLs and the trust config as final values. Every non-null URL is
 * normalised at construction so that it ends with a slash, and the getters return these stored
 * values unchanged.
 */
package by.peltelin.softwarecashdesk.config;

import by.peltelin.softwarecashdesk.fiscalserver.client.FiscalTrustConfig;

public class FiscalServerConfig implements FiscalServerConfigInterface {

    private final String cashDocUrl;
    private final String crlConfigUrl;
    private final String customUrl;
    private final String eventsUrl;
    private final String timeSyncUrl;
    private final FiscalTrustConfig trustConfig;

    /**
     * Argument order is cashDoc, events, crlConfig, custom, timeSync, which differs from the field
     * order. AppConfig passes its URLs in exactly this order, so reordering parameters must be
     * mirrored there.
     */
    public FiscalServerConfig(FiscalTrustConfig trustConfig, String cashDocUrl, String eventsUrl, String crlConfigUrl, String customUrl, String timeSyncUrl) {
        this.trustConfig = trustConfig;
        this.cashDocUrl = fixUrlEnding(cashDocUrl);
        this.eventsUrl = fixUrlEnding(eventsUrl);
        this.crlConfigUrl = fixUrlEnding(crlConfigUrl);
        this.customUrl = fixUrlEnding(customUrl);
        this.timeSyncUrl = fixUrlEnding(timeSyncUrl);
    }

    private String fixUrlEnding(String url) {
        return url == null || url.endsWith("/") ? url : url + "/";
    }

    @Override
    public String getCashDocUrl() {
        return cashDocUrl;
    }

    @Override
    public String getCrlConfigUrl() {
        return crlConfigUrl;
    }

    @Override
    public String getCustomUrl() {
        return customUrl;
    }

    @Override
    public String getEventsUrl() {
        return eventsUrl;
    }

    @Override
    public String getTimeSyncUrl() {
        return timeSyncUrl;
    }

    @Override
    public FiscalTrustConfig getTrustConfig() {
        return trustConfig;
    }
}
