/*
 * A CertificateException that also carries an int result code from certificate verification,
 * readable through getCode, with an optional cause.
 */
package by.peltelin.softwarecashdesk.fiscalserver.client.impl.trust;

import java.security.cert.CertificateException;

public class CertValidityException extends CertificateException {
    private final int code;

    public CertValidityException(int code, String message) {
        super(message);
        this.code = code;
    }

    public CertValidityException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
