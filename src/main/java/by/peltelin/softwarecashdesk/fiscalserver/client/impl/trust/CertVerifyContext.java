/*
 * Wraps a CertVerifier behind a stateful interface used one call at a time. Callers push
 * intermediate certificates one by one, call verifyCert with the leaf, then read the status code,
 * the message and the resulting chain element by element. Each verifyCert consumes the pushed list
 * and replaces it with the chain carried by the result, so intermediates must be pushed again
 * before every verification. Each public operation except the two result getters first resets the
 * stored code and message.
 */
package by.peltelin.softwarecashdesk.fiscalserver.client.impl.trust;

import android.content.Context;
import android.text.TextUtils;

import by.peltelin.softwarecashdesk.fiscalserver.client.FiscalTrustConfig;
import by.peltelin.softwarecashdesk.security.CertStoreConfig;

import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.util.ArrayList;

class CertVerifyContext {
    private int code = 0;
    private String message = null;

    private static final int OTHER_ERROR = -111;
    private static final int NO_ERROR = 0;
    private static final int CERT_CHAIN_INDEX_ERROR = -134;
    private static final int PKCS7_PARSE_ERROR = -131;

    private final CertVerifier verifier;

    private ArrayList<CertData> certChain;

    private static class CertData {
        public CertData(byte[] data) {
            this.data = data;
        }

        byte[] data;
    }

    public CertVerifyContext(Context applicationContext, boolean useCRL, FiscalTrustConfig trustConfig) throws CertificateException {
        CertStoreConfig cfg = new CertStoreConfig(trustConfig);
        CertVerifier certVerifier;
        // Picks the subclass from the trust mode: clientAndSystemRootMode builds the same verifier
        // type as systemRootMode, and any other mode throws.
        switch (trustConfig.getTrustMode()) {
            case systemRootMode:
                certVerifier = new CertSystemVerifier(applicationContext, useCRL, cfg);
                break;
            case clientRootMode:
                certVerifier = new CertLocalVerifier(applicationContext, useCRL, cfg);
                break;
            case clientAndSystemRootMode:
                certVerifier = new CertSystemVerifier(applicationContext, useCRL, cfg);
                break;
            default:
                throw new CertificateException("TrustConfig: no trust defined");
        }
        verifier = certVerifier;
    }

    private CertVerifier getVerifier() {
        return verifier;
    }

    private void saveVerifiedChain(byte[][] certificateChainEncoded) {
        tryToInitCertChain();

        certChain.clear();
        if (certificateChainEncoded != null)
            for (byte[] c : certificateChainEncoded)
                certChain.add(new CertData(c));
    }

    private void tryToInitCertChain() {
        if (certChain == null)
            certChain = new ArrayList<>();
    }

    public int getCertChainCount() {
        clearError("getCertChainCount");
        tryToInitCertChain();
        return certChain.size();
    }

    public byte[] getCertChainElem(int i) {
        clearError("getCertChainElem");

        tryToInitCertChain();
        // An index out of range sets CERT_CHAIN_INDEX_ERROR and returns null instead of throwing.
        if (certChain.size() <= i || i < 0) {
            setError(CERT_CHAIN_INDEX_ERROR, "Не инициализирован");
            return null;
        }

        return certChain.get(i).data;
    }

    private void clearError(String place) {
        code = NO_ERROR;
        message = null;
    }

    public int getOperationResultCode() {
        return code;
    }

    public String getOperationResultMessage() {
        return message;
    }

    public boolean pushCertificate(byte[] certificate) {
        clearError("pushCertificate");

        tryToInitCertChain();
        boolean result = certChain.add(new CertData(certificate));
        if (!result)
            setError(OTHER_ERROR, "Неизвестная ошибка");
        return result;
    }

    void setError(int errorCode, Exception exception) {
        code = errorCode;
        message = exception.getClass().getCanonicalName();
        // The message is the exception's canonical class name followed by its own message; the
        // other branch is taken when the name is null, as for anonymous classes.
        message = !TextUtils.isEmpty(message) ? (message + ": " + exception.getMessage()) : (message + " error");
    }

    void setError(int errorCode, String msg) {
        code = errorCode;
        message = msg;
    }

    public boolean verifyCert(byte[] endEntityCert, String sivRhost) {
        try {
            clearError("verifyCert");
            tryToInitCertChain();

            AndroidCertVerifyResult res = null;

            try {
                // The leaf goes at index 0, followed by the pushed certificates in push order,
                // which is the layout verifyCertificate expects.
                byte[][] data = new byte[certChain.size() + 1][];
                data[0] = endEntityCert;
                for (int i = 0, offset = 1; i < certChain.size(); i++, offset++) {
                    data[offset] =  certChain.get(i).data;
                }

                res = getVerifier().verifyCertificate(data, sivRhost);
            } finally {
                // Cleared even when verification throws, so pushed certificates never carry over
                // to the next call.
                certChain.clear();
            }

            boolean resBool = false;

            if (res != null) {
                // The status and its message come straight from the result, and saveVerifiedChain
                // then exposes the returned chain through getCertChainElem.
                code = res.getStatus();
                message = CertVerifier.convertVerifyStatusToString(res.getStatus());
                saveVerifiedChain(res.getCertificateChainEncoded());
                if (res.getStatus() == 0)
                    resBool = true;
            }
            return resBool;

        } catch (NoSuchAlgorithmException | KeyStoreException | CertificateEncodingException e) {
            // Checked verifier exceptions are stored under PKCS7_PARSE_ERROR with the exception
            // text; IllegalArgumentException is not caught here.
            setError(CertVerifyContext.PKCS7_PARSE_ERROR, e);
            return false;
        }
    }
}
