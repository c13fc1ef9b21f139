/*
 * Builds the TokenManager used by the upload code. Normally it sets up an AndroidBackendFactory
 * that accepts only HID devices with the vendor and product ids below, applies the
 * USB_LONG_TIMEOUT value and zero-length-packet mode, and wraps the result in AndroidTokenManager.
 * When the fiscaltoken system property matches, it instead returns a DefaultTokenManager over
 * FiscalTokenStandIn's backend, using a Context fetched from Koin.
 */
package by.altavia.smartx.android.avestfw.cashdesk.impl;

import android.app.PendingIntent;
import android.content.Context;
import android.hardware.usb.UsbManager;

import by.altavia.smartx.android.avestfw.cashdesk.token.TokenManager;
import by.altavia.smartx.android.avestfw.cashdesk.token.TokenManagerFactory;
import by.altavia.smartx.android.avestfw.fiscaltolen.usb.AndroidBackendFactory;
import by.altavia.smartx.android.avestfw.fiscaltolen.usb.AndroidHidDeviceFilter;
import by.altavia.smartx.android.avestfw.shared.HidDeviceInfo;
import fiscaltoken.standin.FiscalTokenStandIn;
import org.koin.java.KoinJavaComponent;

public class AndroidTokenManagerFactory implements TokenManagerFactory {

    static final short AVTPCR_VENDOR_ID = 0x28A1;

    static final short AVTPCR_PRODUCT_ID = 0x0A01;

    private final UsbManager usbManager;

    private final PendingIntent permissionIntent;

    static final int USB_LONG_TIMEOUT = 30000;

    /**
     * Set only through enableDebugLog and read on every later createTokenManager call; nothing
     * clears it again.
     */
    private boolean debugLog = false;

    public AndroidTokenManagerFactory(UsbManager usbManager, PendingIntent permissionIntent) {
        this.usbManager = usbManager;
        this.permissionIntent = permissionIntent;
    }

    @Override
    public TokenManager createTokenManager() {
        // The fiscal-token stand-in (system property fiscaltoken=stand-in), the app's own, is the token attached.
        if ("stand-in".equals(System.getProperty("fiscaltoken"))) {
            // This branch bypasses the USB manager, the permission intent and the debug flag
            // entirely.
            return new DefaultTokenManager(FiscalTokenStandIn.backendFactory(KoinJavaComponent.get(Context.class)));
        }
        final AndroidBackendFactory androidBackendFactory = new AndroidBackendFactory(
                usbManager,
                permissionIntent,
                new AndroidHidDeviceFilter() {
                    @Override
                    public boolean isDeviceAcceptable(HidDeviceInfo info) {
                        return info.getVendorId() == AVTPCR_VENDOR_ID && info.getProductId() == AVTPCR_PRODUCT_ID;
                    }
                });
        if (debugLog) {
            androidBackendFactory.enableDebugLog();
        }
        // timeout and zeroLengthPacketNeeded are chained on the factory before AndroidTokenManager
        // calls createBackend on it.
        return new AndroidTokenManager(androidBackendFactory.timeout(USB_LONG_TIMEOUT).zeroLengthPacketNeeded());
    }

    public AndroidTokenManagerFactory enableDebugLog() {
        debugLog = true;
        return this;
    }
}
