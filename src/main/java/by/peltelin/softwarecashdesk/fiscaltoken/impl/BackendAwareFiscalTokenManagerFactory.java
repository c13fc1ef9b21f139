/*
 * Supplies a DefaultTokenManager built on the one backend factory given at construction, and
 * rejects a null factory up front.
 */
package by.peltelin.softwarecashdesk.fiscaltoken.impl;

import by.altavia.smartx.android.avestfw.shared.BackendFactory;
import by.peltelin.softwarecashdesk.fiscaltoken.FiscalTokenManager;
import by.peltelin.softwarecashdesk.fiscaltoken.FiscalTokenManagerFactory;

public final class BackendAwareFiscalTokenManagerFactory implements FiscalTokenManagerFactory {

	private final BackendFactory factory;

	public BackendAwareFiscalTokenManagerFactory(BackendFactory factory) {
		if (factory == null) {
			throw new IllegalArgumentException("factory == null");
		}
		this.factory = factory;
	}

	@Override
	public FiscalTokenManager create() {
		// Each call builds a new manager, and so asks the factory for a new backend.
		return new DefaultTokenManager(factory);
	}
}
