package device2;

import android.os.Build;

import app.printer5.PrinterManager;

import f20.Intrinsics;

public final class DeviceModelKt {
    /**
     * Only Build.MODEL decides the result; printerManager is passed to Intrinsics.i and nothing
     * else.
     */
    public static final boolean isF100Device(PrinterManager printerManager) {
        Intrinsics.i(printerManager, "<this>");
        return Intrinsics.d(Build.MODEL, "F100");
    }
}
