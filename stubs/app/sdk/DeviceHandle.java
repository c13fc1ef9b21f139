package app.sdk;

/*
 * Stand-in for the SZZT POS device SDK (device base class): the real one binds the vendor's device service app
 * (com.szzt.sdk.device.server), which is absent here.
 */
public abstract class DeviceHandle {
    /** Device names by type, for log messages. */
    public static final String[] DEVICE_NAMES = {"CONTACTLESS_CARD", "MSR", "PRINTER", "SMARTCARD", "4", "PINPAD", "6", "7", "IDCARD", "LED", "SERIAL", "NET", "FILESYSTEM", "PASSBOOK_PRINTER", "EXTERNAL_CARD", "15", "CASH", "FINGERPRINT", "BARCODE", "CASH_BASE", "SECONDARY_DISPLAY", "21", "BEEP", "PINPAD_ALT", "SCANNER", "UNRESTRICTED"};

    protected int mType;
}
