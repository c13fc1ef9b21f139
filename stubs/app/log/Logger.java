package app.log;

/*
 * Stand-in for the SZZT POS device SDK (logger): the real one binds the vendor's device service app
 * (com.szzt.sdk.device.server), which is absent here.
 */
import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
