/*
 * A CertVerifier whose trust list joins the configured client roots with every certificate in
 * Android's system CA store. ensureInitialized loads that store, builds the list and a platform
 * default trust manager, and registers a receiver once per process. That receiver rebuilds both
 * the list and the manager when key chain or trust store change broadcasts arrive.
 * isTrustStorePrepared reports whether the trust manager exists, and getTrustList returns null
 * until a store load succeeds.
 */
package by.peltelin.softwarecashdesk.fiscalserver.client.impl.trust;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import by.peltelin.softwarecashdesk.security.CertStoreConfig;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class CertSystemVerifier extends CertVerifier {
    /**
     * Static, so one loaded key store is shared by all instances, while the trust manager and the
     * trust list belong to each instance.
     */
    private static KeyStore sSystemKeyStore;
    private X509TrustManagerImplementation sDefaultTrustManager;
    /**
     * Static: the first instance that has an application context registers the receiver, and later
     * instances skip registration.
     */
    private static TrustStorageListener sTrustStorageListener;

    private List<X509Certificate> trustedCertificates;

    public CertSystemVerifier(Context context, boolean crlMandatory, CertStoreConfig certStoreConfig) {
        super(context, crlMandatory, certStoreConfig);
    }

    /**
     * Uses the platform default TrustManagerFactory algorithm and wraps the first X509TrustManager
     * that X509TrustManagerJellyBean accepts. A manager whose wrapping throws
     * IllegalArgumentException is skipped, and null is returned if none fits.
     */
    private static X509TrustManagerImplementation createTrustManager(KeyStore store)
            throws KeyStoreException, NoSuchAlgorithmException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory
                .getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(store);
        X509TrustManagerImplementation result = null;
        for (TrustManager trustManager : trustManagerFactory.getTrustManagers())
            if (trustManager instanceof X509TrustManager) {
                try {
                    result = new X509TrustManagerJellyBean((X509TrustManager) trustManager);
                    break;
                } catch (IllegalArgumentException ex) {
                }
            }
        return result;
    }

    /**
     * Configured roots come first, then system certificates in alias order; duplicates are kept,
     * and aliases without a certificate are skipped.
     */
    private List<X509Certificate> initTrustedAnchors(KeyStore systemKeyStore, List<X509Certificate> trustedCertificates2)
            throws KeyStoreException {

        List<X509Certificate> ret = new ArrayList<>();

        if (trustedCertificates2 != null) {
            ret.addAll(trustedCertificates2);
        }

        for (Enumeration<String> en = systemKeyStore.aliases(); en.hasMoreElements(); ) {
            String alias = en.nextElement();
            X509Certificate cert = (X509Certificate) systemKeyStore.getCertificate(alias);
            if (cert != null) {
                ret.add(cert);
            }
        }
        return ret;
    }

    private final class TrustStorageListener extends BroadcastReceiver {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            boolean needReload = false;
            // API 26 and later send the three newer actions. A key access change triggers a reload
            // only when KEY_ACCESSIBLE is false or absent.
            if (Build.VERSION.SDK_INT >= 26) {
                if ("android.security.action.KEYCHAIN_CHANGED".equals(intent.getAction()) ||
                        "android.security.action.TRUST_STORE_CHANGED".equals(intent.getAction()) ||
                        ("android.security.action.KEY_ACCESS_CHANGED".equals(intent.getAction()) &&
                                !intent.getBooleanExtra("android.security.extra.KEY_ACCESSIBLE", false))) {
                    needReload = true;
                }
            } else {
                needReload = "android.security.STORAGE_CHANGED".equals(intent.getAction());
            }
            if (needReload) {
                // Reload failures are dropped so that the broadcast receiver never throws.
                try {
                    reloadDefaultTrustManager();
                } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException e) {
                }
            }
        }
    }


    /**
     * Clearing the manager makes ensureInitialized reload the store and the trust list as well as
     * rebuild the manager.
     */
    private synchronized void reloadDefaultTrustManager()
            throws KeyStoreException, NoSuchAlgorithmException, CertificateException {
        sDefaultTrustManager = null;
        ensureInitialized();
    }

    @Override
    protected synchronized void ensureInitialized()
            throws KeyStoreException, NoSuchAlgorithmException, CertificateException {

        // The store and the list are reloaded whenever either the store or the manager is missing.
        // A KeyStoreException from getInstance keeps the old store, and an IOException during load
        // leaves the trust list unchanged.
        if (sSystemKeyStore == null || sDefaultTrustManager == null) {
            try {
                sSystemKeyStore = KeyStore.getInstance("AndroidCAStore");
                try {
                    sSystemKeyStore.load(null);
                    trustedCertificates = initTrustedAnchors(sSystemKeyStore, getCertStoreConfig().getClientRootStore());
                    sDefaultTrustManager = null;
                } catch (IOException ignored) {
                }
            } catch (KeyStoreException ignored) {
            }
        }
        if (sDefaultTrustManager == null) {
            // Built from the store just handled above, so after a successful load the manager and
            // the trust list come from the same snapshot.
            sDefaultTrustManager = createTrustManager(sSystemKeyStore);
        }
        if (getApplicationContext() != null) {
            if (sTrustStorageListener == null) {
                sTrustStorageListener = new TrustStorageListener();
                IntentFilter intentFilter = new IntentFilter();
                if (Build.VERSION.SDK_INT >= 26) {
                    intentFilter.addAction("android.security.action.KEYCHAIN_CHANGED");
                    intentFilter.addAction("android.security.action.KEY_ACCESS_CHANGED");
                    intentFilter.addAction("android.security.action.TRUST_STORE_CHANGED");
                } else {
                    intentFilter.addAction("android.security.STORAGE_CHANGED");
                }

                // Registering on the application context ties the receiver to the application
                // rather than to a shorter-lived component context.
                getApplicationContext().getApplicationContext().registerReceiver(sTrustStorageListener, intentFilter);
            }
        }
        return;
    }

    @Override
    protected List<X509Certificate> getTrustList() {
        return trustedCertificates;
    }

    @Override
    protected boolean isTrustStorePrepared() {

        return sDefaultTrustManager != null;
    }
}
