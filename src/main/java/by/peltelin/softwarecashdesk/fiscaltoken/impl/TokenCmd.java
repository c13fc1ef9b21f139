/*
 * One operation run against an open fiscal token that yields a typed result, as CloseShiftCmd and
 * XReportCmd do.
 */
package by.peltelin.softwarecashdesk.fiscaltoken.impl;

import by.peltelin.fiscal.hidapi.shared.DeviceNotConnectedException;
import by.peltelin.fiscal.hidapi.token.FiscalTokenException;
import by.peltelin.fiscal.hidapi.token.IHidFiscalToken;

interface TokenCmd<T> {

	T execute(IHidFiscalToken token) throws DeviceNotConnectedException, FiscalTokenException;
}
