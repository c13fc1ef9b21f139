package util;

import android.util.Log;

/**
 * Stand-in for the printer vendor's log helper (util.Logs) used by app.printer8.BitmapPrinter.
 */
public final class Logs {

    private static final String TAG = "Printer";

    private Logs() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
