package app.serialize;

/**
 * Exception thrown by serialization components
 */
public final class SchemaException extends RuntimeException {

    /**
     * Creates an exception object with specified message
     *
     * @param msg diagnostic message
     */
    public SchemaException(final String msg) {
        // Unchecked, so serialization code can throw it without declaring it in method signatures.
        super(msg);
    }

    /**
     * Creates an exception object with help text and original exception
     *
     * @param msg diagnostic message
     * @param cause original exception
     */
    public SchemaException(final String msg, final Exception cause) {
        // Only an Exception, not any Throwable, can be attached as the cause.
        super(msg, cause);
    }
}
