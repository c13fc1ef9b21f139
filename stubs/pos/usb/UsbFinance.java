package pos.usb;

import android.content.Context;

/*
 * Stand-in for the Feitian POS SDK's USB finance module switch (vendor code, not available here).
 * There is no finance module on this machine, so enabling it changes nothing.
 */
public final class UsbFinance {
    private static UsbFinance instance;

    private UsbFinance() {
    }

    public static synchronized UsbFinance getInstance(Context context) {
        if (instance == null) {
            instance = new UsbFinance();
        }
        return instance;
    }

    /** There is no module to switch on here. */
    public void enable() {
    }
}
