/*
 * Builds the fiscal server endpoint set once, during construction. It resolves five fixed absolute
 * paths against the base URL from the client config. It then passes them, along with the client's
 * trust config, to a FiscalServerConfig, which the getter returns as is.
 */
package by.peltelin.softwarecashdesk.config;

import by.peltelin.softwarecashdesk.fiscalserver.client.FiscalClientConfig;

import java.net.MalformedURLException;
import java.net.URL;

public class AppConfig implements AppConfigInterface {

	private final FiscalServerConfig fiscalServerConfig;

	private static final String CASH_DOC = "/cashdoc";
	private static final String CUSTOM = "/proxy";
	private static final String EVENTS = "/events";
	private static final String GETCRL_CONFIG = "/getcrl/config";
	private static final String TIME_SYNC = "/timesync";

	public AppConfig(FiscalClientConfig fiscalClientConfig) throws MalformedURLException {
		this.fiscalServerConfig = generateFiscalConfig(fiscalClientConfig);
	}

	/**
	 * An unparsable base URL throws MalformedURLException out of the constructor, so no AppConfig
	 * with partial endpoints is ever created.
	 */
	private FiscalServerConfig generateFiscalConfig(FiscalClientConfig fiscalClientConfig) throws MalformedURLException {
		final URL cashUrl = new URL(new URL(fiscalClientConfig.getUrl()), CASH_DOC);
		final URL eventsUrl = new URL(new URL(fiscalClientConfig.getUrl()), EVENTS);
		final URL revocationUrl = new URL(new URL(fiscalClientConfig.getUrl()), GETCRL_CONFIG);
		final URL customUrl = new URL(new URL(fiscalClientConfig.getUrl()), CUSTOM);
		final URL timeSyncUrl = new URL(new URL(fiscalClientConfig.getUrl()), TIME_SYNC);
		return new FiscalServerConfig(fiscalClientConfig.getTrustConfig(), cashUrl.toString(), eventsUrl.toString(), revocationUrl.toString(), customUrl.toString(), timeSyncUrl.toString());
	}

	@Override
	public FiscalServerConfigInterface getFiscalServerConfig() {
		return this.fiscalServerConfig;
	}
}
