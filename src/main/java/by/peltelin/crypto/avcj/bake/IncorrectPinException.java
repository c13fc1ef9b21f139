package by.peltelin.crypto.avcj.bake;

/**
 * The password did not match during authentication.
 */
public class IncorrectPinException extends Exception {
    private static final long serialVersionUID = 1L;

    public IncorrectPinException(String message) {
        super(message);
    }
}
