package by.peltelin.softwarecashdesk.fiscaltoken;

/**
 * The device is not a fiscal token this manager can open.
 */
public class UnsupportedTokenTypeException extends Exception {

    public UnsupportedTokenTypeException(String message) {
        super(message);
    }
}
