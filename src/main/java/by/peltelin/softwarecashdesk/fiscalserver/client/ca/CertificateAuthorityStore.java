/*
 * Single-method contract that checks a certificate passed as raw bytes.
 */
package by.peltelin.softwarecashdesk.fiscalserver.client.ca;

public interface CertificateAuthorityStore {
    void verifyCertificate(byte[] cert);
}
