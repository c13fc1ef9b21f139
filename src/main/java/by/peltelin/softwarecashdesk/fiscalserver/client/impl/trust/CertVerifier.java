/*
 * Checks a server certificate chain given as DER bytes and reports the outcome as a numeric
 * status, using the verifier library rather than the platform trust manager. verifyCertificate
 * parses the bytes and checks the leaf's validity dates, then calls avcCheckServerTrusted. That
 * method gathers the extra chain certificates, CRLs from local storage and the configuration,
 * intermediate CAs from the configuration and the trust anchors a subclass supplies, and passes
 * them to CertVerify with flags, the current time and the expected host or IP. Library result
 * codes are mapped onto the same negative status scale that convertVerifyStatusToString turns into
 * messages.
 */
package by.peltelin.softwarecashdesk.fiscalserver.client.impl.trust;

import android.content.Context;
import android.net.http.X509TrustManagerExtensions;

import by.peltelin.crypto.conscrypt.OpenSSLX509CRL;
import by.peltelin.crypto.conscrypt.OpenSSLX509Certificate;
import by.peltelin.crypto.conscrypt.OpenSSLX509CertificateFactory;
import by.peltelin.crypto.conscrypt.cert.verify.CertVerify;
import by.peltelin.crypto.conscrypt.cert.verify.CertVerifyResult;
import by.peltelin.crypto.conscrypt.cert.verify.VerifyParams;
import by.peltelin.softwarecashdesk.security.CertStoreConfig;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CRLException;
import java.security.cert.CertPath;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.X509TrustManager;

/**
 * Subclasses supply the trust anchors and their setup through the three abstract methods;
 * verifyCertificate is synchronized, so one instance runs its verifications one at a time.
 */
abstract class CertVerifier {
    private final static boolean VERIFY_CERT_CHECK_TIME = true;
    /**
     * Extended key usage values accepted by verifyKeyUsage; a leaf whose list holds any one of
     * these four passes that check.
     */
    private static final String OID_ANY_EKU = "2.5.29.37.0";

    private static final String OID_TLS_SERVER_AUTH = "1.3.6.1.5.5.7.3.1";

    private static final String OID_SERVER_GATED_NETSCAPE = "2.16.840.1.113730.4.1";

    private static final String OID_SERVER_GATED_MICROSOFT = "1.3.6.1.4.1.311.10.3.3";

    private final CertStoreConfig certStoreConfig;
    /**
     * Passed on every verification to avcCheckServerTrusted, where it picks one of the two flag
     * sets in prepareFlags.
     */
    private final boolean needCrl;
    private final Context applicationContext;

    public CertVerifier(Context applicationContext, boolean needCrl, CertStoreConfig certStoreConfig) {
        this.applicationContext = applicationContext;
        this.needCrl = needCrl;
        this.certStoreConfig = certStoreConfig;
    }


    /**
     * Root set handed to CertVerify; it is read again on each call to avcCheckServerTrusted.
     */
    protected abstract List<X509Certificate> getTrustList();

    /**
     * Called before each certificate parse; verifyCertificate ignores a CertificateException from
     * its first direct call, but the same failure inside createCertificateFromBytes counts as a
     * parse failure.
     */
    protected abstract void ensureInitialized() throws KeyStoreException, NoSuchAlgorithmException, CertificateException;

    /**
     * When this returns false, verifyCertificate returns -2 before any chain is built.
     */
    protected abstract boolean isTrustStorePrepared();


    /**
     * Runs CertVerify on the leaf at index 0 and returns the verified path followed by its trust
     * anchor, or an empty list when the library gives no path. An invalid result is thrown as
     * CertValidityException carrying the library's code, which verifyCertificate maps through
     * convertErrorCode.
     */
    private List<X509Certificate> avcCheckServerTrusted(X509Certificate[] x509Certificates,
                                                        String ignoredAuthType,
                                                        String host,
                                                        boolean needCrl) throws CertificateException {
        // IllegalArgumentException is not a CertificateException, so verifyCertificate would not
        // turn it into a status.
        if (x509Certificates == null || x509Certificates.length == 0) {
            throw new IllegalArgumentException("null or zero-length parameter");
        }

        List<X509Certificate> lstCertVerified = new ArrayList<>();

        String SubjectDN_CA = x509Certificates[0].getSubjectX500Principal().toString();
        X509Certificate userCert = x509Certificates[0];

        // Подготовка цепочки сертификатов
        List<X509Certificate> preparedCertificates = prepareCertificates(x509Certificates);

        // Подготовка crl
        List<OpenSSLX509CRL> preparedCrls = new CrlStorage(getApplicationContext()).getAll();
        // Подготовка crl из настроечных crl-файлов
        preparedCrls = mergeCrls(preparedCrls, certStoreConfig);

        // Подготовка промежуточных сертификатов
        List<OpenSSLX509Certificate> preparedSubCas = mergeSubCaCertificates(new ArrayList<OpenSSLX509Certificate>(), certStoreConfig);

        VerifyParams params = new VerifyParams();
        prepareFlags(params, needCrl);

        // Validity is judged against the moment of the call.
        params.setDate(new Date());

        //установка проверяемого хоста или сервера
        if (host != null) {
            if (isIP(host)) {
                params.setIP(extractIP(host));
            } else {
                params.setHostname(host);
            }
        }

        try {
            // Server-sent extras come first, then the configured sub-CAs.
            X509Certificate[] subChain = prepareInterCertificates(preparedCertificates, preparedSubCas);

            X509CRL[] crls = preparedCrls.toArray(new X509CRL[0]);
            X509Certificate[] x509Cas = getTrustList().toArray(new X509Certificate[0]);

            CertVerify verify = new CertVerify(subChain, crls, x509Cas, params);
            CertVerifyResult verifyRes = verify.verify(userCert, null);

            if (!verifyRes.isCertValid()) {
                throw new CertValidityException(verifyRes.getResultCode(), verifyRes.getResultMsg());
            }

            CertPath p = verifyRes.getCertPath();

            // The anchor is appended after the path certificates, so the list ends with the root.
            if (p != null) {
                for (Certificate c : p.getCertificates()) {
                    lstCertVerified.add((X509Certificate) c);
                }
                lstCertVerified.add(verifyRes.getTrustAnchor().getTrustedCert());
            }
        } catch (InvalidAlgorithmParameterException e) {
            // Rewrapped so that verifyCertificate reports this case as -2.
            throw new CertificateException(e);
        }

        return lstCertVerified;
    }

    /**
     * Appends the configured client CRLs to the given list and returns that same list; a null list
     * is replaced by a new one. CRLs already of the library type are added as they are, and others
     * are re-encoded and parsed from DER. Any CRL that fails to encode or parse is left out
     * without an error.
     */
    private List<OpenSSLX509CRL> mergeCrls(List<OpenSSLX509CRL> preparedCrls, CertStoreConfig cfg) {
        if (preparedCrls == null) {
            preparedCrls = new ArrayList<>();
        }
        if (cfg != null) {
            if (cfg.getClientCrlStore() != null) {
                for (X509CRL curCrl : cfg.getClientCrlStore()) {
                    try {
                        if (curCrl instanceof OpenSSLX509CRL) {
                            preparedCrls.add((OpenSSLX509CRL) curCrl);
                            continue;
                        }
                        byte[] certData = curCrl.getEncoded();
                        try (ByteArrayInputStream is = new ByteArrayInputStream(certData)) {
                            preparedCrls.add(OpenSSLX509CRL.fromX509DerInputStream(is));
                        }
                    } catch (CRLException | OpenSSLX509CertificateFactory.ParsingException | IOException e) {
                    }
                }
            }
        }

        return preparedCrls;
    }

    /**
     * Collects every certificate after the leaf, with duplicates filtered by
     * CertUtils.addCertUniquely; a one-element chain gives an empty list.
     */
    private List<X509Certificate> prepareCertificates(X509Certificate[] inputCerts) {
        List<X509Certificate> trustedCerts = new ArrayList<>();

        for (int i = 1; i < inputCerts.length; i++) {
            CertUtils.addCertUniquely(trustedCerts, inputCerts[i]);
        }

        return trustedCerts;
    }

    /**
     * Converts the configured client certificates the same way mergeCrls converts CRLs; its only
     * caller passes a fresh empty list.
     */
    private List<OpenSSLX509Certificate> mergeSubCaCertificates(ArrayList<OpenSSLX509Certificate> subCasList, CertStoreConfig cfg) {
        if (subCasList == null) {
            subCasList = new ArrayList<>();
        }

        if (cfg != null) {
            if (cfg.getClientCertStore() != null) {
                for (X509Certificate curCert : cfg.getClientCertStore()) {
                    try {
                        if (curCert instanceof OpenSSLX509Certificate) {
                            subCasList.add((OpenSSLX509Certificate) curCert);
                            continue;
                        }
                        byte[] certData = curCert.getEncoded();
                        try (ByteArrayInputStream is = new ByteArrayInputStream(certData)) {
                            subCasList.add(OpenSSLX509Certificate.fromX509DerInputStream(is));
                        }
                    } catch (OpenSSLX509CertificateFactory.ParsingException | IOException | CertificateEncodingException e) {
                    }
                }
            }
        }

        return subCasList;
    }

    /**
     * The chosen value replaces, rather than extends, any flags already set on param.
     */
    private void prepareFlags(VerifyParams param, boolean isCrlNeeded) {
        long flags = 16386L;
        if (isCrlNeeded) {
            // adds CRL checking to the base flags
            flags = 20494L;
        }

        param.setFlags(flags);
    }

    /**
     * Concatenates both lists without removing certificates that appear in both.
     */
    private X509Certificate[] prepareInterCertificates(List<X509Certificate> preparedCertificates,
                                                       List<OpenSSLX509Certificate> preparedSubCas) {
        List<X509Certificate> interCerts = new ArrayList<>();

        // Добавляем промежуточные сертификаты
        interCerts.addAll(preparedCertificates);
        interCerts.addAll(preparedSubCas);

        return interCerts.toArray(new X509Certificate[interCerts.size()]);
    }

    /**
     * Returns true when the leaf has no extended key usage extension, or when its list contains
     * one of the four accepted OIDs. A list holding only other usages fails, and verifyCertificate
     * then returns -6. A NullPointerException while the extension is read counts as a failure.
     */
    private boolean verifyKeyUsage(X509Certificate certificate) throws CertificateParsingException {
        List<String> extendedKeyUsage;
        try {
            extendedKeyUsage = certificate.getExtendedKeyUsage();
            if (extendedKeyUsage == null) {
                return true;
            }
        } catch (NullPointerException e) {
            return false;
        }
        for (String usage : extendedKeyUsage) {
            if (usage.equals(OID_TLS_SERVER_AUTH) || usage.equals(OID_ANY_EKU)
                    || usage.equals(OID_SERVER_GATED_NETSCAPE) || usage.equals(OID_SERVER_GATED_MICROSOFT)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns a status from verifyCertificate into the message shown to callers; 0 gives an empty
     * string and any value outside -9..0 gives the generic unknown-error text.
     */
    static String convertVerifyStatusToString(int verifyStatus) {
        String s = "";

        switch (verifyStatus) {
            case -9: {
                s = "Сертификат отозван";
                break;
            }
            case -8: {
                s = "Срок действия СОС недействителен";
                break;
            }
            case -7: {
                s = "Отсутствует информация об отзыве сертификата";
                break;
            }
            case -6: {
                s = "Неверные атрибуты сертификата";
                break;
            }
            case -5: {
                s = "Невозможно разобрать сертификат";
                break;
            }
            case -4: {
                s = "Срок действия сертификата ещё не наступил";
                break;
            }
            case -3: {
                s = "Срок действия сертификата уже истёк";
                break;
            }
            case -2: {
                s = "Невозможно построить удостоверяющую сертификат цепочку";
                break;
            }
            case -1: {
                s = "Фатальная ошибка проверки сертификата";
                break;
            }
            case 0: {
                s = "";
                break;
            }
            default: {
                s = "Неизвестная ошибка";
                break;
            }
        }

        return s;
    }

    /**
     * Callers treat a CertificateException from here, whether from initialization or from parsing,
     * as an unparseable certificate.
     */
    private X509Certificate createCertificateFromBytes(byte[] certBytes) throws KeyStoreException, NoSuchAlgorithmException, CertificateException {
        ensureInitialized();
        return OpenSSLX509Certificate.fromX509Der(certBytes);
    }

    private boolean isIP(String url) {
        //Убираем проткол
        int endIndex = url.indexOf("://");

        if (endIndex > 0) {
            url = url.substring(endIndex + "://".length());
        }

        //Убираем путь, если есть
        endIndex = url.indexOf("/");
        if (endIndex > 0) {
            url = url.substring(0, endIndex);
        }


        String ip = "^(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$";
        Pattern pattern = Pattern.compile(ip);
        Matcher matcher = pattern.matcher(url);
        return matcher.find();
    }

    /**
     * Applies the same stripping as isIP; it is called only after isIP matched, so the remainder
     * is a bare address.
     */
    private String extractIP(String url) {
        //Убираем протокол, если есть
        int endIndex = url.indexOf("://");

        if (endIndex > 0) {
            url = url.substring(endIndex + "://".length());
        }

        //Убираем путь, если есть
        endIndex = url.indexOf("/");
        if (endIndex > 0) {
            url = url.substring(0, endIndex);
        }

        return url;
    }

    /**
     * Delegates a server check to a platform X509TrustManager and returns whatever chain that path
     * can report.
     */
    interface X509TrustManagerImplementation {
        List<X509Certificate> checkServerTrusted(X509Certificate[] x509Certificates,
                                                 String ignoredAuthType,
                                                 String host) throws CertificateException;
    }

    /**
     * X509TrustManagerExtensions takes the host and returns the chain the platform built.
     */
    static final class X509TrustManagerJellyBean implements X509TrustManagerImplementation {
        private final X509TrustManagerExtensions mTrustManagerExtensions;
        public X509TrustManagerJellyBean(X509TrustManager tm) {
            mTrustManagerExtensions = new X509TrustManagerExtensions(tm);
        }
        @Override
        public List<X509Certificate> checkServerTrusted(X509Certificate[] x509Certificates,
                                                        String ignoredAuthType,
                                                        String host) throws CertificateException {
            return mTrustManagerExtensions.checkServerTrusted(
                    x509Certificates, ignoredAuthType, host);
        }
    }

    /**
     * The two-argument platform check takes no host and returns nothing, so an empty list is
     * returned after it passes.
     */
    static final class X509TrustManagerIceCreamSandwich implements CertVerifier.X509TrustManagerImplementation {
        private final X509TrustManager mTrustManager;
        public X509TrustManagerIceCreamSandwich(X509TrustManager tm) {
            mTrustManager = tm;
        }

        @Override
        public List<X509Certificate> checkServerTrusted(X509Certificate[] x509Certificates,
                                                        String ignoredAuthType,
                                                        String host) throws CertificateException {
            mTrustManager.checkServerTrusted(x509Certificates,ignoredAuthType);
            return Collections.emptyList();

        }
    }

    /**
     * Reports certificate problems as a status instead of throwing. The steps run in this order:
     * parse the leaf (-5 on failure), parse the rest and drop any that fail, check the leaf's
     * dates (-3 expired, -4 not yet valid), require a prepared trust store (-2), run the library
     * check, then require a server-compatible EKU (-6). Success returns 0 with the verified chain.
     */
    public synchronized AndroidCertVerifyResult verifyCertificate(byte[][] certChainEncoded, String hostname) throws KeyStoreException, NoSuchAlgorithmException {
        // Only a null or empty outer array or a null leaf throws; every later problem becomes a
        // status.
        if (certChainEncoded == null || certChainEncoded.length == 0 || certChainEncoded[0] == null) {
            throw new IllegalArgumentException("Expected non-null and non-empty certificate "
                    + "chain passed as |certChain|. |certChain|=" + Arrays.deepToString(certChainEncoded));
        }

        try {
            // A failure here is not fatal, because createCertificateFromBytes calls
            // ensureInitialized again for each certificate.
            ensureInitialized();
        } catch (CertificateException e) {
        }
        List<X509Certificate> certificates = new ArrayList();
        try {
            certificates.add(createCertificateFromBytes(certChainEncoded[0]));
        } catch (CertificateException e) {
            return new AndroidCertVerifyResult(-5);
        }
        for (int i = 1; i < certChainEncoded.length; ++i) {
            try {
                certificates.add(createCertificateFromBytes(certChainEncoded[i]));
            } catch (CertificateException e) {
            }
        }
        X509Certificate[] x509Certificates = certificates.toArray(new X509Certificate[certificates.size()]);

        try {
            // Checked before the library runs, so date errors get their own statuses even when the
            // trust store is not ready.
            x509Certificates[0].checkValidity();
        } catch (CertificateExpiredException e) {
            return new AndroidCertVerifyResult(-3);
        } catch (CertificateNotYetValidException e) {
            return new AndroidCertVerifyResult(-4);
        }

        if (!isTrustStorePrepared()) {
            return new AndroidCertVerifyResult(-2);
        }

        try {
            List<X509Certificate> verifiedChain = avcCheckServerTrusted(x509Certificates, "AUTH", hostname, needCrl);

            // EKU is checked only after the chain verifies, so a chain failure takes precedence
            // over -6.
            if (!verifyKeyUsage(x509Certificates[0])) {
                return new AndroidCertVerifyResult(-6);
            }

            return new AndroidCertVerifyResult(0, true, verifiedChain);
        } catch (CertificateException e) {
            // Library failures keep their specific meaning through convertErrorCode; any other
            // CertificateException becomes -2.
            if (e instanceof CertValidityException) {
                return new AndroidCertVerifyResult(convertErrorCode(((CertValidityException) e).getCode()));
            } else {
                return new AndroidCertVerifyResult(-2);
            }
        }
    }

    // Maps the verifier's result code to an AndroidCertVerifyResult status
    private int convertErrorCode(int code) {
        // Codes 11 and 12 both map to -8, and unlisted codes fall back to -2. For example, library
        // code 10 becomes -3, which convertVerifyStatusToString reports as expired.
        switch (code) {
            case 0:
                return 0;
            case 3:
                return -7;
            case 9:
                return -4;
            case 10:
                return -3;
            case 11:
            case 12:
                return -8;
            case 23:
                return -9;
            default:
                return -2;
        }
    }

    public CertStoreConfig getCertStoreConfig() {
        return certStoreConfig;
    }

    Context getApplicationContext() {
        return applicationContext;
    }
}
