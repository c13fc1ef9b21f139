package by.peltelin.softwarecashdesk.fiscaltoken;

/**
 * PIN or PUK authorization on the fiscal token failed.
 */
public class TokenAuthorizationException extends Exception {

    public TokenAuthorizationException(String message) {
        super(message);
    }

    public TokenAuthorizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
