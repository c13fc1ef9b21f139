/*
 * Wires the Android side of firmware uploading: it hands out the injected token manager factory
 * plus two factories that build HTTP clients against config.getUrl(). Each factory call creates
 * its own OkHttpClient and ObjectMapper, so the created clients share no connection pool or mapper
 * state. The upload manager factory pairs a report client with an OsReport that writes one line
 * naming the Android release and device model, captured when that factory was obtained.
 */
package by.altavia.smartx.android.avestfw.cashdesk.impl;

import android.content.Context;

import by.altavia.smartx.android.avestfw.cashdesk.FirmwareUploadConfig;
import by.altavia.smartx.android.avestfw.cashdesk.FirmwareUploadConfiguration;
import by.altavia.smartx.android.avestfw.cashdesk.FirmwareUploadManager;
import by.altavia.smartx.android.avestfw.cashdesk.FirmwareUploadManagerFactory;
import by.altavia.smartx.android.avestfw.cashdesk.http.OkHttpFirmwarePublicationClient;
import by.altavia.smartx.android.avestfw.cashdesk.http.OkHttpFirmwareReportClient;
import by.altavia.smartx.android.avestfw.cashdesk.publication.FirmwarePublicationClient;
import by.altavia.smartx.android.avestfw.cashdesk.publication.FirmwarePublicationClientFactory;
import by.altavia.smartx.android.avestfw.cashdesk.token.TokenManagerFactory;

import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.OkHttpClient;

public final class AndroidFirmwareUploadConfiguration implements FirmwareUploadConfiguration {

    /**
     * Supplies the server URL, which is read again on each create call rather than once at
     * construction.
     */
    private final FirmwareUploadConfig config;

    private final TokenManagerFactory tokenManagerFactory;

    private final Context context;

    public AndroidFirmwareUploadConfiguration(Context context, FirmwareUploadConfig config, TokenManagerFactory tokenManagerFactory) {
        this.context = context;
        this.config = config;
        this.tokenManagerFactory = tokenManagerFactory;
    }

    @Override
    public FirmwarePublicationClientFactory getFirmwareRegistryFactory() {
        // Every createPublicationClient call builds a fresh client; nothing is cached between
        // calls.
        return new FirmwarePublicationClientFactory() {
            @Override
            public FirmwarePublicationClient createPublicationClient() {
                // Timeouts are in seconds; OkHttp does not retry a failed connection, and 3xx
                // responses are returned to the caller instead of being followed.
                final OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                        .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(false)
                        .followRedirects(false)
                        .build();
                return new OkHttpFirmwarePublicationClient(config.getUrl(), client, new ObjectMapper());
            }
        };
    }

    @Override
    public TokenManagerFactory getTokenManagerFactory() {
        return tokenManagerFactory;
    }

    @Override
    public FirmwareUploadManagerFactory getFirmwareUploadManagerFactory() {
        // Android version and phone name are read once, here, and reused by every manager this
        // factory creates.
        final AndroidUtils utils = new AndroidUtils(context);
        final String androidVersion = utils.getAndroidVersion();
        final String phone = utils.getPhoneName();
        return new FirmwareUploadManagerFactory() {

            @Override
            public FirmwareUploadManager createFirmwareUploadManager() {
                final OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                        .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(false)
                        .followRedirects(false)
                        .build();
                // Each manager gets its own report client built with the same timeouts and
                // redirect settings as the publication client.
                return new TokenFirmwareUploadManager(new OkHttpFirmwareReportClient(config.getUrl(),
                        client,
                        new ObjectMapper()),
                        new OsReport() {
                            @Override
                            public void write(PrintWriter writer) {
                                // Writes one line of the form "Os name: Android, version:
                                // <release>, phone: <MANUFACTURER> <model>", with the manufacturer
                                // upper-cased by AndroidUtils.
                                writer.println("Os name: Android, version: " + androidVersion + ", phone: " + phone);
                            }
                        });
            }
        };
    }

    /**
     * Both builders read these as seconds; READ_TIMEOUT bounds each socket read, not the whole
     * call.
     */
    private static final long CONNECT_TIMEOUT = 15L;

    private static final long READ_TIMEOUT = 30L;

}
