/*
 * Checks a DER-encoded certificate against the configured trust settings, with revocation checking
 * turned on. Every failure is reported as an unchecked CertificateVerificationException that
 * carries a numeric code. verifyCertificate first makes sure the crypto provider is registered,
 * then builds a fresh AvTrustManager and asks it to validate a one-certificate chain as a client
 * certificate. Validity failures keep the code from CertValidityException; the other checked
 * failures use -10.
 */
package by.peltelin.softwarecashdesk.fiscalserver.client.impl;

import android.content.Context;

import by.peltelin.crypto.conscrypt.AvProvider;
import by.peltelin.crypto.conscrypt.OpenSSLX509Certificate;
import by.peltelin.softwarecashdesk.fiscalserver.client.FiscalTrustConfig;
import by.peltelin.softwarecashdesk.fiscalserver.client.ca.CertificateAuthorityStore;
import by.peltelin.softwarecashdesk.fiscalserver.client.ca.CertificateVerificationException;
import by.peltelin.softwarecashdesk.fiscalserver.client.impl.trust.AvTrustManager;
import by.peltelin.softwarecashdesk.fiscalserver.client.impl.trust.CertValidityException;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * The implementation of the {@link CertificateAuthorityStore}.
 */
public class DefaultCertificateAuthorityStore implements CertificateAuthorityStore {

    private final Context context;
    private final FiscalTrustConfig trustConfig;

    public DefaultCertificateAuthorityStore(Context context, FiscalTrustConfig trustConfig) {
        this.context = context;
        this.trustConfig = trustConfig;
    }

    /**
     * A new trust manager is built on every call; the only caller here passes true for verifyCrl.
     */
    private X509TrustManager createTrustManager(boolean verifyCrl) {
        return new AvTrustManager(context, trustConfig, verifyCrl);
    }

    /**
     * The DER bytes are parsed into a one-element chain and checked with the auth type "BIGN".
     * Parse errors come out as CertificateException.
     */
    private void doVerifyCertificate(final byte[] certificateBytes)
            throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException {
        createTrustManager(true).checkClientTrusted(
                new X509Certificate[]{OpenSSLX509Certificate.fromX509Der(certificateBytes)},
                "BIGN"
        );
    }

    /**
     * Adding the crypto provider to handle the underlying certificates in the trust manager.
     */
    private void insertProvider() {
        // The provider is inserted at position 1 only when none with this name is registered, so
        // repeated calls do not add duplicates.
        if (Security.getProvider("AvAndroidProvider") == null) {
            Security.insertProviderAt(new AvProvider(), 1);
        }
    }

    @Override
    public void verifyCertificate(final byte[] certificateBytes) {
        // Null input is rejected before any provider or trust setup takes place.
        if (certificateBytes == null) {
            throw new IllegalArgumentException("certificate is null");
        }
        insertProvider();
        try {
            doVerifyCertificate(certificateBytes);
        } catch (final CertValidityException e) {
            throw new CertificateVerificationException(e.getCode(), e);
        } catch (final CertificateVerificationException e) {
            throw e;
        } catch (final CertificateException e) {
            // Each remaining checked failure maps to code -10 and keeps its cause; only the
            // message text differs by exception type.
            throw new CertificateVerificationException(-10, e);
        } catch (final NoSuchAlgorithmException e) {
            throw new CertificateVerificationException(-10, "Неподдерживаемый алгоритм", e);
        } catch (final KeyStoreException e) {
            throw new CertificateVerificationException(-10, "Ошибка хранилища сертификатов", e);
        } catch (final IOException e) {
            throw new CertificateVerificationException(-10, "Ошибка ввода/вывода", e);
        }
    }

}
