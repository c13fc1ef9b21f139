/*
 * A checked exception for a token status that keeps only the status's low byte, both in its
 * message and as its code.
 */
package by.peltelin.fiscal.hidapi.token;

/**
 * A non-zero status returned by the token.
 */
public class FiscalTokenException extends Exception {
    private static final long serialVersionUID = 1L;

    private final int code;

    public FiscalTokenException(int status) {
        // Example: status 0x116 gives code 22 and the message "Token error 22".
        super("Token error " + (status & 0xFF));
        this.code = status & 0xFF;
    }

    public int getCode() {
        return code;
    }

    public boolean isErrorFor(int errorCode) {
        return code == errorCode;
    }

}
