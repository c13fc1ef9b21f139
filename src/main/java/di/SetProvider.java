package di;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import inject.Provider;

/**
 * Provider that collects provider contributions into a set instance.
 * <p/>
 * SetProvider uses lazy collection of contributions, so contributions are not collected from
 * providers until the set is requested via {@link #get()}.
 */
class SetProvider<T> implements Provider<Set<T>> {
	/**
	 * The provided set.
	 */
	private volatile Set<T> set = null;
	/**
	 * The set of contributions.
	 */
	private volatile Set<Provider<T>> contributors;

	SetProvider(Collection<Provider<T>> providers) {
		// Concurrent set: duplicate providers collapse to one, and iteration tolerates additions.
		contributors = Collections.newSetFromMap(new ConcurrentHashMap<>());
		contributors.addAll(providers);
	}

	/**
	 * Creates a set provider of a wildcard type; the given collection must be a {@link Set}.
	 */
	static SetProvider<?> fromCollection(Collection<Provider<?>> providers) {
		// Raw cast: a collection that is not a Set fails here with ClassCastException.
		return new SetProvider<>((Set) providers);
	}

	/**
	 * Resolves all contributors as elements of the set.
	 */
	private synchronized void resolveContributors() {
		for (Provider<T> provider : contributors) {
			T value = provider.get();
			set.add(value);
		}
		// After resolution contributors is null; addContributor only touches it while set is still
		// null.
		contributors = null;
	}

	/**
	 * Adds a contributor to the set.
	 *
	 * @param provider The contributing provider.
	 */
	@SuppressWarnings("unchecked")
	synchronized void addContributor(Provider<T> provider) {
		// Checked under the same monitor get() holds while resolving, so each contributor is
		// either resolved with the rest or added directly.
		if (set == null) {
			// If the set hasn't been resolved yet, register the contributor to be resolved later.
			contributors.add(provider);
		} else {
			// If the set was already resolved, add the contribution directly.
			T value = provider.get();
			set.add(value);
		}
	}

	@Override
	public Set<T> get() {
		if (set == null) {
			synchronized (this) {
				if (set == null) {
					// Assigned before resolveContributors(), which fills it and then drops
					// contributors.
					set = Collections.newSetFromMap(new ConcurrentHashMap<>());
					resolveContributors();
				}
			}
		}
		// A read-only view; contributions added later still appear in it.
		return Collections.unmodifiableSet(set);
	}
}
