/*
 * Captures the client certificate, CRL and root stores from a FiscalTrustConfig once, at
 * construction, and exposes them through getters. The root store is kept only in the two
 * client-root trust modes.
 */
package by.peltelin.softwarecashdesk.security;

import by.peltelin.softwarecashdesk.fiscalserver.client.FiscalTrustConfig;

import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.List;

@SuppressWarnings("unused")
public class CertStoreConfig {
    private final List<X509Certificate> clientRootStore;
    private final List<X509Certificate> clientCertStore;
    private final List<X509CRL> clientCrlStore;

    public CertStoreConfig(FiscalTrustConfig trustConfig) {
        // In any other trust mode clientRootStore is null, so callers of getClientRootStore must
        // handle null.
        switch (trustConfig.getTrustMode()) {
            case clientAndSystemRootMode:
            case clientRootMode:
                clientRootStore = trustConfig.getClientRootStore();
                break;
            default:
                clientRootStore = null;
        }

        // Certificate and CRL stores are taken whatever the trust mode, and the returned list
        // references are kept without copying.
        clientCertStore = trustConfig.getClientCertStore();
        clientCrlStore = trustConfig.getClientCrlStore();
    }

    public List<X509Certificate> getClientCertStore() {
        return clientCertStore;
    }

    public List<X509CRL> getClientCrlStore() {
        return clientCrlStore;
    }

    public List<X509Certificate> getClientRootStore() {
        return clientRootStore;
    }
}
