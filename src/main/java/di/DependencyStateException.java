package di;

/**
 * An exception thrown when a dependency is not in the correct state for a given operation.
 */
public class DependencyStateException extends DependencyException {
	/**
	 * Thrown for operations on a dependency in the wrong state; catch DependencyException to
	 * handle it together with cycles.
	 */
	public DependencyStateException(String message) {
		super(message);
	}
}
