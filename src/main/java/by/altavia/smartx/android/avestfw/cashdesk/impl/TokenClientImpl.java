/*
 * Adapts a HidDevice and a TokenInfo given at construction to TokenClient; getInfo returns that
 * info unchanged and close does nothing.
 */
package by.altavia.smartx.android.avestfw.cashdesk.impl;

import by.altavia.smartx.android.avestfw.cashdesk.token.TokenClient;
import by.altavia.smartx.android.avestfw.cashdesk.token.TokenInfo;
import by.altavia.smartx.android.avestfw.shared.HidDevice;

final class TokenClientImpl implements TokenClient {
	private final HidDevice device;
	private final TokenInfo tokenInfo;

	public TokenClientImpl(TokenInfo tokenInfo, HidDevice device) {
		this.tokenInfo = tokenInfo;
		this.device = device;
	}

	@Override
	public void close() {
	}

	@Override
	public FirmwareUpload getFirmwareUpload() {
		// Each call builds a new upload object, so verify state is never shared between two calls.
		return new TokenFirmwareUpload(device);
	}

	@Override
	public TokenInfo getInfo() {
		return tokenInfo;
	}
}
