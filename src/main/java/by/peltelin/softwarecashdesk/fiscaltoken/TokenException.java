package by.peltelin.softwarecashdesk.fiscaltoken;

/**
 * A fiscal token refused a command. errorCode is the device's status code.
 */
public class TokenException extends Exception {

    private final int errorCode;

    public TokenException(Throwable cause, int errorCode) {
        super(cause != null ? cause.getMessage() : null, cause);
        this.errorCode = errorCode;
    }

    public TokenException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
