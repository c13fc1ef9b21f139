/*
 * Holds the outcome of a certificate chain check: a status code, whether the chain ends at a known
 * root, and the chain itself. The status-only constructor sets no known root and an empty chain.
 */
package by.peltelin.softwarecashdesk.fiscalserver.client.impl.trust;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Result of CertVerifier.verifyCertificate: a status (0 on success, negative codes on failure)
 * and, on success, the verified chain.
 */
public class AndroidCertVerifyResult {

    private final int status;
    private final boolean isIssuedByKnownRoot;
    private final List<X509Certificate> certificateChain;

    public AndroidCertVerifyResult(int status, boolean isIssuedByKnownRoot, List<X509Certificate> certificateChain) {
        this.status = status;
        this.isIssuedByKnownRoot = isIssuedByKnownRoot;
        // Copies the caller's list, so later changes to that list do not show here; a null list
        // throws NullPointerException.
        this.certificateChain = new ArrayList<>(certificateChain);
    }

    public AndroidCertVerifyResult(int status) {
        this.status = status;
        this.isIssuedByKnownRoot = false;
        this.certificateChain = Collections.emptyList();
    }

    public int getStatus() {
        return status;
    }

    public boolean isIssuedByKnownRoot() {
        return isIssuedByKnownRoot;
    }

    /**
     * Encodes each certificate in list order with getEncoded. An empty chain gives a zero-length
     * array, and any encoding failure aborts the whole call.
     */
    public byte[][] getCertificateChainEncoded() throws CertificateEncodingException {
        byte[][] verifiedChainArray = new byte[certificateChain.size()][];
        for (int i = 0; i < certificateChain.size(); i++) {
            verifiedChainArray[i] = certificateChain.get(i).getEncoded();
        }
        return verifiedChainArray;
    }
}
