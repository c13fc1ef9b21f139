package di;

/**
 * An exception thrown when an error occurs injecting dependencies.
 */
public class InjectionException extends RuntimeException {
	public InjectionException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as the cause, so it shows in the stack trace.
	 */
	public InjectionException(String message, Throwable cause) {
		super(message, cause);
	}
}
