/*
 * Wraps a provider so its value is computed once, on the first get, using double-checked locking
 * on volatile fields. A sentinel object marks the empty state, so a null result is cached too.
 */
package di;

import inject.Provider;

public class MemoizingProvider<T> implements Provider<T> {
	private static final Object UNINITIALIZED = new Object();
	private volatile Object instance = UNINITIALIZED;
	private volatile Provider<T> delegate;

	public MemoizingProvider(Provider<T> delegate) {
		this.delegate = delegate;
	}

	@SuppressWarnings("unchecked")
	@Override
	public T get() {
		Object instance = this.instance;
		if (instance == UNINITIALIZED) {
			synchronized (this) {
				instance = this.instance;
				if (instance == UNINITIALIZED) {
					this.instance = instance = delegate.get();
					delegate = null; // Release the delegate once the value is cached
				}
			}
		}

		return (T) instance;
	}
}
