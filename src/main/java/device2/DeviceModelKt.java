/*
 * Tells whether the running device reports the model name F100; the printer manager receiver is
 * only null-checked.
 */
package device2;

import android.os.Build;

import app.printer5.PrinterManager;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceModelKt {
    public static final boolean isF100Device(PrinterManager printerManager) {
        Intrinsics.checkNotNullParameter(printerManager, "<this>");
        // The result depends only on Build.MODEL and an exact, case-sensitive match.
        return Intrinsics.areEqual(Build.MODEL, "F100");
    }
}
