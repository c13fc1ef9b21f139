package by.peltelin.softwarecashdesk.fiscalserver.client.impl.trust;

import by.peltelin.softwarecashdesk.util.Hex;

import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

final class CertUtils {
    /**
     * The object identifier for the Subject Key Identifier extension
     */
    public static final String SUBJECT_KEY_ID = "2.5.29.14";
    private static final int OCTET_STRING_TAG = 0x04;

    /**
     * Adds only when no entry matches by isTheSameCert, with a linear scan. Returns whether the
     * certificate was added.
     */
    public static boolean addCertUniquely(List<X509Certificate> chain, X509Certificate certificate) {
        for (X509Certificate entry : chain) {
            if (isTheSameCert(entry, certificate)) {
                return false;
            }
        }
        chain.add(certificate);
        return true;
    }

    /**
     * Extracts subject attribute from certificate
     *
     * @param serverCert the certificate to extract subject from
     * @return the subject
     */
    public static byte[] extractSubject(X509Certificate serverCert) {
        return serverCert.getSubjectX500Principal().getEncoded();
    }

    /**
     * Checks whether two certificates are certainly the same. Possible false negative
     *
     * @param cert1 first certificate to check
     * @param cert2 second certificate to check
     * @return true - if certificates are the same, false otherwise
     */
    static boolean isTheSameCert(X509Certificate cert1, X509Certificate cert2) {

        // Equal serials plus equal key IDs mean the same certificate. If both lack the extension,
        // both IDs are empty and the serial alone decides.
        if (cert1.getSerialNumber().equals(cert2.getSerialNumber())) {

            String keyId1 = Hex.bytesToHexString(parseSubjectKeyId(cert1.getExtensionValue(SUBJECT_KEY_ID)));
            String keyId2 = Hex.bytesToHexString(parseSubjectKeyId(cert2.getExtensionValue(SUBJECT_KEY_ID)));

            return keyId1.equalsIgnoreCase(keyId2);
        }
        return false;
    }


    /**
     * Parse Subject Key ID extension
     *
     * @param eContent extension content from certificate, may be null
     * @return parsed content, empty if absent or not parseable
     */
    public static byte[] parseSubjectKeyId(byte[] eContent) {
        if (eContent == null) {
            return new byte[0];
        }

        // Expects an OCTET STRING wrapping an OCTET STRING, both with single-byte lengths, e.g.
        // outer 0x16 (22) = inner 0x14 (20) + 2. The result keeps the inner tag and length bytes.
        // Input shorter than four bytes throws.
        if (eContent[1] != eContent[3] + 2) { // may be only one byte length
            return new byte[0];
        }
        return Arrays.copyOfRange(eContent, 2, eContent.length);
    }

}
