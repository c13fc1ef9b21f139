package by.peltelin.crypto.conscrypt.pkcs7;

/**
 * Checked exception declared by PKCS7Builder.build. It extends Exception directly, so callers must
 * catch or declare it.
 */
public class BuilderException extends Exception {
    /**
     * Fixed serial version so serialized instances stay readable while the class shape is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates an instance of {@code BuilderException} with the provided detail
     * message.
     *
     * @param message
     *            the detail message.
     */
    public BuilderException(String message) {
        super(message);
    }

    /**
     * Creates an instance of {@code BuilderException} with the provided detail
     * message and cause.
     *
     * @param message
     *            the detail message.
     * @param cause
     *            the cause.
     */
    public BuilderException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Creates an instance of {@code BuilderException} with the provided cause.
     * <p>
     * The detail message (which is saved for later retrieval by the
     * {@link #getMessage()}) is {@code null} or {@link Throwable}'s toString
     * based on cause parameter.
     *
     * @param cause
     *            the cause.
     */
    public BuilderException(Throwable cause) {
        super(cause);
    }

    /**
     * Creates an instance of {@code BuilderException} without detail message and
     * cause.
     * <p>
     * The detail message (which is saved for later retrieval by the
     * {@link #getMessage()}) is {@code null}.
     *
     */
    public BuilderException() {
        super();
    }

}
