/*
 * Holds one entry of the list returned by getKeySet: key id, public key and certificate serial
 * number as strings, and the validity window as two Dates. Every field is final and set only by
 * the constructor, which accepts nulls. The Date getters return the same Date objects that were
 * passed in.
 */
package by.peltelin.softwarecashdesk.fiscaltoken;

import java.util.Date;

public final class KeySetRecord {

    private final String keyId;
    private final String publicKey;
    private final String certificateSerialNumber;
    private final Date notBefore;
    private final Date notAfter;

    public KeySetRecord(String keyId, String publicKey, String certificateSerialNumber,
                        Date notBefore, Date notAfter) {
        super();
        this.keyId = keyId;
        this.publicKey = publicKey;
        this.certificateSerialNumber = certificateSerialNumber;
        this.notBefore = notBefore;
        this.notAfter = notAfter;
    }

    public String getCertificateSerialNumber() {
        return this.certificateSerialNumber;
    }

    public String getKeyId() {
        return keyId;
    }

    public Date getNotAfter() {
        return this.notAfter;
    }

    public Date getNotBefore() {
        return this.notBefore;
    }

    public String getPublicKey() {
        return this.publicKey;
    }
}
