/*
 * Describes which certificates the fiscal client trusts. A root mode selects the system store, a
 * client-supplied root list, or both, and optional client certificate and CRL lists can be added.
 * Instances come only from the nested Builder, whose setters record choices and whose build()
 * passes them to the private constructor. Supplied lists are wrapped read-only, and lists never
 * set stay null.
 */
package by.peltelin.softwarecashdesk.fiscalserver.client;

import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.List;

public class FiscalTrustConfig {

    private final RootMode rootMode;
    private final List<X509Certificate> clientRootStore;
    private final List<X509Certificate> clientCertStore;
    private final List<X509CRL> clientCrlStore;
    /**
     * Collections.unmodifiableList returns a view, so this config cannot alter the lists, but
     * later changes to the caller's original lists remain visible through the getters.
     */
    private FiscalTrustConfig(RootMode rootMode, List<X509Certificate> clientRootStore, List<X509Certificate> clientCertStore, List<X509CRL> clientCrlStore) {
        this.rootMode = rootMode;
        this.clientRootStore = clientRootStore == null ? null : Collections.unmodifiableList(clientRootStore);
        this.clientCertStore = clientCertStore == null ? null : Collections.unmodifiableList(clientCertStore);
        this.clientCrlStore = clientCrlStore == null ? null : Collections.unmodifiableList(clientCrlStore);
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

    public RootMode getTrustMode() {
        return rootMode;
    }

    public static class Builder {
        /**
         * With no root-related call, build() yields systemRootMode and a null root list.
         */
        private RootMode rootMode = RootMode.systemRootMode;
        private List<X509Certificate> clientRootStore;
        private List<X509Certificate> clientCertStore;
        private List<X509CRL> clientCrlStore;

        public FiscalTrustConfig build() {
            return new FiscalTrustConfig(rootMode, clientRootStore, clientCertStore, clientCrlStore);
        }

        public Builder clientCertStore(List<X509Certificate> clientCertStore) {
            this.clientCertStore = clientCertStore;
            return this;
        }

        public Builder clientCrlStore(List<X509CRL> clientCrlStore) {
            this.clientCrlStore = clientCrlStore;
            return this;
        }

        /**
         * The three root setters each overwrite both the list and the mode, so the last call wins.
         * For example, clientRootStore(list) followed by trustSystemStore() leaves systemRootMode
         * and no root list.
         */
        public Builder clientRootStore(List<X509Certificate> clientRootStore) {
            this.clientRootStore = clientRootStore;
            this.rootMode = RootMode.clientRootMode;
            return this;
        }

        /**
         * Records the given roots and marks them for use together with the system store rather
         * than instead of it.
         */
        public Builder clientRootStoreWithSystemStore(List<X509Certificate> clientRootStore) {
            this.clientRootStore = clientRootStore;
            this.rootMode = RootMode.clientAndSystemRootMode;
            return this;
        }

        public Builder trustSystemStore() {
            this.clientRootStore = null;
            this.rootMode = RootMode.systemRootMode;
            return this;
        }
    }

    public static enum RootMode {
        systemRootMode,
        clientRootMode,
        clientAndSystemRootMode
    }
}
