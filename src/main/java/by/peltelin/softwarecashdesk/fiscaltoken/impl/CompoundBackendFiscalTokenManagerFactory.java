/*
 * Builds one FiscalTokenManager that spans several backend factories. Listing devices asks a fresh
 * DefaultTokenManager per factory, in the given order, and wraps each device it finds in an
 * adapter that records which manager found it. Opening a device unwraps the adapter and hands the
 * inner info back to that same manager. Device info from any other source is refused.
 */
package by.peltelin.softwarecashdesk.fiscaltoken.impl;

import by.altavia.smartx.android.avestfw.shared.BackendFactory;
import by.peltelin.fiscal.hidapi.shared.DeviceNotConnectedException;
import by.peltelin.fiscal.hidapi.token.FiscalTokenException;
import by.peltelin.softwarecashdesk.fiscaltoken.FiscalSoftwareToken;
import by.peltelin.softwarecashdesk.fiscaltoken.FiscalTokenManager;
import by.peltelin.softwarecashdesk.fiscaltoken.FiscalTokenManagerFactory;
import by.peltelin.softwarecashdesk.fiscaltoken.TokenDeviceInfo;
import by.peltelin.softwarecashdesk.fiscaltoken.UnsupportedTokenTypeException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CompoundBackendFiscalTokenManagerFactory implements FiscalTokenManagerFactory {

	private final BackendFactory[] factories;

	public CompoundBackendFiscalTokenManagerFactory(BackendFactory... factories) {
		if (factories == null) {
			throw new IllegalArgumentException("factories == null");
		}
		// At least one factory is required; with an empty array the manager would never list a
		// device.
		if (factories.length == 0) {
			throw new IllegalArgumentException("factories.length == 0");
		}
		this.factories = factories;
	}

	@Override
	public FiscalTokenManager create() {

		return new FiscalTokenManager() {

			@Override
			public Iterable<TokenDeviceInfo> getDeviceInfoList() {
				List<TokenDeviceInfo> infoList = new ArrayList<>();
				for (BackendFactory factory : factories) {
					// A new manager, and so a new backend from the factory, is made on every
					// listing call.
					FiscalTokenManager delegate = new DefaultTokenManager(factory);
					for (TokenDeviceInfo delegateInfo : delegate.getDeviceInfoList()) {
						// Pairing the info with its manager lets openFiscalToken route back to the
						// backend that saw the device.
						infoList.add(new TokenDeviceInfoAdapter(delegateInfo, delegate));
					}
				}
				return infoList;
			}

			@Override
			public FiscalSoftwareToken openFiscalToken(TokenDeviceInfo info)
					throws DeviceNotConnectedException, FiscalTokenException, UnsupportedTokenTypeException, IOException {

				// Only adapters from this factory's listing are accepted, because only they carry
				// the manager to use.
				if (!(info instanceof TokenDeviceInfoAdapter)) {
					throw new UnsupportedTokenTypeException("Unsupported device");
				}

				TokenDeviceInfoAdapter infoAdapter = (TokenDeviceInfoAdapter) info;

				// The inner info is passed rather than the adapter, because the delegate manager
				// checks for its own info type.
				return infoAdapter.manager.openFiscalToken(infoAdapter.delegate);
			}
		};
	}

	/**
	 * Passes every TokenDeviceInfo getter straight to the wrapped info, adding only the manager
	 * reference.
	 */
	private class TokenDeviceInfoAdapter implements TokenDeviceInfo {

		final TokenDeviceInfo delegate;
		final FiscalTokenManager manager;

		public TokenDeviceInfoAdapter(TokenDeviceInfo delegate, FiscalTokenManager manager) {
			this.delegate = delegate;
			this.manager = manager;
		}

		@Override
		public String getDeviceLabel() {
			return delegate.getDeviceLabel();
		}

		@Override
		public String getDeviceName() {
			return delegate.getDeviceName();
		}

		@Override
		public String getManufacturerName() {
			return delegate.getManufacturerName();
		}

		@Override
		public int getPinCodeLength() {
			return delegate.getPinCodeLength();
		}

		@Override
		public int getPukCodeLength() {
			return delegate.getPukCodeLength();
		}

		@Override
		public String getSerialNumber() {
			return delegate.getSerialNumber();
		}

		@Override
		public String getType() {
			return delegate.getType();
		}

		@Override
		public String getVersion() {
			return delegate.getVersion();
		}
	}
}
