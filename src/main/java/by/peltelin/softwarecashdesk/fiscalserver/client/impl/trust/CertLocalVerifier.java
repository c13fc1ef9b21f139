/*
 * A CertVerifier that trusts only the client root certificates from the CertStoreConfig. It needs
 * no setup and counts as ready only when that list is non-null and non-empty.
 */
package by.peltelin.softwarecashdesk.fiscalserver.client.impl.trust;

import android.content.Context;

import by.peltelin.softwarecashdesk.security.CertStoreConfig;

import java.security.cert.X509Certificate;
import java.util.List;

public class CertLocalVerifier extends CertVerifier {

    public CertLocalVerifier(Context context, boolean crlMandatory, CertStoreConfig certStoreConfig) {
        super(context, crlMandatory, certStoreConfig);
    }

    @Override
    protected void ensureInitialized() {

    }

    @Override
    protected List<X509Certificate> getTrustList() {
        return getCertStoreConfig().getClientRootStore();
    }

    @Override
    protected boolean isTrustStorePrepared() {
        // An empty list counts as unprepared, just as null does.
        return this.getCertStoreConfig().getClientRootStore() != null &&
                this.getCertStoreConfig().getClientRootStore().size() > 0;
    }
}
