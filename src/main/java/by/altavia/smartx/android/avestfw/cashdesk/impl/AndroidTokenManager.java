/*
 * Finds attached tokens over an Android HID backend and opens them for use. A private TokenBackend
 * wraps the backend from AndroidBackendFactory and keeps only devices whose vendor and product ids
 * equal the factory's constants. enumerate opens each matching device briefly, reads its label and
 * version with TokenAttributeCommand, closes it, and wraps the result with the USB descriptor
 * strings in a TokenInfoHolder. open later turns such a holder into a TokenClientImpl on a newly
 * opened device handle.
 */
package by.altavia.smartx.android.avestfw.cashdesk.impl;

import by.altavia.smartx.android.avestfw.cashdesk.token.TokenClient;
import by.altavia.smartx.android.avestfw.cashdesk.token.TokenInfo;
import by.altavia.smartx.android.avestfw.cashdesk.token.TokenManager;
import by.altavia.smartx.android.avestfw.fiscaltolen.usb.AndroidBackendFactory;
import by.altavia.smartx.android.avestfw.shared.Backend;
import by.altavia.smartx.android.avestfw.shared.DeviceNotConnectedException;
import by.altavia.smartx.android.avestfw.shared.HidDevice;
import by.altavia.smartx.android.avestfw.shared.HidDeviceInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class AndroidTokenManager implements TokenManager {

    /**
     * The filtering wrapper, shared by enumerate, attribute reads and open.
     */
    final Backend backend;

    public AndroidTokenManager(AndroidBackendFactory androidBackendFactory) {
        backend = new TokenBackend(AndroidTokenManagerFactory.AVTPCR_VENDOR_ID,
                AndroidTokenManagerFactory.AVTPCR_PRODUCT_ID, androidBackendFactory.createBackend());
    }

    /**
     * Opens, queries and closes one device; close errors are swallowed so the attributes or the
     * command's own exception reach the caller unchanged.
     */
    private TokenAttributeCommand.Attributes readTokenAttributes(HidDeviceInfo deviceInfo) throws DeviceNotConnectedException, IOException {
        HidDevice device = backend.openDevice(deviceInfo);
        try {
            TokenAttributeCommand cmd = new TokenAttributeCommand(device);
            return cmd.execute();
        } finally {
            try {
                device.close();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public List<TokenInfo> enumerate() {
        // Kept in the backend's enumeration order; returned empty, never null, when no token
        // matches.
        List<TokenInfo> result = new ArrayList<>();
        List<HidDeviceInfo> devices = backend.enumerateDevices();
        for (HidDeviceInfo deviceInfo : devices) {
            try {
                TokenAttributeCommand.Attributes attributes = readTokenAttributes(deviceInfo);
                result.add(new TokenInfoHolder(deviceInfo, attributes));
            } catch (Exception e) {
                // devices whose attributes cannot be read are skipped
            }
        }
        return result;
    }

    /**
     * Accepts only holders made by an AndroidTokenManager; a TokenInfoHolder from
     * DefaultTokenManager is a different class and also ends in IllegalStateException.
     */
    @Override
    public TokenClient open(TokenInfo tokenInfo) throws IOException {
        if (!(tokenInfo instanceof TokenInfoHolder)) {
            throw new IllegalStateException("Unsupported device");
        }
        // The freshly opened device is passed to TokenClientImpl and is not closed here.
        return new TokenClientImpl(tokenInfo, backend.openDevice(((TokenInfoHolder) tokenInfo).hidDeviceInfo));
    }

    /**
     * Snapshot taken at enumerate time: label and version come from the token's attributes, while
     * name, manufacturer and serial come from the HID descriptor strings.
     */
    final class TokenInfoHolder implements TokenInfo {

        final HidDeviceInfo hidDeviceInfo;

        final String deviceLabel;

        final String deviceName;

        final String manufacturerName;

        final String serialNumber;

        final String version;

        TokenInfoHolder(HidDeviceInfo hidDeviceInfo, TokenAttributeCommand.Attributes attributes) {
            this.hidDeviceInfo = hidDeviceInfo;
            deviceLabel = attributes.label;
            deviceName = hidDeviceInfo.getProductString();
            manufacturerName = hidDeviceInfo.getManufacturerString();
            serialNumber = hidDeviceInfo.getSerialNumberString();
            version = attributes.version;
        }

        @Override
        public String getDeviceLabel() {
            return deviceLabel;
        }

        @Override
        public String getDeviceName() {
            return deviceName;
        }

        @Override
        public String getManufacturerName() {
            return manufacturerName;
        }

        @Override
        public String getSerialNumber() {
            return serialNumber;
        }

        @Override
        public String getVersion() {
            return version;
        }
    }

    /**
     * Narrows a delegate backend to one vendor/product pair; openDevice passes straight through
     * without re-checking the ids.
     */
    private final class TokenBackend extends Backend {

        final int vendorId;

        final int productId;

        final Backend delegate;

        public TokenBackend(int vendorId, int productId, Backend delegate) {
            this.vendorId = vendorId;
            this.productId = productId;
            this.delegate = delegate;
        }

        @Override
        public List<HidDeviceInfo> enumerateDevices() {
            List<HidDeviceInfo> infos = delegate.enumerateDevices();
            List<HidDeviceInfo> tokens = new ArrayList<>();
            for (HidDeviceInfo info : infos) {
                if (isToken(info)) {
                    tokens.add(info);
                }
            }
            return tokens;
        }

        final boolean isToken(HidDeviceInfo info) {
            // The short constants widen to int; both are below 0x8000, so they keep their positive
            // values when compared with the descriptor ids.
            return vendorId == info.getVendorId() && productId == info.getProductId();
        }

        @Override
        public HidDevice openDevice(HidDeviceInfo deviceInfo) throws IOException {
            return delegate.openDevice(deviceInfo);
        }
    }
}
