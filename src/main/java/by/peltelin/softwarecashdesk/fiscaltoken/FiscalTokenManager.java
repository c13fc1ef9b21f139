package by.peltelin.softwarecashdesk.fiscaltoken;

import by.peltelin.fiscal.hidapi.shared.DeviceNotConnectedException;
import by.peltelin.fiscal.hidapi.token.FiscalTokenException;

import java.io.IOException;

/**
 * Discovers and opens fiscal tokens. openFiscalToken also declares IOException, which its comment
 * does not list, so callers must handle plain I/O failure too.
 */
public interface FiscalTokenManager {

    /**
     * Returns the list of devices that the application can open.
     */
    public Iterable<TokenDeviceInfo> getDeviceInfoList();

    /**
     * Opens a fiscal token.
     *
     * @param deviceInfo Device info of the device to be opened.
     *
     * @return Returns a fiscal token reference that can be used
     * to access the fiscal token.
     *
     * @throws DeviceNotConnectedException Occurred when the device
     *         has already been disconnected from the system.
     *
     * @throws UnsupportedTokenTypeException Occurred when the device
     *                                       wasn't recognized as some type.
     *
     * @throws FiscalTokenException Some fiscal token error.
     */
    public FiscalSoftwareToken openFiscalToken(TokenDeviceInfo deviceInfo)
            throws DeviceNotConnectedException, FiscalTokenException, UnsupportedTokenTypeException, IOException;
}
