/*
 * Builds the fiscal-server client objects from one Android Context and one application config: a
 * CA store, an HTTP fiscal client, Belt message digests and a revocation service. The HTTP client
 * is an OkHttp instance made by DefaultHttpClient with the config's trust settings, a fixed cipher
 * suite list and fixed timeouts. It is wrapped in an OkHttpRepository and paired with a Jackson
 * marshaller. Failures while building a client or digest are rethrown as IllegalStateException, so
 * callers handle no checked exceptions.
 */
package by.peltelin.softwarecashdesk.fiscalserver.client.impl;

import android.content.Context;

import by.peltelin.softwarecashdesk.config.AppConfigInterface;
import by.peltelin.softwarecashdesk.fiscalserver.client.FiscalClient;
import by.peltelin.softwarecashdesk.fiscalserver.client.FiscalClientFactory;
import by.peltelin.softwarecashdesk.fiscalserver.client.MessageDigest;
import by.peltelin.softwarecashdesk.fiscalserver.client.ca.CertificateAuthorityStore;
import by.peltelin.softwarecashdesk.fiscalserver.client.http.impl.JacksonObjectMarshaller;
import by.peltelin.softwarecashdesk.fiscalserver.client.http.impl.OkHttpRepository;
import by.peltelin.softwarecashdesk.fiscalserver.client.revocation.RevocationService;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import okhttp3.OkHttpClient;

class OkHttpFiscalClientFactory implements FiscalClientFactory {

    private final AppConfigInterface config;
    private final Context context;

    public OkHttpFiscalClientFactory(Context context, AppConfigInterface config) {
        this.config = config;
        this.context = context;
    }

    @Override
    public CertificateAuthorityStore createCertificateAuthorityStore() {
        return new DefaultCertificateAuthorityStore(context, config.getFiscalServerConfig().getTrustConfig());
    }

    @Override
    public FiscalClient createClient() {
        final HttpFiscalClient fiscalClient;
        try {
            // The three cipher suite names are passed as one comma-separated string, and the
            // timeouts 20 and 30 are plain ints whose unit the builder defines.
            OkHttpClient httpClient = new DefaultHttpClient.Builder()
                    .context(context)
                    .trustConfig(config.getFiscalServerConfig().getTrustConfig())
                    .    cipherSuites(
                            "DHT-BIGN-BELT-CTR-HBELT," +
                                    "DHE-BIGN-BELT-CTR-HBELT,"+
                                    "AVSTB-BDH-GOST89")
                    .connectTimeout(20)
                    .readTimeout(30)
                    .build().getHttpClient();

            OkHttpRepository repository = new OkHttpRepository(httpClient, config.getFiscalServerConfig());
            JacksonObjectMarshaller om = new JacksonObjectMarshaller();
            // build the client
            fiscalClient = new HttpFiscalClient(repository, om);
            return fiscalClient;
        } catch (Exception e) {
            // Any exception during TLS, repository or marshaller setup, checked or not, becomes an
            // IllegalStateException that keeps the cause.
            throw new IllegalStateException("TLS initialization failed", e);
        }
    }

    @Override
    public MessageDigest createMessageDigest(String algorithm) {
        try {
            // Only "Belt", in any letter case, succeeds; any other name ends in an
            // IllegalStateException wrapping NoSuchAlgorithmException.
            return new MessageDigestIntImpl(algorithm, context);
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            throw new IllegalStateException("MessageDigest initialization failed", e);
        }
    }

    @Override
    public RevocationService createRevocationService() {
        return new DefaultRevocationService(config, context);
    }
}
