package by.peltelin.softwarecashdesk.fiscalserver.client.impl;

import android.content.Context;

import by.peltelin.crypto.conscrypt.AvProvider;
import by.peltelin.softwarecashdesk.fiscalserver.client.FiscalTrustConfig;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

/**
 * The default implementation of an HTTP client.
 */
public class DefaultHttpClient {

    private final SSLSocketFactory sslSocketFactory;
    private final X509TrustManager trustManager;
    private final OkHttpClient httpClient;

    protected DefaultHttpClient(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager, OkHttpClient httpClient) {
        this.sslSocketFactory = sslSocketFactory;
        this.trustManager = trustManager;
        this.httpClient = httpClient;
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    /**
     * The builder to create an instance of the default HTTP client implementation.
     */
    public static class Builder {

        private Context context;
        private boolean ignoreCrl = false;
        private int connectTimeout = 30;
        private int readTimeout = 60;
        private String cipherSuites = "DHT-BIGN-BELT-CTR-HBELT,DHE-BIGN-BELT-CTR-HBELT,AVSTB-BDH-GOST89";
        private FiscalTrustConfig trustConfig = new FiscalTrustConfig.Builder().build();

        private void insertProvider() {
            if (Security.getProvider("AvAndroidProvider") == null) {
                Security.insertProviderAt(new AvProvider(), 1);
            }
        }

        public DefaultHttpClient build() throws KeyManagementException, NoSuchAlgorithmException {
            insertProvider();
            final SSLSocketFactoryBuilder sslSocketFactoryBuilder = new SSLSocketFactoryBuilder(context, trustConfig);
            if (ignoreCrl) {
                sslSocketFactoryBuilder.ignoreCrl();
            }
            final SSLSocketFactory sslSocketFactory = sslSocketFactoryBuilder.build();
            final X509TrustManager trustManager = sslSocketFactoryBuilder.getTrustManager();
            final List<ConnectionSpec> connectionSpecs = new ArrayList<>();
            final String[] cipherSuites = this.cipherSuites.split(",");
            connectionSpecs.add(new ConnectionSpec.Builder(ConnectionSpec.i)
                    .tlsVersions(TlsVersion.TLS_1_0, TlsVersion.TLS_1_1, TlsVersion.TLS_1_2)
                    .cipherSuites(cipherSuites)
                    .build());

            final OkHttpClient client = new OkHttpClient.Builder()
                    .sslSocketFactory(sslSocketFactory, trustManager)
                    .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                    .readTimeout(readTimeout, TimeUnit.SECONDS)
                    .connectionSpecs(connectionSpecs)
                    .f(false)
                    .g(false)
                    .build();
            return new DefaultHttpClient(sslSocketFactory, trustManager, client);
        }

        /**
         * The list of cipher suites.
         *
         * @param cipherSuites The list of cipher suites divided by ","
         * @return Same builder object
         */
        public Builder cipherSuites(final String cipherSuites) {
            this.cipherSuites = cipherSuites;
            return this;
        }

        /**
         * Sets the connect timeout in seconds. Default value is 30 seconds.
         *
         * @param connectTimeout The connection timeout
         * @return Same builder object
         */
        public Builder connectTimeout(final int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        /**
         * Sets the application context for the trusted manager.
         *
         * @param context Application context
         * @return Same builder object
         */
        public Builder context(final Context context) {
            this.context = context;
            return this;
        }


        /**
         * Ignoring the checking of the Certificate Revocations List.
         *
         * @return Same builder object
         */
        public Builder ignoreCrl() {
            this.ignoreCrl = true;
            return this;
        }

        /**
         * Sets the read timeout in seconds. Default value is 60 seconds.
         *
         * @param readTimeout The read timeout
         * @return Same builder object
         */
        public Builder readTimeout(final int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        /**
         * Sets the configuration for the trusted manager.
         *
         * @param trustConfig The trust manager configuration
         * @return Same builder object
         */
        public Builder trustConfig(final FiscalTrustConfig trustConfig) {
            this.trustConfig = trustConfig;
            return this;
        }
    }

}
