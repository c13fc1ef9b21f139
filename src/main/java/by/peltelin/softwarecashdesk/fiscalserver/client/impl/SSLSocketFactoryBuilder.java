/*
 * Builds a TLS SSLSocketFactory whose only trust manager is an AvTrustManager for the given trust
 * config, using an SSLContext from AvProvider. CRL checking is mandatory unless ignoreCrl is
 * called before build. Each build creates a fresh trust manager, and getTrustManager returns the
 * one from the latest build, or null before any build.
 */
package by.peltelin.softwarecashdesk.fiscalserver.client.impl;

import android.content.Context;

import by.peltelin.crypto.conscrypt.AvProvider;
import by.peltelin.softwarecashdesk.fiscalserver.client.FiscalTrustConfig;
import by.peltelin.softwarecashdesk.fiscalserver.client.impl.trust.AvTrustManager;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

class SSLSocketFactoryBuilder {

    private final Context context;

    private boolean crlMandatory = true;
    private X509TrustManager trustManager;
    private final FiscalTrustConfig trustConfig;


    public SSLSocketFactoryBuilder(Context context, FiscalTrustConfig trustConfig) {
        this.context = context;
        this.trustConfig = trustConfig;
    }

    private X509TrustManager createTrustManager(boolean crlMandatory) {
        return  new AvTrustManager(context, trustConfig, crlMandatory);
    }

    SSLSocketFactory build() throws KeyManagementException, NoSuchAlgorithmException {

        trustManager = createTrustManager(crlMandatory);

        SSLContext sslContext = SSLContext.getInstance("TLS", new AvProvider());
        // Passing null for the key managers and the random source leaves those choices to the
        // provider's defaults.
        sslContext.init(null, new TrustManager[] { trustManager }, null);

        return sslContext.getSocketFactory();
    }


    public X509TrustManager getTrustManager() {
        return trustManager;
    }


    public SSLSocketFactoryBuilder ignoreCrl() {
        this.crlMandatory = false;
        return this;
    }
}
