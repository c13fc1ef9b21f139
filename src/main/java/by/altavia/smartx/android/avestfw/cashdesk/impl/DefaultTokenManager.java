/*
 * Same enumerate-then-open flow as AndroidTokenManager, but over a backend from any
 * BackendFactory; AndroidTokenManagerFactory uses it on its fiscaltoken property path. A private
 * TokenBackend keeps only devices matching VENDOR_ID and PRODUCT_ID, which hold the same values as
 * AndroidTokenManagerFactory's constants. enumerate briefly opens each match to read its label and
 * version through TokenAttributeCommand. open then turns the resulting TokenInfoHolder into a
 * TokenClientImpl on a new device handle.
 */
package by.altavia.smartx.android.avestfw.cashdesk.impl;

import by.altavia.smartx.android.avestfw.cashdesk.token.TokenClient;
import by.altavia.smartx.android.avestfw.cashdesk.token.TokenInfo;
import by.altavia.smartx.android.avestfw.cashdesk.token.TokenManager;
import by.altavia.smartx.android.avestfw.shared.Backend;
import by.altavia.smartx.android.avestfw.shared.BackendFactory;
import by.altavia.smartx.android.avestfw.shared.DeviceNotConnectedException;
import by.altavia.smartx.android.avestfw.shared.HidDevice;
import by.altavia.smartx.android.avestfw.shared.HidDeviceInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class DefaultTokenManager implements TokenManager {

    /**
     * Equal to AVTPCR_VENDOR_ID and AVTPCR_PRODUCT_ID in AndroidTokenManagerFactory; if they
     * diverge, the two managers see different devices.
     */
    private static final short VENDOR_ID = 0x28A1;

    private static final short PRODUCT_ID = 0x0A01;

    final Backend backend;

    public DefaultTokenManager(BackendFactory backendFactory) {
        backend = new TokenBackend(VENDOR_ID, PRODUCT_ID, backendFactory.createBackend());
    }

    /**
     * Close failures are ignored so that the read result or the command's own exception is what
     * the caller sees.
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
        // Never null; empty when the backend reports no matching device or every attribute read
        // fails.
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
     * Only this class's own TokenInfoHolder passes; holders from AndroidTokenManager are a
     * separate class and end in IllegalStateException.
     */
    @Override
    public TokenClient open(TokenInfo tokenInfo) throws IOException {
        if (!(tokenInfo instanceof TokenInfoHolder)) {
            throw new IllegalStateException("Unsupported device");
        }
        // The opened handle goes to the returned TokenClientImpl and is not closed here.
        return new TokenClientImpl(tokenInfo, backend.openDevice(((TokenInfoHolder) tokenInfo).hidDeviceInfo));
    }

    /**
     * Values are copied once at enumeration, so a later change on the device shows only after
     * enumerate runs again.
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
     * Filters only on enumeration; openDevice forwards any HidDeviceInfo to the delegate.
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
            // The delegate's order is kept; non-matching entries are dropped.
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
            // The short constants widen to int without a sign change, since both are under 0x8000.
            return vendorId == info.getVendorId() && productId == info.getProductId();
        }

        @Override
        public HidDevice openDevice(HidDeviceInfo deviceInfo) throws IOException {
            return delegate.openDevice(deviceInfo);
        }
    }
}
