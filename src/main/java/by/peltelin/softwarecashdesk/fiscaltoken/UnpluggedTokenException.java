package by.peltelin.softwarecashdesk.fiscaltoken;

/**
 * The fiscal token was disconnected while a command ran.
 */
public class UnpluggedTokenException extends Exception {

    public UnpluggedTokenException(Throwable cause) {
        super(cause != null ? cause.getMessage() : null, cause);
    }
}
