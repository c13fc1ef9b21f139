package by.peltelin.crypto.avcj.bake;

/**
 * A protocol message of the wrong size or content.
 */
public class IllegalMesssageException extends Exception {
    private static final long serialVersionUID = 1L;

    public IllegalMesssageException(String message) {
        super(message);
    }
}
