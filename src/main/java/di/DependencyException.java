package di;

/**
 * Base class for exceptions related to dependency injection.
 */
public class DependencyException extends RuntimeException {
	/**
	 * Unchecked, so injection errors propagate without throws clauses at call sites.
	 */
	public DependencyException(String message) {
		super(message);
	}
}
