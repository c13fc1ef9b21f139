package by.peltelin.softwarecashdesk.fiscalserver.client.impl;

import android.content.Context;

import by.peltelin.softwarecashdesk.config.AppConfig;
import by.peltelin.softwarecashdesk.fiscalserver.client.FiscalClient;
import by.peltelin.softwarecashdesk.fiscalserver.client.FiscalClientConfig;
import by.peltelin.softwarecashdesk.fiscalserver.client.FiscalClientFactory;
import by.peltelin.softwarecashdesk.fiscalserver.client.MessageDigest;
import by.peltelin.softwarecashdesk.fiscalserver.client.ca.CertificateAuthorityStore;
import by.peltelin.softwarecashdesk.fiscalserver.client.revocation.RevocationService;

/**
 * The default implementation of the factory to create the Fiscal Client.
 *
 * @see FiscalClient
 */
public class DefaultFiscalClientFactory implements FiscalClientFactory {

    private final Context context;
    private final FiscalClientConfig clientConfig;
    private FiscalClientFactory delegate;

    /**
     * Building an instance to create a Fiscal Client with a config and application context.
     *
     * @param context      Application context
     * @param clientConfig Fiscal Client configuration
     * @see FiscalClientConfig
     * @see Context
     */
    public DefaultFiscalClientFactory(final Context context, final FiscalClientConfig clientConfig) {
        this.context = context;
        this.clientConfig = clientConfig;
    }

    private FiscalClientFactory getOrCreateFactory() {
        if (delegate == null) {
            try {
                delegate = new OkHttpFiscalClientFactory(context, new AppConfig(clientConfig));
            } catch (final Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return delegate;
    }

    /**
     * Creating a trusted certificate authority store.
     *
     * @return A trusted certificate authority store
     * @see CertificateAuthorityStore
     */
    @Override
    public CertificateAuthorityStore createCertificateAuthorityStore() {
        return getOrCreateFactory().createCertificateAuthorityStore();
    }

    /**
     * Creating a Fiscal Client to communicate with the Fiscal Server.
     *
     * @return A Fiscal Client
     * @see FiscalClient
     */
    @Override
    public FiscalClient createClient() {
        return getOrCreateFactory().createClient();
    }

    /**
     * Creating a message digest.
     *
     * @return A message digest
     * @see MessageDigest
     */
    @Override
    public MessageDigest createMessageDigest(final String secret) {
        return getOrCreateFactory().createMessageDigest(secret);
    }

    /**
     * Creating a revocation service.
     *
     * @return Revocation service
     */
    @Override
    public RevocationService createRevocationService() {
        return getOrCreateFactory().createRevocationService();
    }

}
