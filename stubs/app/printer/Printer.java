package app.printer;

/*
 * Stand-in for the SZZT POS device SDK (device class): the real one binds the vendor's device service app
 * (com.szzt.sdk.device.server), which is absent here.
 */
import android.graphics.Bitmap;

import app.aidl.IPrinterListener;
import app.sdk.DeviceHandle;

public abstract class Printer extends DeviceHandle {
    public Printer() {
        mType = 2;
    }

    protected boolean bInit;

    public abstract int open();

    public abstract int close();

    public abstract int addImage(Bitmap image);

    public abstract int print(IPrinterListener listener);
}
