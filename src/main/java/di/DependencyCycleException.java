package di;

import java.util.Arrays;
import java.util.List;

/**
 * An exception thrown when a cyclic dependency is detected.
 */
public class DependencyCycleException extends DependencyException {
	/**
	 * The keys that form the cycle, in the order they were passed in.
	 */
	private final List<Key<?>> cycle;

	/**
	 * The message lists the keys in list order, as formatted by Arrays.toString.
	 */
	public DependencyCycleException(List<Key<?>> cycle) {
		super("Dependency cycle detected: " + Arrays.toString(cycle.toArray()));
		this.cycle = cycle;
	}
}
