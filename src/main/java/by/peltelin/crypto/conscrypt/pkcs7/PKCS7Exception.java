package by.peltelin.crypto.conscrypt.pkcs7;

import java.security.GeneralSecurityException;

/**
 * This class represents "PKCS7 exception" conditions. The thrower is
 * responsible for well designed message.
 */
public class PKCS7Exception extends GeneralSecurityException {
    /**
     * Fixed serial version keeps serialized instances readable while the fields stay compatible.
     * As a GeneralSecurityException subclass, this is checked and can be caught alongside other
     * java.security failures.
     */
    private static final long serialVersionUID = 5417355631312624021L;

    /**
     * Create a new, empty {@code PKCS7Exception}.
     */
    public PKCS7Exception() {
        super();
    }

    /**
     * Create a new {@code PKCS7Exception} with the supplied detail message.
     *
     * @param detailMessage
     *            the detailMessage for the exception.
     */
    public PKCS7Exception(String detailMessage) {
        super(detailMessage);
    }

    /**
     * Create a new {@code PKCS7Exception} with the supplied detail message and
     * cause.
     *
     * @param detailMessage
     *            the detailMessage for the exception.
     * @param cause
     *            the cause for the exception.
     */
    public PKCS7Exception(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }

    /**
     * Create a new {@code PKCS7Exception} with the supplied cause.
     *
     * @param cause
     *            the cause for the exception.
     */
    public PKCS7Exception(Throwable cause) {
        super(cause);
    }
}
